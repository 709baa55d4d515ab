/*
 * Serializable result of a tool call, keyed by the id of the call it answers. It carries content
 * parts plus optional structured data, an error flag and metadata, and always emits a fixed type
 * tag.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only toolUseId is required. An omitted content defaults to an empty list, and the nullable
 * fields default to null.
 */
@Serializable
public data class ToolResultContent(
    val toolUseId: String,
    val content: List<Schema> = emptyList(),
    val structuredContent: JsonObject? = null,
    val isError: Boolean? = null,
    val meta: JsonObject? = null,
) : SerialSpec {
    // Always written, but not part of equals/hashCode/toString.
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    val type: ContentType = ContentType.TOOL_RESULT
}
