/*
 * Serializable notification with a fixed initialized method and optional params; the params alone
 * decide equality, hash and string form.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
public class InitializedNotification(override val params: BaseNotificationParams? = null) :
    Notification {
    /**
     * Forces the fixed method into the encoded output even though it equals its default.
     */
    @EncodeDefault
    override val method: Method = Method.Defined.NotificationsInitialized

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitializedNotification) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int = params?.hashCode() ?: 0

    override fun toString(): String = "InitializedNotification(params=$params)"
}
