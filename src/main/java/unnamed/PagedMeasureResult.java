/*
 * Records the outcome of one measure pass over a list of MeasuredLine items. Its ItemLayoutInfo
 * methods forward to the wrapped measurable. shiftItems tries to apply a small scroll delta by
 * moving the offsets of the already measured lines in place, instead of measuring again. It
 * returns a new result that shares the same item list, or null when the shift cannot be done that
 * way and a full measure is needed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagedMeasureResult implements ItemLayoutInfo {

    public final MeasuredLine layoutInfo;

    public final int index;
    public final boolean forward;
    public final float offset;
    public final TaskScope alignment;
    public final DensityInfo placementScope;
    public final long size;
    public final List items;
    public final int startIndex;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final AxisOrientation layoutDirection;
    public final int lineCount;
    public final int overflow;

    /**
     * All ItemLayoutInfo calls on this object delegate to this instance.
     */
    public final ItemLayoutInfo measurable;
    public final float spacing;
    public final boolean reverse;



    public PagedMeasureResult(MeasuredLine layoutInfo, int index, boolean forward, float offset, ItemLayoutInfo measurable, float spacing, boolean reverse, TaskScope alignment, DensityInfo placementScope, long size, List items, int startIndex, int mainAxisSize, int crossAxisSize, AxisOrientation layoutDirection, int lineCount, int overflow) {
        
        this.layoutInfo = layoutInfo;
        
        this.index = index;
        this.forward = forward;
        this.offset = offset;
        this.measurable = measurable;
        this.spacing = spacing;


        this.reverse = reverse;
        this.alignment = alignment;
        this.placementScope = placementScope;
        this.size = size;
        this.items = items;
        this.startIndex = startIndex;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.lineCount = lineCount;
        this.overflow = overflow;
    }


    @Override 
    public final int getCount() {
        return this.measurable.getCount();
    }

    @Override 
    public final int getIndex() {
        return this.measurable.getIndex();
    }

    @Override 
    public final Map getEntries() {
        return this.measurable.getEntries();
    }

    @Override 
    public final void reset() {
        this.measurable.reset();
    }

    @Override 
    public final UnaryFunction getHeader() {
        return this.measurable.getHeader();
    }

    public final PagedMeasureResult shiftItems(int delta, boolean doNotRelayout) {
        // Null is returned in any of these cases: reverse is set; there are no items; layoutInfo
        // is missing; the new index leaves [0, extent); the first or last line is non-scrollable;
        // or the delta would reach the start or end limit.
        if (this.reverse || this.items.isEmpty()) {
            return null;
        }
        MeasuredLine bigResult = this.layoutInfo;
        if (bigResult == null) {
            return null;
        }
        int scrollableAreaSize = bigResult.extent;
        // Example: index 10 and delta 4 give 6, which is accepted only if it is below
        // layoutInfo.extent.
        int newIndex = this.index - delta;
        if (newIndex < 0 || newIndex >= scrollableAreaSize) {
            return null;
        }
        MeasuredLine firstItem = (MeasuredLine) CollectionJoins.first(this.items);
        MeasuredLine lastItem = (MeasuredLine) CollectionJoins.last(this.items);
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }
        int maxOffset = this.mainAxisSize;
        int minOffset = this.startIndex;
        if (delta < 0) {
            // For a negative delta, both distances are measured from the far edges of the first
            // and last lines. Example: first at 0 with extent 50 and startIndex 0 gives 50. Last
            // at 200 with extent 50 and mainAxisSize 220 gives 30. So delta -20 proceeds and delta
            // -30 returns null.
            int distanceToStart = (firstItem.offset + firstItem.extent) - minOffset;
            int distanceToEnd = (lastItem.offset + lastItem.extent) - maxOffset;
            if (Math.min(distanceToStart, distanceToEnd) <= (-delta)) {
                return null;
            }
        } else {
            // For a zero or positive delta, the shift must stay strictly below both gaps. Example:
            // startIndex 0 with first at -40 gives 40, and mainAxisSize 220 with last at 200 gives
            // 20. So delta 20 returns null.
            int distanceToStart = minOffset - firstItem.offset;
            int distanceToEnd = maxOffset - lastItem.offset;
            if (Math.min(distanceToStart, distanceToEnd) <= delta) {
                return null;
            }
        }
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            MeasuredLine item = (MeasuredLine) this.items.get(i);
            int[] offsetWidth = item.offsets;
            // The items are changed in place, so every holder of this items list sees the shifted
            // offsets.
            if (!item.nonScrollable) {
                item.offset += delta;
                int offsetCount = offsetWidth.length;
                for (int j = 0; j < offsetCount; j++) {
                    // odd slots hold the main-axis coordinate
                    if ((j & 1) != 0) {
                        offsetWidth[j] += delta;
                    }
                }
                if (doNotRelayout) {
                    int placeableCount = item.placeables.size();
                    for (int p = 0; p < placeableCount; p++) {
                        // Each placeable's animation keeps the high 32 bits of lastTimeNanos and
                        // adds delta to the low 32 bits, which wrap within 32 bits. Example: high
                        // 5, low 100 and delta 3 give high 5, low 103.
                        FlingController animation = item.animator.animationFor(p, item.key);
                        if (animation != null) {
                            long packed = animation.lastTimeNanos;
                            int high = (int) (packed >> 32);
                            int low = (int) (packed & 4294967295L);
                            animation.lastTimeNanos = ((long) high << 32) | ((low + delta) & 4294967295L);
                        }
                    }
                }
            }
        }
        boolean newForward = this.forward;
        // The result is forward if it already was, or if the delta is positive.
        if (!newForward && delta <= 0) {
            newForward = false;
        } else {
            newForward = true;
        }
        int newLineCount = this.lineCount;
        int newOverflow = this.overflow;
        // The new result stores delta in its offset field and reuses every other field, including
        // the same mutated items list.
        PagedMeasureResult shifted = new PagedMeasureResult(this.layoutInfo, newIndex, newForward, delta, this.measurable, this.spacing, this.reverse, this.alignment, this.placementScope, this.size, this.items, this.startIndex, this.mainAxisSize, this.crossAxisSize, this.layoutDirection, newLineCount, newOverflow);

        return shifted;
    }

    public final long getSizeKey() {
        ItemLayoutInfo measurable = this.measurable;
        // Packs getIndex into the high 32 bits and getCount into the low 32 bits. Example: index 2
        // and count 7 give 0x0000000200000007.
        return ((long) measurable.getIndex() << 32) | measurable.getCount() & 0xFFFFFFFFL;
    }

}
