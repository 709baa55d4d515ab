/*
 * Wraps a base animation spec so that it plays a fixed number of times. Each play time is mapped
 * back to a position inside a single period, and in reverse mode every other period runs
 * backwards. The constructor works out the period length (the base duration plus the base delay)
 * and a start offset, both in nanoseconds. computeDelay uses these to fold the time, and the value
 * and velocity queries pass the folded time on to the base spec.
 */
package unnamed;

public final class RepeatableSpec implements DefaultFalseFlag {
    public final int repeatMode;
    public final long durationNanos;
    public final long delayNanos;
    public final SpecBase base;
    public final int iterations;

    public RepeatableSpec(int iterations, SpecBase base, int repeatMode, long initialStartOffsetMillis) {
        this.iterations = iterations;
        this.base = base;
        this.repeatMode = repeatMode;

        // A count below 1 is logged and then rejected; throw null raises a NullPointerException.
        if (iterations < 1) {
            Logger.error("Iterations count can't be less than 1");
            throw null;
        } else {
            int delayMillis = base.getDelayMillis();
            // Example: a 300 ms duration with a 100 ms delay gives a period of 400,000,000 ns.
            this.durationNanos = (base.getDurationMillis() + delayMillis) * 1000000L;
            this.delayNanos = initialStartOffsetMillis * 1000000L;
        }
    }

    /**
     * Example with a 400 ns period, no offset and 3 iterations: a time of 900 gives iteration 2
     * and a restart-mode result of 900-800=100. In reverse mode, a time of 500 falls in iteration
     * 1 and gives 800-500=300, so that period runs backwards.
     */
    public final long computeDelay(long playTimeNanos) {
        long delayedTimeNanos = playTimeNanos + delayNanos;
        // Times that have not yet reached the offset stay pinned at the start of the base
        // animation.
        if (delayedTimeNanos <= 0L) {
            return 0L;
        } else {
            long durationNanos = this.durationNanos;
            // Capping at the last iteration means times past the end are still measured from the
            // start of the final period.
            long iteration = Math.min(delayedTimeNanos / durationNanos, iterations - 1L);
            return repeatMode == 1 || iteration % 2L == 0L
                    ? delayedTimeNanos - durationNanos * iteration
                    : durationNanos * (iteration + 1L) - delayedTimeNanos;
        }
    }

    public final AnimationVector getCappedValue(long j, AnimationVector typeConverter, AnimationVector typeConverter2, AnimationVector animationVector3) {
        // Past one period it uses the velocity at the period end as the velocity seed; otherwise it
        // uses the given vector.
        return j + delayNanos > durationNanos
                ? getVelocityFromNanos(durationNanos - delayNanos, typeConverter, animationVector3, typeConverter2)
                : typeConverter2;
    }

    @Override
    public final long getDurationNanos(AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity) {
        // Example: 3 periods of 400 ms with a 100 ms offset give 1100 ms, expressed in
        // nanoseconds.
        return iterations * durationNanos - delayNanos;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity) {
        // The velocity seed is the base velocity at the end of the first period once play time
        // passes one period; before that it is the caller's initial velocity.
        return base.getValueFromNanos(
                computeDelay(playTimeNanos),
                startValue,
                endValue,
                getCappedValue(playTimeNanos, startValue, initialVelocity, endValue)
        );
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity) {
        return base.getVelocityFromNanos(
                computeDelay(playTimeNanos),
                startValue,
                endValue,
                getCappedValue(playTimeNanos, startValue, initialVelocity, endValue)
        );
    }
}
