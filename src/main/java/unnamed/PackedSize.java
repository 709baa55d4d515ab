/*
 * Wraps a long that packs two 32-bit ints, high and low. Equality and the hash both use the whole
 * long, and toString prints the two halves.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long v, long v1) {
        return v == v1;
    }

    // Formats the high and low 32 bits as "high x low".
    public static String format(long v) {
        // For example, (3L << 32) | 5 gives "3 x 5". Each half is cast to int, so a low half of
        // 0xFFFFFFFF prints as -1.
        return (int) (v >> 32) + " x " + (int) (v & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            long otherValue = ((PackedSize) other).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
