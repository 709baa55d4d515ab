/*
 * Serializable link to a resource by name and URI with optional metadata; implements Schema, and
 * EncodeDefault makes its fixed RESOURCE_LINK type appear in encoded output.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ResourceLink(
    val name: String,
    val uri: String,
    val title: String? = null,
    val size: Long? = null,
    val mimeType: String? = null,
    val icons: List<Icon>? = null,
    val description: String? = null,
    val annotations: Annotations? = null,
    val meta: JsonObject? = null,
) : Schema {
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    override val type: ContentType = ContentType.RESOURCE_LINK
}
