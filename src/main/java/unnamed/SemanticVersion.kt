/*
 * Holds a three-part version number that orders by major, then minor, then patch, and counts as
 * equal only when all three parts match. parse builds an instance from text that fits
 * VERSION_PATTERN, and toString writes it back with a leading v, so a parsed "1.2.3" prints as
 * "v1.2.3".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<SemanticVersion> {
    override fun compareTo(other: SemanticVersion): Int {
        // Compares the fields in turn and returns at the first difference, so 1.4.0 against 1.3.9
        // is positive at minor and patch is never checked.
        for (property in arrayOf(
            SemanticVersion::major,
            SemanticVersion::minor,
            SemanticVersion::patch
        )) {
            val comparison = compareValues(property(this), property(other))
            if (comparison != 0) {
                return comparison
            }
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SemanticVersion) {
            return false
        }
        if (this.major != other.major) {
            return false
        }
        if (this.minor != other.minor) {
            return false
        }
        if (this.patch != other.patch) {
            return false
        }
        return true
    }

    /**
     * Mixes the fields with the multiplier 31, so versions that are equal under equals give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = this.major
        result = (31 * result) + this.minor
        return (31 * result) + this.patch
    }

    override fun toString(): String {
        return buildString {
            append("v")
            append(this@SemanticVersion.major)
            append(".")
            append(this@SemanticVersion.minor)
            append(".")
            append(this@SemanticVersion.patch)
        }
    }

    companion object {
        /** Reads "1.2.3" or "v1.2.3" by [VERSION_PATTERN]; anything else gives null. */
        fun parse(text: String): SemanticVersion? {
            // A null match returns null, so malformed text never reaches toInt.
            val groups = VERSION_PATTERN.matchEntire(text)?.groupValues ?: return null
            return SemanticVersion(groups[1].toInt(), groups[2].toInt(), groups[3].toInt())
        }

        val VERSION_PATTERN: Regex = Regex("^v?(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)$")
        /**
         * Unlike VERSION_PATTERN, this one requires the leading v, so "1.2.3" does not match.
         */
        val STABLE_TAG_PATTERN: Regex = Regex("^v(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)$")
        private val TEST_TAG_PATTERN: Regex =
            Regex("^v(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)-(alpha|beta|rc)\\.(0|[1-9]\\d*)$")
    }
}
