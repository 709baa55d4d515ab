/*
 * Serializable parameters naming the task to cancel, with optional request metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CancelTaskRequestParams(
    val taskId: String,
    val meta: RequestMeta? = null
)
