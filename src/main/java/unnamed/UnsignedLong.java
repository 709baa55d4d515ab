/*
 * Wraps a long read as an unsigned 64-bit value: ordering and text form are unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable<UnsignedLong> {

    public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion();

    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static final boolean equals_impl(long j, long j2) {
        return j == j2;
    }

    // Flipping the sign bit makes a signed comparison order the values as unsigned.
    @Override
    public final int compareTo(UnsignedLong unsignedLong) {
        long other = unsignedLong.value;
        // Example: raw -1 becomes Long.MAX_VALUE and raw 1 becomes Long.MIN_VALUE + 1, so -1 (2^64
        // - 1 unsigned) sorts after 1.
        return Comparisons.compareLongs(this.value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return UnsignedFormat.format(10, this.value);
    }
}
