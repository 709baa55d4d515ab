/*
 * Models a boolean-valued schema with optional title, description and default, serialized through
 * kotlinx.serialization. Its type tag is fixed to "boolean". Equality, hashing and the string form
 * compare only title, description and default.
 */
package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
class BooleanSchema(
    public override val title: String? = null,
    public override val description: String? = null,
    public override val default: Boolean? = null
) : Schema<Boolean> {
    @EncodeDefault
    public override val type: String = "boolean"
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanSchema) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (default != other.default) return false
        return true
    }

    /**
     * Each null field contributes 0, so an instance with all three fields null hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "BooleanSchema(title=$title, description=$description, default=$default)"
    }

    public companion object
}
