/*
 * Tracks a scroll offset along one axis and shifts it so that a newly reported bounds rectangle
 * comes into view. updateBounds stores contentSize minus layoutSize as the maximum offset. It
 * shifts the offset only when the bounds' left or top changes, then clamps the offset to the range
 * zero through that maximum. Finally it records the layout size in lastDelta.
 */
package unnamed;

public final class DraggableState {
    public final ParcelableFloatState offset;
    public final ParcelableFloatState velocityTracker;
    public final IntWrapper lastDelta;
    public BoundsRect bounds;
    public final MutableState2 scrollState;
    public long lastTimeNanos;
    public static final StateSaver SPRING_SPEC;

    public DraggableState(ScrollAxis orientation, float initialOffset) {
        super();
        this.offset = new ParcelableFloatState(initialOffset);
        this.velocityTracker = new ParcelableFloatState(0.0F);
        this.lastDelta = new IntWrapper(0);
        this.bounds = BoundsRect.EMPTY;
        this.lastTimeNanos = CancelCause.DEFAULT;
        this.scrollState = new MutableState2(orientation, StatePolicies.DEFAULT);
    }

    public final void updateBounds(ScrollAxis orientation, BoundsRect newBounds, int layoutSize, int contentSize) {
        this.velocityTracker.setFloat((float)(contentSize - layoutSize));
        float maxOffset = this.velocityTracker.getFloatValue();
        float minOffset = 0.0F;
        // A rect that changes only its right or bottom edge does not trigger a shift and is not
        // stored.
        if (!(newBounds.left == this.bounds.left && newBounds.top == this.bounds.top)) {
            // Shift the offset so the new bounds stay inside the visible layout
            boolean isVertical = orientation == ScrollAxis.Vertical;
            float maxOfNew = isVertical ? newBounds.bottom : newBounds.right;
            float minOfOld = this.offset.getFloatValue();
            float localMaxOffset = isVertical ? newBounds.top : newBounds.left;
            float newOffset = this.offset.getFloatValue() + (float) layoutSize;
            // Example with layoutSize 100 and offset 50, so 50 to 150 is visible. Bounds from 160
            // to 200 shift the offset by 200-150=50 to align the end. Bounds from 20 to 60 start
            // before the offset and span 40≤100, so the offset shifts by 20-50=-30 to align the
            // start. Bounds that start before the offset and span more than 100 align the end
            // instead.
            if (!(maxOfNew > newOffset) && (!(localMaxOffset < minOfOld) || !(maxOfNew - localMaxOffset > (float)layoutSize))) {
                if (localMaxOffset < minOfOld && maxOfNew - localMaxOffset <= (float)layoutSize) {
                    minOffset = localMaxOffset - minOfOld;
                }
            } else {
                minOffset = maxOfNew - newOffset;
            }

            this.offset.setFloat(this.offset.getFloatValue() + minOffset);
            this.bounds = newBounds;
        }

        // The clamp runs even when the bounds are unchanged, so a smaller content size still pulls
        // the offset back into range.
        this.offset.setFloat(Objects2.coerceIn(this.offset.getFloatValue(), 0.0F, maxOffset));
        this.lastDelta.setIntValue(layoutSize);
    }


    static {
        SPRING_SPEC = SaverBuilders.create(new EditorSelectionFunction(15), new RestoreFunction(29));
    }
}
