/*
 * Lookahead-side view of a LayoutCoordinator. It reads density, font scale, parent data and layout
 * direction from the coordinator, and finds parent and child by following the coordinator's
 * wrappedBy and wrapped links. setMeasureResult stores the measured layout, packs its size and
 * copies its alignment lines. setPosition records the placement offset and notifies the lookahead
 * pass. placeAt sets the position and then places children from the stored measure result, so a
 * result must have been set first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MeasuredNode extends NodeWrapper implements MeasurableNode {
    public final LayoutCoordinator layoutNode;
    public final LookaheadMeasureScope measureScope;
    public final SharedState sharedState;
    public LinkedHashMap alignmentLines;
    public MeasuredLayout measureResult;
    /**
     * The position is a packed long of two ints that is compared and added through PackedInt.
     */
    public long position;

    public MeasuredNode(LayoutCoordinator layoutCoordinator) {
        this.layoutNode = layoutCoordinator;
        this.position = 0L;
        this.measureScope = new LookaheadMeasureScope(this);
        SharedState state = SharedStates.DEFAULT;
        this.sharedState = new SharedState();
    }

    @Override
    public final void placeAt(long j, float f, LayerBlock layerBlock) {
        // The position is updated even while placement is pending. Children are placed only when
        // it is not pending.
        this.setPosition(j);
        if (this.placementPending) {
            return;
        }
        this.placeChildren();
    }

    @Override
    public final float getFontScale() {
        return layoutNode.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        // This delegate always reports that it is in lookahead.
        return true;
    }

    @Override
    public final CacheItem getCoordinates() {
        return this.measureScope;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final LayoutNodeRef getLayoutNode() {
        return this.layoutNode.node;
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.layoutNode.node.layoutDirection;
    }

    @Override
    public final MeasuredLayout getMeasureResult() {
        MeasuredLayout result = this.measureResult;
        if (result == null) {
            throw StringBuilderUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final NodeWrapper getChild() {
        LayoutCoordinator wrapped = this.layoutNode.wrapped;
        if (wrapped != null) {
            return wrapped.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final NodeWrapper getParent() {
        LayoutCoordinator wrappedBy = this.layoutNode.wrappedBy;
        if (wrappedBy != null) {
            return wrappedBy.getLookaheadDelegate();
        }
        return null;
    }

    /**
     * Walks up the wrappedBy chain and adds each node's position until it reaches measuredNode.
     * When z is true, skipped nodes are left out. measuredNode must be on this chain, otherwise
     * the walk reaches a null wrappedBy and fails. For example, offsets (3,4) and (10,0) below the
     * target sum to (13,4).
     */
    public final long calculateOffsetTo(MeasuredNode measuredNode, boolean z) {
        long offset = 0L;
        MeasuredNode measuredNode2 = this;
        while (!Objects2.areEqual(measuredNode2, measuredNode)) {
            if (!measuredNode2.skipped || !z) {
                offset = PackedInt.plus(offset, measuredNode2.position);
            }
            measuredNode2 = measuredNode2.layoutNode.wrappedBy.getLookaheadDelegate();
        }
        return offset;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    public void placeChildren() {
        this.getMeasureResult().placeChildren();
    }

    @Override
    public final void placeSelf() {
        this.placeAt(this.position, 0.0f, null);
    }

    public final void setMeasureResult(MeasuredLayout measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            int height = measureResult.getHeight();
            // The width goes in the high 32 bits and the height in the low 32 bits. For example,
            // width 100 and height 50 give (100L<<32)|50. A null result sets the size to 0.
            this.setSize((long) width << 32 | 4294967295L & (long) height);
        } else {
            this.setSize(0L);
        }
        // Alignment lines are copied only when a new non-null result arrives, either side has
        // lines, and the two maps differ. The lookahead pass's alignment lines are invalidated
        // first, and the existing map is cleared and refilled rather than replaced.
        if (!Objects2.areEqual(this.measureResult, measureResult) && measureResult != null) {
            Map currentLines = this.alignmentLines;
            if ((currentLines != null && !currentLines.isEmpty() || !measureResult.getAlignmentLines().isEmpty())
                    && !Objects2.areEqual(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LayoutCoordinator coordinates = this.layoutNode;
                coordinates.node.layoutDelegate.lookaheadPassDelegate.alignmentLines.invalidate();
                LinkedHashMap lines = this.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap();
                    this.alignmentLines = lines;
                }
                lines.clear();
                lines.putAll(measureResult.getAlignmentLines());
            }
        }
        this.measureResult = measureResult;
    }

    public final void setPosition(long newPosition) {
        // Notifications go out only when the packed position really changes, and the lookahead
        // pass is notified only if one exists.
        if (!PackedInt.sameValue(this.position, newPosition)) {
            this.position = newPosition;
            LayoutCoordinator nodeCoordinator = this.layoutNode;
            LookaheadPass lookaheadPass = nodeCoordinator.node.layoutDelegate.lookaheadPassDelegate;
            if (lookaheadPass != null) {
                lookaheadPass.notifyPlacementChanged();
            }
            NodeWrapper.notifyLayoutChange(nodeCoordinator);
        }
        // While the node is not yet placed, rulers are captured from the measure result, and that
        // call throws if no result is set.
        if (!this.placed) {
            MeasuredLayout result = this.getMeasureResult();
            this.captureRulers(result);
        }
    }
}
