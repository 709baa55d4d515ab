/*
 * Measures a child and reports a size that animates toward a target. Lookahead passes store the
 * incoming constraints and the child's packed size. Main passes measure the child with those
 * stored constraints and keep a SizeAnimation in sizeState. When the target moves, they launch a
 * coroutine on the node's scope, and they report the animation's current value clamped to the
 * constraints. onReset and onDetach clear this stored state.
 */
package unnamed;

public final class AnimatedSizeModifierNode extends BaseModifierNode {
    public ModeAction modeAction;
    /**
     * Width sits in the high 32 bits and height in the low 32; the field holds the sentinel until
     * a lookahead pass has measured.
     */
    public long lookaheadSize;
    public long lookaheadConstraints;
    public boolean lookaheadConstraintsSet;
    public final MutableState2 sizeState;

    public AnimatedSizeModifierNode(final ModeAction modeAction) {
        super(1);
        this.modeAction = modeAction;
        // packed sentinel meaning no lookahead size recorded yet
        this.lookaheadSize = -9223372034707292160L;
        this.lookaheadConstraints = ConstraintsHelper.createConstraints(0, 0, 0, 0, 15);
        this.sizeState = CompositionKeyHelper.createState(null);
    }

    @Override
    public final void onReset() {
        // Back at the sentinel, a later main pass targets its own measured size instead of a stale
        // lookahead size.
        this.lookaheadSize = -9223372034707292160L;
        this.lookaheadConstraintsSet = false;
    }

    @Override
    public final void onDetach() {
        // With the state cleared, the next main pass builds a fresh animation that starts at its
        // target.
        this.sizeState.setValue(null);
    }

    @Override
    public final ItemLayoutInfo measure(final LayoutScope scope, final MeasurableItem measurable, final long constraints) {
        final boolean lookingAhead = scope.isLookingAhead();
        final int n = 1;
        Pointer placeable;
        if (lookingAhead) {
            this.lookaheadConstraints = constraints;
            this.lookaheadConstraintsSet = true;
            placeable = measurable.measure(constraints);
        }
        else {
            // Main passes reuse the stored lookahead constraints, so the child is measured the
            // same way in both passes.
            placeable = measurable.measure(this.lookaheadConstraintsSet ? this.lookaheadConstraints : constraints);
        }
        final int placeableWidth = placeable.width;
        // For example, width 100 and height 40 pack as (100 << 32) | 40; the mask stops a
        // sign-extended int from overwriting the width half.
        long size = placeable.height & 0xFFFFFFFFL | (long)placeableWidth << 32;
        long measuredSize;
        if (scope.isLookingAhead()) {
            this.lookaheadSize = size;
            measuredSize = size;
        }
        else {
            long target;
            if (!PackedSize.areEqual(this.lookaheadSize, -9223372034707292160L)) {
                target = this.lookaheadSize;
            }
            else {
                target = size;
            }
            final MutableState2 state = this.sizeState;
            SizeAnimation animation = (SizeAnimation)state.getValue();
            if (animation != null) {
                final AnimationFrame frame = animation.animation;
                final PackedSize current = (PackedSize)frame.currentValue();
                measuredSize = size;
                // restart when the target differs from the current value and nothing is running
                final int restart = PackedSize.areEqual(target, current.packedValue) || frame.isRunning() ? 0 : n;
                // A run starts when the target changed, or when the current value is off target
                // and nothing is running; startSize records where that run begins.
                if (!PackedSize.areEqual(target, ((PackedSize)frame.targetState.getValue()).packedValue) || restart != 0) {
                    animation.startSize = ((PackedSize)frame.currentValue()).packedValue;
                    ComposeHelpersKt.createLauncherDefaults(this.getCoroutineScope(), null, 0, new SuspendBlock(animation, target, this, null, 3), 3);
                }
            }
            else {
                measuredSize = size;
                // The first main pass creates an animation that already sits at the target, so
                // nothing moves until the target later changes.
                animation = new SizeAnimation(new AnimationFrame(new PackedSize(target), ComposeHelpers.paddingPair, new PackedSize(4294967297L), 8), target);
            }
            state.setValue(animation);
            // The animated value is clamped so the reported size stays inside this pass's
            // constraints.
            size = ConstraintsHelper.constrain(constraints, ((PackedSize)animation.animation.currentValue()).packedValue);
        }
        final int width = (int)(size >> 32);
        final int height = (int)(size & 0xFFFFFFFFL);
        // The placement block receives the child's own measured size as well as the reported width
        // and height.
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, new SizePlacementBlock(this, measuredSize, width, height, scope, placeable));
    }
}
