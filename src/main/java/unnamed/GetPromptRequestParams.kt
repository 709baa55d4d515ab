/*
 * Serializable request parameters that name a prompt, with optional string arguments and optional
 * meta, compared and hashed by all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class GetPromptRequestParams(
    private val name: String,
    private val arguments: Map<String, String>? = null,
    private val meta: RequestMeta? = null,
) {
    fun getName(): String {
        return this.name
    }

    fun getArguments(): Map<String, String>? {
        return this.arguments
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPromptRequestParams) return false
        return (
            this.name == other.name &&
                this.arguments == other.arguments &&
                this.meta == other.meta
            )
    }

    override fun hashCode(): Int {
        var result = this.name.hashCode()
        // A null field contributes 0, so an instance with only a name hashes to 31 * 31 *
        // name.hashCode().
        result = 31 * result + (if (this.arguments != null) this.arguments.hashCode() else 0)
        return 31 * result + (if (this.meta != null) this.meta.hashCode() else 0)
    }

    override fun toString(): String {
        // A missing meta is printed as the text null.
        return "GetPromptRequestParams(name=${this.name}, arguments=${this.arguments}, meta=${if (this.meta != null) this.meta.toString() else "null"})"
    }
}
