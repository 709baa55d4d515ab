package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only uri and name are required; every other field defaults to null.
 */
@Serializable
data class Resource(
    /** The URI of this resource. */
    val uri: String,

    /** A name for this resource. */
    val name: String,

    /** A description of what this resource represents. */
    val description: String? = null,

    /** The MIME type of this resource, if known. */
    val mimeType: String? = null,

    /** The size of this resource, if known. */
    val size: Long? = null,

    /** An optional title for this resource. */
    val title: String? = null,

    /** Optional annotations for this resource. */
    val annotations: Annotations? = null,

    /**
     * An optional list of icons for this resource.
     */
    val icons: List<Icon>? = null,

    val meta: JsonObject? = null,
)
