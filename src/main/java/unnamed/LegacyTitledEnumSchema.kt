package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * A legacy schema for selecting a value from a list of options.
 *
 * This format uses separate lists for the values and their names.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@ExperimentalMcpApi
public data class LegacyTitledEnumSchema internal constructor(
    private val title: String? = null,
    private val description: String? = null,
    private val enumValues: List<String>,
    private val enumNames: List<String>? = null,
    private val default: String? = null,
) : Schema {
    @EncodeDefault
    private val type: String = "string"
}
