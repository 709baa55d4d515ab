/*
 * Serializable description of a string value, with optional title, length bounds, format and
 * default.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@Serializable
data class StringSchema(
    val title: String? = null,
    val description: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val format: StringFormat? = null,
    val default: String? = null
) : RemoteSession {
    /**
     * EncodeDefault makes the encoder write type "string" even though it equals the default, which
     * the encoder would otherwise omit.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    val type: String = "string"
}
