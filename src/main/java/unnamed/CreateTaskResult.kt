/*
 * Serializable tool result that holds a created task and optional JSON metadata.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CreateTaskResult(
    val task: TaskInfo,
    override val meta: JsonObject? = null
) : ToolResult {
    companion object
}
