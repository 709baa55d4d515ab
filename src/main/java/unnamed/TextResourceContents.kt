package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Text contents of a resource.
 */
@Serializable
data class TextResourceContents(
    val text: String,
    val uri: String,
    val mimeType: String? = null,
    val meta: JsonObject? = null
) : ResourceContents
