package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Result holding a list of roots.
 */
@Serializable
data class ListRootsResult(
    val roots: List<Root>,
    override val meta: JsonObject? = null,
) : ToolResult
