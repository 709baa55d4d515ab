/*
 * Serializable object schema whose schema, properties, required and defs fields all default to
 * null.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * OptIn is needed for EncodeDefault on type.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ToolSchema(
    val schema: String? = null,
    val properties: JsonObject? = null,
    val required: List<String>? = null,
    val defs: JsonObject? = null,
) {

    // Always written, but left out of equals, hashCode and toString
    @EncodeDefault
    val type: String = "object"

    companion object
}
