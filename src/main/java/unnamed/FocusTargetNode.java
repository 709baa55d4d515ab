/*
 * Layout node that delegates to a FocusStateHolder wired to its own onFocusStateChange method.
 * When observed reads change, it reads a PinnedHandle under observation and, while focused, swaps
 * the pin it holds for the new one.
 */
package unnamed;

public final class FocusTargetNode extends LayoutNodeBase implements DensityAware, LayoutDirectionAware {
    public final FocusStateHolder focusNode;
    public PinnedHandle pendingFocus;

    public FocusTargetNode() {
        final FocusStateHolder focusNode = new FocusStateHolder(0, 9, new MethodReference(2, this, FocusTargetNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 1));
        this.delegate(focusNode);
        this.focusNode = focusNode;
    }

    @Override
    public final void onObservedReadsChanged() {
        final DataHolder dataHolder = new DataHolder();
        DrawableHelpers.observeReads(this, new CapturingLambda(dataHolder, 4, this));
        // The handle is taken from dataHolder after observeReads returns and may be null.
        final PinnedHandle pinnable = (PinnedHandle)dataHolder.value;
        // When not focused, the held pin is left untouched.
        if (this.focusNode.getFocusState().isFocused()) {
            final PinnedHandle pendingFocus = this.pendingFocus;
            // The previous pin is released before the new one is pinned, so this node holds at
            // most one pinned handle.
            if (pendingFocus != null) {
                pendingFocus.release();
            }
            if (pinnable != null) {
                pinnable.pin();
            }
            // Storing null leaves nothing pinned until the next focused change.
            this.pendingFocus = pinnable;
        }
    }
}
