package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A request from the assistant to call a tool.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ToolUseContent(
    /**
     * A unique identifier for this tool use.
     */
    val id: String,

    /**
     * The name of the tool to use.
     */
    val name: String,

    /**
     * Arguments to pass to the tool.
     */
    val input: JsonObject,

    override val meta: JsonObject? = null
) : SerialSpec {

    // Always written, and left out of equals, hashCode and toString.
    @EncodeDefault
    val type: ContentType = ContentType.TOOL_USE
}
