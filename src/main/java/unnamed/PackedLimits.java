/*
 * Holds two fixed numeric limits.
 */
package unnamed;

public abstract class PackedLimits {
    public static final int BASE;
    public static final long PACKED_MAX;

    static {
        BASE = 0;
        // Math.min(0, 1023) is 0, so only the low 50 bits are set.
        PACKED_MAX = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
