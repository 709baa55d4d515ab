package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A root location identified by a URI.
 *
 * Root URIs must start with file://.
 *
 * @property uri Root URI (must start with file://)
 * @property name Optional name for the root
 * @property meta Additional metadata
 */
@Serializable
data class Root(
    val uri: String,
    val name: String? = null,
    val meta: JsonObject? = null
) {
    /**
     * Checked at construction, so deserializing JSON with any other scheme throws
     * IllegalArgumentException.
     */
    init {
        require(uri.startsWith("file://")) {
            "Root URI must start with 'file://', got: $uri"
        }
    }
}
