package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A list of resources, with an optional cursor for the next page.
 */
@Serializable
data class ListResourcesResult(
    val resources: List<Resource>,
    val nextCursor: String? = null,
    override val meta: JsonObject? = null
) : ToolResult
