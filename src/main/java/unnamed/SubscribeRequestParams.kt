/*
 * Serializable parameters for subscribing to a uri, with optional meta. Equality, hashing and the
 * text form all cover both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SubscribeRequestParams(
    val uri: String,
    private val meta: RequestMeta? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeRequestParams) return false
        return this.uri == other.uri && this.meta == other.meta
    }

    override fun hashCode(): Int {
        val result = this.uri.hashCode()
        // A missing meta contributes 0, so in that case the hash is 31 * uri.hashCode().
        return 31 * result + if (this.meta != null) this.meta.hashCode() else 0
    }

    override fun toString(): String {
        return "SubscribeRequestParams(uri=${this.uri}, meta=${if (this.meta != null) this.meta.toString() else "null"})"
    }
}
