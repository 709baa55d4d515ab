/*
 * Serializable array schema whose items are string enums. @EncodeDefault writes both type fields,
 * "array" and "string", into the output even though each always holds its default value.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class UntitledMultiSelectEnumSchema(
    val title: String? = null,
    val description: String? = null,
    val minItems: Int? = null,
    val maxItems: Int? = null,
    val items: Items,
    val default: List<String>? = null,
) : Schema3 {
    @EncodeDefault
    override val type: String = "array"

    @Serializable
    data class Items(
        val enumValues: List<String>,
    ) {
        @EncodeDefault
        val type: String = "string"
    }
}
