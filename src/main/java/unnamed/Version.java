/*
 * Value type for a major.minor.patch triple. Equality compares all three numbers, toString joins
 * them with dots, so 1, 2, 3 prints 1.2.3, and hashCode mixes them with 31-based steps.
 */
package unnamed;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        final Version version = (Version)o;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Only the three fields feed the hash, so versions that are equal by equals always hash
        // alike.
        return Integer.hashCode(this.patch) + HashUtil.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
