/*
 * Holds serializable file-monitor settings: a master switch, five record flags (all false by
 * default) and a cache size in kilobytes that defaults to 512. The equality, hashing and text form
 * are written by hand over the same seven fields. Any new field must be added to all three, or
 * instances that differ only in that field will compare equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ExtFileMonitorDto(
    val enabled: Boolean = false,
    val recordCreate: Boolean = false,
    val recordDelete: Boolean = false,
    val recordRead: Boolean = false,
    val recordWrite: Boolean = false,
    val recordAssets: Boolean = false,
    val cacheSizeKb: Int = 512,
) {
    /**
     * Returns at the first differing field, after an identity shortcut. Subclasses still count as
     * equal here because only the type is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtFileMonitorDto) return false

        if (this.enabled != other.enabled) return false
        if (this.recordCreate != other.recordCreate) return false
        if (this.recordDelete != other.recordDelete) return false
        if (this.recordRead != other.recordRead) return false
        if (this.recordWrite != other.recordWrite) return false
        if (this.recordAssets != other.recordAssets) return false
        if (this.cacheSizeKb != other.cacheSizeKb) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31. Swapping the values of two
        // different flags therefore usually changes the hash, not just the set of values.
        var result = enabled.hashCode()
        result = 31 * result + recordCreate.hashCode()
        result = 31 * result + recordDelete.hashCode()
        result = 31 * result + recordRead.hashCode()
        result = 31 * result + recordWrite.hashCode()
        result = 31 * result + recordAssets.hashCode()
        result = 31 * result + cacheSizeKb.hashCode()
        return result
    }

    override fun toString(): String =
        "ExtFileMonitorDto(" +
            "enabled=$enabled, " +
            "recordCreate=$recordCreate, " +
            "recordDelete=$recordDelete, " +
            "recordRead=$recordRead, " +
            "recordWrite=$recordWrite, " +
            "recordAssets=$recordAssets, " +
            "cacheSizeKb=$cacheSizeKb)"
}
