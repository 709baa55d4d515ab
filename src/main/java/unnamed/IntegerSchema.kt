/*
 * Describes an integer value for serialization, with an optional title, description, bounds and
 * default. The type string is always encoded as "integer". Equality, hashing and text form are
 * written by hand over the five constructor fields.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
class IntegerSchema(
    override val title: String? = null,
    override val description: String? = null,
    override val minimum: Int? = null,
    override val maximum: Int? = null,
    override val default: Int? = null,
) : Schema<Int> {
    // Always written out, even when it holds the default value
    @EncodeDefault
    override val type: String =
        "integer"

    /**
     * The type field is left out because it always holds the same constant. The bounds are only
     * compared, so a minimum above the maximum is still accepted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegerSchema) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false
        if (default != other.default) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a schema with every field null hashes to 0 (0, then 31*0+0 at
        // every step).
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minimum?.hashCode() ?: 0)
        result = 31 * result + (maximum?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IntegerSchema(" +
            "title=$title, " +
            "description=$description, " +
            "minimum=$minimum, " +
            "maximum=$maximum, " +
            "default=$default)"
}
