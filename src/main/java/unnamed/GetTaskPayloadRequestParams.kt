/*
 * Serializable parameters naming a task by id, with optional request metadata.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetTaskPayloadRequestParams(
    val taskId: String,
    val meta: RequestMeta? = null,
)
