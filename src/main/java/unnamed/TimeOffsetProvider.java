/*
 * Supplies a fixed duration, ignoring the vectors: base plus offset milliseconds, converted to
 * nanoseconds. For example, 300 + 50 gives 350,000,000.
 */
package unnamed;

public interface TimeOffsetProvider extends DefaultFalseFlag {
    int getBaseMillis();

    int getOffsetMillis();

    @Override
    default long computeDuration(AnimationVector first, AnimationVector second, AnimationVector third) {
        int baseMillis = getBaseMillis();
        return (getOffsetMillis() + baseMillis) * 1000000L;
    }
}
