package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Parameters of a task status notification.
 */
@Serializable
data class TaskStatusNotificationParams(
    override val taskId: String,
    override val status: TaskStatus,
    override val statusMessage: String? = null,
    override val createdAt: String,
    override val lastUpdatedAt: String,
    override val ttl: Long?,
    override val pollInterval: Long? = null,
    override val meta: JsonObject? = null
) : TaskState
