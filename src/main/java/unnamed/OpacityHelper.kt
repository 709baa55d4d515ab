/*
 * A serializable pair of an enabled flag and a list of ThirdStateType entries, with value-based
 * equality and hashing. It defaults to disabled with dt1.j as the list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class OpacityHelper(
    private val enabled: Boolean = false,
    private val entries: List<ThirdStateType> = dt1.j,
) {
    companion object {
        @JvmStatic
        fun withEnabled(enabled: Boolean, options: OpacityHelper): OpacityHelper {
            return OpacityHelper(enabled = enabled, entries = options.entries)
        }
    }

    fun getEnabled(): Boolean {
        return this.enabled
    }

    fun getEntries(): List<ThirdStateType> {
        return this.entries
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpacityHelper) return false
        return this.enabled == other.enabled && this.entries == other.entries
    }

    override fun hashCode(): Int {
        var result = this.enabled.hashCode()
        // The flag's hash is folded in first and the list's hash is added, so two instances whose
        // entries differ only in order hash differently.
        return 31 * result + this.entries.hashCode()
    }

    override fun toString(): String {
        return "DisguiseSignatureOptions(enabled=${this.enabled}, entries=${this.entries})"
    }
}
