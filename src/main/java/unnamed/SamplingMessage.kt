/*
 * Serializable sampling message made of a role, a non-empty list of content blocks and optional
 * JSON metadata, compared by value on all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public class SamplingMessage(
    public val role: ChatRole,
    @Serializable(with = SamplingContentListSerializer::class)
    public val content: List<SerialSpec>,
    public val meta: JsonObject? = null
) {
    /**
     * Rejects an empty block list, so every instance holds at least one block, including ones
     * built by deserialization.
     */
    init {
        if (content.isEmpty()) throw IllegalArgumentException("content must contain at least one block")
    }

    /**
     * Wraps a single block in a one-element list and goes through the primary constructor, so the
     * non-empty check still runs.
     */
    public constructor(role: ChatRole, content: SerialSpec, meta: JsonObject? = null) :
        this(role, listOf(content), meta)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SamplingMessage) return false
        if (role != other.role) return false
        if (content != other.content) return false
        if (meta != other.meta) return false
        return true
    }

    /**
     * Combines the fields with multiplier 31, treating null meta as 0, which keeps equal messages
     * at equal hashes.
     */
    override fun hashCode(): Int {
        var result = role.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SamplingMessage(role=$role, content=$content, meta=$meta)"
}
