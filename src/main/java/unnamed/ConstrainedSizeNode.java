/*
 * Constrains a single child to min and max width and height bounds stored as floats. Each
 * intrinsic query and each measure call first rebuilds pixel constraints from the current fields
 * through toConstraints. In measure, enforceIntrinsics true combines the incoming constraints with
 * the node's own, while false lets each set bound override the incoming one. In the intrinsic
 * queries, an axis the constraints report as fixed answers with its max; otherwise the child's
 * result is clamped to the node's range.
 */
package unnamed;

public final class ConstrainedSizeNode extends Node implements IntrinsicsModifier {
    /**
     * NaN leaves a bound unset; toConstraints then uses 0 for a min and Integer.MAX_VALUE for a
     * max.
     */
    public float maxHeight;
    public boolean enforceIntrinsics;
    public float minWidth;
    public float minHeight;
    public float maxWidth;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // When the constraints report a fixed height, the child is not asked and the max height is
        // the answer.
        long constraints = toConstraints(intrinsicMeasureScope);
        if (ConstraintsUtil.hasFixedHeight(constraints)) {
            return ConstraintsUtil.maxHeight(constraints);
        }
        // Otherwise the child's answer is clamped into the height range, so with heights 0 to 100
        // px a child reporting 250 gives 100.
        return ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(!this.enforceIntrinsics ? ConstraintsFactory.constrainWidth(i, constraints) : i), constraints);
    }

    /**
     * Each bound is rounded to pixels and floored at 0, and a min above its max is lowered to it:
     * a min and max rounding to 120 and 80 give 80 to 80.
     */
    public final long toConstraints(MeasureScope measureScope) {
        int maxWidthPx;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = measureScope.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = measureScope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = measureScope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A min can only reach Integer.MAX_VALUE when its max is unbounded; it is then reset
            // to 0.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        int minHeightPx = 0;
        if (!Float.isNaN(this.minHeight)) {
            int px = measureScope.roundToPx(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxHeightPx) {
                px = maxHeightPx;
            }
            // Same rule as for width, written as the inverse test.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }
        return ConstraintsFactory.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long constraints = toConstraints(intrinsicMeasureScope);
        if (ConstraintsUtil.hasFixedWidth(constraints)) {
            return ConstraintsUtil.maxWidth(constraints);
        }
        // With enforceIntrinsics false, the given height is first clamped to the node's height
        // range; with true it is passed unchanged.
        return ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(!this.enforceIntrinsics ? ConstraintsFactory.constrainHeight(i, constraints) : i), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long constraints = toConstraints(intrinsicMeasureScope);
        if (ConstraintsUtil.hasFixedWidth(constraints)) {
            return ConstraintsUtil.maxWidth(constraints);
        }
        return ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(!this.enforceIntrinsics ? ConstraintsFactory.constrainHeight(i, constraints) : i), constraints);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        long constraints = toConstraints(measureScope);
        if (this.enforceIntrinsics) {
            j = ConstraintsFactory.constrain(j, constraints);
        } else {
            // An unset own bound keeps the incoming one but cannot cross the node's opposite
            // bound: with no minWidth, an incoming min of 300 and an own max of 200 give 200. A
            // set own bound replaces the incoming one.
            int k = Float.isNaN(this.minWidth) ? Math.min(ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(constraints)) : ConstraintsUtil.minWidth(constraints);
            int i = Float.isNaN(this.maxWidth) ? Math.max(ConstraintsUtil.maxWidth(j), ConstraintsUtil.minWidth(constraints)) : ConstraintsUtil.maxWidth(constraints);
            int minH = Float.isNaN(this.minHeight) ? Math.min(ConstraintsUtil.minHeight(j), ConstraintsUtil.maxHeight(constraints)) : ConstraintsUtil.minHeight(constraints);
            int maxH = Float.isNaN(this.maxHeight) ? Math.max(ConstraintsUtil.maxHeight(j), ConstraintsUtil.minHeight(constraints)) : ConstraintsUtil.maxHeight(constraints);
            j = ConstraintsFactory.create(k, i, minH, maxH);
        }
        Pointer e = measurable.measure(j);
        return measureScope.layout(e.width, e.height, Maps.EMPTY, new PlacementBlock(e, 13));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        long constraints = toConstraints(intrinsicMeasureScope);
        if (ConstraintsUtil.hasFixedHeight(constraints)) {
            return ConstraintsUtil.maxHeight(constraints);
        }
        return ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(!this.enforceIntrinsics ? ConstraintsFactory.constrainWidth(i, constraints) : i), constraints);
    }
}
