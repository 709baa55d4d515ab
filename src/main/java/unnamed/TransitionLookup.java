/*
 * Chooses the animation spec for one enter or exit transition step: index 0 returns a size spec,
 * and any other index returns an offset spec. The PreEnter to Visible step reads from the enter
 * specs and the Visible to PostExit step reads from the exit specs. Any other pair, or missing
 * spec data, falls back to the matching AnimationSpecs2 default.
 */
package unnamed;

public final class TransitionLookup extends FunctionBase implements Function1 {
    public final int index;
    public final TransitionHolder transition;

    public TransitionLookup(TransitionHolder holder, int i) {
        super(1);
        this.index = i;
        this.transition = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        SizeSpecData sizeSpec;
        OffsetSpecData offsetSpec;
        int i = this.index;
        EnterExitState enterExitState = EnterExitState.PostExit;
        EnterExitState enterExitState2 = EnterExitState.Visible;
        EnterExitState enterExitState3 = EnterExitState.PreEnter;
        TransitionHolder holder = this.transition;
        switch (i) {
            case 0:
                PairMatcher match = (PairMatcher) obj;
                if (match.matches(enterExitState3, enterExitState2)) {
                    sizeSpec = holder.enter.specs.sizeData;
                    if (sizeSpec == null) {
                        return AnimationSpecs2.sizeSpec;
                    }
                } else {
                    if (!match.matches(enterExitState2, enterExitState)) {
                        return AnimationSpecs2.sizeSpec;
                    }
                    sizeSpec = holder.exit.specs.sizeData;
                    if (sizeSpec == null) {
                        return AnimationSpecs2.sizeSpec;
                    }
                }
                // In the size branch, data that is present but has a null spec still falls back to
                // the default.
                return sizeSpec.spec != null ? sizeSpec.spec : AnimationSpecs2.sizeSpec;
            default:
                PairMatcher matcher = (PairMatcher) obj;
                if (matcher.matches(enterExitState3, enterExitState2)) {
                    offsetSpec = holder.enter.specs.floatData;
                } else {
                    if (!matcher.matches(enterExitState2, enterExitState)) {
                        return AnimationSpecs2.offsetSpec;
                    }
                    offsetSpec = holder.exit.specs.floatData;
                }
                // In the offset branch only missing data falls back; data that is present returns
                // its spec as it is, even when that spec is null.
                return offsetSpec != null ? offsetSpec.spec : AnimationSpecs2.offsetSpec;
        }
    }
}
