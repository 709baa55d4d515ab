/*
 * A serializable notification that carries logging-message parameters, where @EncodeDefault keeps
 * the fixed method name in the encoded output even though it equals its default.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LoggingMessageNotification(override val params: LoggingMessageParams) : Notification {
    @EncodeDefault
    override val method: MethodName = KnownMethod.NotificationsMessage
}
