/*
 * Animation spec that repeats a duration-based spec without end, rejecting specs whose length is
 * zero and producing an InfiniteRepeatableAnimation when vectorized.
 */
package unnamed;

public final class InfiniteRepeatable implements AnimationSpec {

    public final DurationSpec spec;

    public final long repeatCount;

    public InfiniteRepeatable(DurationSpec spec, long duration) {
        super();
        this.spec = spec;
        this.repeatCount = duration;

        // A tween passes when its duration or its delay is nonzero, and keyframes pass with a
        // nonzero duration. A RepeatSpec passes when its config's duration is nonzero, and any
        // other spec type passes. Only the zero cases reach Logger.fail, for example a tween with
        // 0 ms duration and 0 ms delay.
        if (spec instanceof TweenSpec) {
            TweenSpec tween = (TweenSpec)spec;
            if (tween.durationMillis != 0 || tween.delayMillis != 0) {
                return;
            }
        }
        else if (spec instanceof KeyframesSpec ?
            ((KeyframesSpec)spec).durationMillis != 0 :
            !(spec instanceof RepeatSpec) || ((RepeatSpec)spec).config.durationMillis != 0) {
            return;
        }

        Logger.fail("Animation to be infinitely repeated cannot have a 0-duration");

        throw null;
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
        return new InfiniteRepeatableAnimation(this.spec.vectorize(converter), this.repeatCount);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InfiniteRepeatable
            && ((InfiniteRepeatable)other).spec.equals(this.spec)
            && ((InfiniteRepeatable)other).repeatCount == this.repeatCount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.repeatCount) + TextUtils2.combineIntHash(1, this.spec.hashCode() * 31, 31);
    }
}
