/*
 * Selection layout for a single selectable, where one handleInfo serves as the start, end and
 * focus handle and the slice count is always 1. getCrossState derives a direction from the anchor
 * and focus indexes, and computeLayout aligns the layout's reversed flag with its offsets before
 * placing it for this selectable's id.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayout {
    public final HandleInfo handleInfo;
    public final int anchorIndex;
    public final int focusIndex;
    public final LayoutState layoutInfo;
    public final boolean isStartHandle;

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final HandleInfo getHandleInfo() {
        return this.handleInfo;
    }

    @Override
    public final int getSliceCount() {
        return 1;
    }

    @Override
    public final LayoutState getLayoutInfo() {
        return this.layoutInfo;
    }

    @Override
    public final void observe(Function1 listener) {
    }

    @Override
    public final HandleInfo getEndHandle() {
        return this.handleInfo;
    }

    @Override
    public final HandleInfo getStartHandle() {
        return this.handleInfo;
    }

    @Override
    public final int getAnchorIndex() {
        return this.anchorIndex;
    }

    @Override
    public final HandleInfo getFocusHandle() {
        return this.handleInfo;
    }

    @Override
    public final boolean isSameSelection(SelectionLayout selectionLayout) {
        if (this.layoutInfo != null && selectionLayout instanceof SingleSelectionLayout) {
            SingleSelectionLayout other = (SingleSelectionLayout) selectionLayout;
            if (this.anchorIndex == other.anchorIndex && this.focusIndex == other.focusIndex && this.isStartHandle == other.isStartHandle) {
                HandleInfo otherInfo = other.handleInfo;
                HandleInfo info = this.handleInfo;
                if (info.selectableId == otherInfo.selectableId && info.startOffset == otherInfo.startOffset && info.endOffset == otherInfo.endOffset) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Placeable computeLayout(LayoutState layoutState) {
        LayoutState adjusted;
        boolean reversed = layoutState.reversed;
        AnchorInfo endAnchor = layoutState.endAnchor;
        AnchorInfo startAnchor = layoutState.startAnchor;
        // The flag is flipped when it disagrees with the offsets. Start offset 7 and end 3 with
        // reversed false yields a copy with reversed true, while start 3 and end 7 keep the
        // original state.
        if (!(!reversed && startAnchor.offset > endAnchor.offset || reversed && startAnchor.offset <= endAnchor.offset)) {
            adjusted = layoutState;
        } else {
            adjusted = LayoutState.copy(layoutState, null, null, !reversed, 3);
        }
        long selectableId = this.handleInfo.selectableId;
        Placeable defaults = Defaults5.defaults;
        Placeable placeable = new Placeable();
        // A fresh Placeable is filled from the adjusted state and this selectable's id.
        placeable.place(adjusted, selectableId);
        return placeable;
    }

    @Override
    public final int getFocusIndex() {
        return this.focusIndex;
    }

    @Override
    public final int getCrossState() {
        // Example: anchor 2 with focus 5 gives 2, anchor 5 with focus 2 gives 1, and equal indexes
        // defer to the handle's own direction.
        if (this.anchorIndex < this.focusIndex) {
            return 2;
        }
        if (this.anchorIndex > this.focusIndex) {
            return 1;
        }
        return this.handleInfo.getDirection();
    }

    public SingleSelectionLayout(boolean isStartHandle, int anchorIndex, int focusIndex, LayoutState layoutState, HandleInfo handleInfo) {
        this.isStartHandle = isStartHandle;
        this.anchorIndex = anchorIndex;
        this.focusIndex = focusIndex;
        this.layoutInfo = layoutState;
        this.handleInfo = handleInfo;
    }

    @Override
    public final String toString() {
        // The crossed label comes from getCrossState through crossStateName, so it reflects the
        // current anchor and focus indexes.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + TextUtils2.crossStateName(getCrossState()) + ", info=\n\t" + this.handleInfo + ")";
    }
}
