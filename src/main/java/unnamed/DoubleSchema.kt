/*
 * Serializable schema describing a number value with optional title, description, bounds and
 * default.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class DoubleSchema internal constructor(
    private val title: String? = null,
    private val description: String? = null,
    private val minimum: Double? = null,
    private val maximum: Double? = null,
    private val default: Double? = null,
) : Schema {
    /**
     * EncodeDefault forces the fixed type "number" into every encoded schema, even though it
     * equals its default.
     */
    @EncodeDefault
    private val type: String = "number"
}
