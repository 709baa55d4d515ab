/*
 * Holds shared constant defaults that the static block builds once: a NaN size, a converter pair,
 * a packed threshold and an action built from that threshold.
 */
package unnamed;

public abstract class DefaultValues {
    public static final Size UNSPECIFIED_SIZE;
    public static final ConverterPair RANGE;
    public static final ModeAction SPRING;
    public static final long THRESHOLD;

    static {
        // NaN is unequal to everything, itself included, so code checking for this size must use
        // isNaN rather than ==.
        UNSPECIFIED_SIZE = new Size(Float.NaN, Float.NaN);
        IndexedConverter converter1 = new IndexedConverter(0);
        IndexedConverter converter2 = new IndexedConverter(1);
        RANGE = new ConverterPair(converter1, converter2);
        // Both halves of the packed value hold the bits of 0.01f
        THRESHOLD = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xFFFFFFFFL;
        // SPRING is built from THRESHOLD, so THRESHOLD must be assigned on the line before it.
        SPRING = new ModeAction(new Position(THRESHOLD));
    }
}
