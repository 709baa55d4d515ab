/*
 * Serializable record subtype named "Json", carrying a JSON type, string key-value pairs and stack
 * detail.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Json")
internal data class RecordJson(
    val jsonType: JsonType,
    val values: Map<String, String>,
    val stackDetail: String,
) : RecordBase()
