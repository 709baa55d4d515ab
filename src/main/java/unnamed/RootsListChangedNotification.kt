/*
 * Serializable notification that the list of roots has changed, with optional params.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * A notification that the list of roots has changed.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class RootsListChangedNotification(
    private val params: BaseNotificationParams? = null,
) : Notification {
    /**
     * EncodeDefault makes the fixed method name appear in every encoded notification, even though
     * it is never set by callers.
     */
    @EncodeDefault
    private val method: SerializableValue = MethodKindValues.NotificationsRootsListChanged

    override fun getMethod(): SerializableValue = method

    override fun getParams(): BaseNotificationParams? = params
}
