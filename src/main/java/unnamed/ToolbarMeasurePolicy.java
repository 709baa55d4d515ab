/*
 * Measures and sizes a list-item row with up to five slots, namely headline, overline, supporting,
 * leading and trailing, each given as a list whose first element is used. measure shrinks the
 * constraints by fixed paddings and then measures the slots in the order leading, trailing,
 * headline, supporting, overline, each within the space the earlier ones left. It then classifies
 * the row as one, two or three lines to pick 8 or 12 dp of vertical padding. The intrinsic methods
 * repeat that classification from intrinsic sizes through the two static helpers, and
 * ComposeUtils.computeHeight produces the final height in both measure and intrinsicHeight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarMeasurePolicy implements IntrinsicMeasurePolicy {

	/**
	 * Each override casts the slot list to ArrayList, so a caller passing any other List type gets
	 * a ClassCastException.
	 */
	@Override
	public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List list, int i) {
		// The min and max variants differ only in the function handed to the shared helper.
		MaxIntrinsicHeightFunction function = MaxIntrinsicHeightFunction.INSTANCE;
		return intrinsicHeight(intrinsicMeasureScope, (ArrayList) list, i, function);
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List list, int i) {
		MaxIntrinsicWidthFunction function = MaxIntrinsicWidthFunction.INSTANCE;
		return intrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, function);
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List list, int i) {
		MinIntrinsicHeightFunction function = MinIntrinsicHeightFunction.INSTANCE;
		return intrinsicHeight(intrinsicMeasureScope, (ArrayList) list, i, function);
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List list, int i) {
		MinIntrinsicWidthFunction function = MinIntrinsicWidthFunction.INSTANCE;
		return intrinsicWidth(intrinsicMeasureScope, (ArrayList) list, i, function);
	}

	@Override
	public final ItemLayoutInfo measure(MeasureContext measureScope, List list, long constraints) {
		ArrayList slots = (ArrayList) list;
		List headlineItems = (List) slots.get(0);
		List overlineItems = (List) slots.get(1);
		List supportingItems = (List) slots.get(2);
		List leadingItems = (List) slots.get(3);
		List trailingItems = (List) slots.get(4);
		// Its max width drives the text width estimate below, and it is the base for the padded
		// constraints.
		long looseConstraints = ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10);
		// 32 dp of total horizontal padding, matching the 16 dp start and end paddings given to
		// the placement.
		int horizontalPadding = measureScope.roundToPx(32.0F);
		MeasurableItem leadingMeasurable = (MeasurableItem) ListUtils.firstOrNull(leadingItems);
		// Leading and trailing min widths at the max height give a first estimate of the width
		// left for text.
		int leadingMinWidth = leadingMeasurable != null ? leadingMeasurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : 0;
		MeasurableItem trailingMeasurable = (MeasurableItem) ListUtils.firstOrNull(trailingItems);
		int trailingMinWidth = trailingMeasurable != null ? trailingMeasurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) : 0;
		// contentWidth serves only the multiline test that follows.
		int contentWidth = SemanticsUtil.subtractSafely(ConstraintsUtil.maxWidth(looseConstraints), leadingMinWidth + trailingMinWidth + horizontalPadding);
		MeasurableItem supportingMeasurable = (MeasurableItem) ListUtils.firstOrNull(supportingItems);
		// Supporting content taller than 30sp counts as multi-line.
		boolean supportingMultiline = (supportingMeasurable != null ? supportingMeasurable.minIntrinsicHeight(contentWidth) : 0) > measureScope.spToPx(SemanticsUtil.toSp(30));
		boolean hasOverline = ListUtils.firstOrNull(overlineItems) != null;
		boolean hasSupporting = ListUtils.firstOrNull(supportingItems) != null;
		float verticalPaddingDp = 8.0F;
		// Vertical padding is 12 dp per side when overline and supporting both exist or supporting
		// is tall, else 8; at density 2 the constraints shrink by 64 px horizontally and by 48 or
		// 32 px vertically.
		long paddedConstraints = ConstraintsMath.offset(-horizontalPadding, -measureScope.roundToPx((hasOverline && hasSupporting || supportingMultiline ? 12.0F : 8.0F) * 2.0F), looseConstraints);
		MeasurableItem leadingItem = (MeasurableItem) ListUtils.firstOrNull(leadingItems);
		// Order matters: each later slot is measured with what the earlier ones left, so trailing
		// loses leading's width and headline loses both.
		PlacedItem leadingPlaced = leadingItem != null ? leadingItem.measure(paddedConstraints) : null;
		int leadingWidth = leadingPlaced != null ? leadingPlaced.width : 0;
		MeasurableItem trailingItem = (MeasurableItem) ListUtils.firstOrNull(trailingItems);
		PlacedItem trailingPlaced = trailingItem != null ? trailingItem.measure(ConstraintsMath.offsetHorizontal(-leadingWidth, 0, 2, paddedConstraints)) : null;
		int sideWidth = leadingWidth + (trailingPlaced != null ? trailingPlaced.width : 0);
		MeasurableItem headlineItem = (MeasurableItem) ListUtils.firstOrNull(headlineItems);
		PlacedItem headlinePlaced = headlineItem != null ? headlineItem.measure(ConstraintsMath.offsetHorizontal(-sideWidth, 0, 2, paddedConstraints)) : null;
		int headlineHeight = headlinePlaced != null ? headlinePlaced.height : 0;
		MeasurableItem supportingItem = (MeasurableItem) ListUtils.firstOrNull(supportingItems);
		// Supporting also loses the headline height, and overline loses headline plus supporting
		// height.
		PlacedItem supportingPlaced = supportingItem != null ? supportingItem.measure(ConstraintsMath.offset(-sideWidth, -headlineHeight, paddedConstraints)) : null;
		int usedHeight = headlineHeight + (supportingPlaced != null ? supportingPlaced.height : 0);
		// Different first and last baselines mean the supporting text was laid out on more than
		// one line.
		boolean supportingSpansLines = supportingPlaced != null && supportingPlaced.get(BaselineLines.first) != supportingPlaced.get(BaselineLines.last);
		MeasurableItem overlineItem = (MeasurableItem) ListUtils.firstOrNull(overlineItems);
		PlacedItem overlinePlaced = overlineItem != null ? overlineItem.measure(ConstraintsMath.offset(-sideWidth, -usedHeight, paddedConstraints)) : null;
		boolean overlinePresent = overlinePlaced != null;
		boolean supportingPresent = supportingPlaced != null;
		int lineMode;
		// Example: overline alone gives 2, headline alone gives 1, and overline with supporting
		// gives 3.
		if (overlinePresent && supportingPresent || supportingSpansLines) {
			lineMode = 3;
		} else if (!overlinePresent && !supportingPresent) {
			lineMode = 1;
		} else {
			lineMode = 2;
		}
		// Padding is chosen again from the measured lineMode, so placement and height follow the
		// actual result rather than the earlier estimate.
		if (lineMode == 3) {
			verticalPaddingDp = 12.0F;
		}
		float totalVerticalPaddingDp = verticalPaddingDp * 2.0F;
		int leadingPlacedWidth = leadingPlaced != null ? leadingPlaced.width : 0;
		int trailingPlacedWidth = trailingPlaced != null ? trailingPlaced.width : 0;
		int headlineWidth = headlinePlaced != null ? headlinePlaced.width : 0;
		int overlineWidth = overlinePlaced != null ? overlinePlaced.width : 0;
		int supportingWidth = supportingPlaced != null ? supportingPlaced.width : 0;
		// Fixed-width constraints keep their width; otherwise width is padding + leading + widest
		// text slot + trailing, e.g. 64 + 48 + max(200, 120, 180) + 24 = 336.
		int toolbarWidth = ConstraintsUtil.hasFixedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : horizontalPadding + leadingPlacedWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingPlacedWidth;
		// The height comes from computeHeight, given each slot height, lineMode, the total
		// vertical padding in px and the incoming constraints.
		int toolbarHeight = ComposeUtils.computeHeight(measureScope, leadingPlaced != null ? leadingPlaced.height : 0, trailingPlaced != null ? trailingPlaced.height : 0, headlinePlaced != null ? headlinePlaced.height : 0,
				overlinePlaced != null ? overlinePlaced.height : 0, supportingPlaced != null ? supportingPlaced.height : 0, lineMode, measureScope.roundToPx(totalVerticalPaddingDp), constraints);
		boolean threeLine = lineMode == 3;
		int startPadding = measureScope.roundToPx(16.0F);
		int endPadding = measureScope.roundToPx(16.0F);
		int verticalPadding = measureScope.roundToPx(verticalPaddingDp);
		// Placement receives the measured items, 16 dp start and end paddings, the chosen vertical
		// padding and the final size.
		ToolbarPlacement placement = new ToolbarPlacement(leadingPlaced, startPadding, threeLine, verticalPadding, headlinePlaced, overlinePlaced, supportingPlaced, toolbarHeight, trailingPlaced, toolbarWidth, endPadding);
		return measureScope.layout(toolbarWidth, toolbarHeight, EmptyLines.INSTANCE, placement);
	}

	/**
	 * Computes the intrinsic height of the five slot lists for the given width.
	 */
	public static int intrinsicHeight(
		IntrinsicScope intrinsicMeasureScope,
		ArrayList list,
		int widthConstraint,
		BinaryFunction intrinsicMeasure) {
		List headlineItems = (List) list.get(0);
		List overlineItems = (List) list.get(1);
		List supportingItems = (List) list.get(2);
		List leadingItems = (List) list.get(3);
		List trailingItems = (List) list.get(4);
		// Starts from the given width minus 32 dp of padding.
		int remainingWidth = SemanticsUtil.subtractSafely(widthConstraint, intrinsicMeasureScope.roundToPx(32.0F));
		MeasurableItem leading = (MeasurableItem) ListUtils.firstOrNull(leadingItems);
		int leadingHeight;
		if (leading != null) {
			// Leading's height is taken at the remaining width; then its max intrinsic width at
			// unbounded height is removed before trailing and the text slots are measured.
			leadingHeight = ((Number) intrinsicMeasure.invoke(leading, remainingWidth)).intValue();
			remainingWidth = SemanticsUtil.subtractSafely(remainingWidth, leading.maxIntrinsicWidth(Integer.MAX_VALUE));
		} else {
			leadingHeight = 0;
		}
		MeasurableItem trailing = (MeasurableItem) ListUtils.firstOrNull(trailingItems);
		int trailingHeight;
		if (trailing != null) {
			trailingHeight = ((Number) intrinsicMeasure.invoke(trailing, remainingWidth)).intValue();
			remainingWidth = SemanticsUtil.subtractSafely(remainingWidth, trailing.maxIntrinsicWidth(Integer.MAX_VALUE));
		} else {
			trailingHeight = 0;
		}
		MeasurableItem overline = (MeasurableItem) ListUtils.firstOrNull(overlineItems);
		// All three text slots share the width left after leading and trailing.
		int overlineHeight = overline != null ? ((Number) intrinsicMeasure.invoke(overline, remainingWidth)).intValue() : 0;
		MeasurableItem headline = (MeasurableItem) ListUtils.firstOrNull(headlineItems);
		int headlineHeight = headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(remainingWidth))).intValue() : 0;
		MeasurableItem supporting = (MeasurableItem) ListUtils.firstOrNull(supportingItems);
		int supportingHeight = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, remainingWidth)).intValue() : 0;
		boolean supportingMultiline = supportingHeight > intrinsicMeasureScope.spToPx(SemanticsUtil.toSp(30));
		// Presence is judged by a height above 0, so an item with zero intrinsic height counts as
		// absent here.
		boolean hasOverline = overlineHeight > 0;
		boolean hasSupporting = supportingHeight > 0;
		int bentoModeClassification;
		if (hasOverline && hasSupporting || supportingMultiline) {
			bentoModeClassification = 3;
		} else if (!hasOverline && !hasSupporting) {
			bentoModeClassification = 1;
		} else {
			bentoModeClassification = 2;
		}
		// Example: overline 24 and supporting 40 give class 3 with 2 × 12 dp padding; with neither
		// present, class 1 with 2 × 8 dp.
		return ComposeUtils.computeHeight(intrinsicMeasureScope, leadingHeight, trailingHeight, headlineHeight, overlineHeight, supportingHeight, bentoModeClassification,
				intrinsicMeasureScope.roundToPx((bentoModeClassification == 3 ? 12.0F : 8.0F) * 2.0F), ConstraintsMath.create(0, 0, 0, 0, 15));
	}

	/**
	 * Computes the intrinsic width of the five slot lists for the given height.
	 */
	public static int intrinsicWidth(
		IntrinsicScope intrinsicMeasureScope,
		ArrayList list,
		int heightConstraint,
		BinaryFunction intrinsicMeasure) {
		List headlineItems = (List) list.get(0);
		List overlineItems = (List) list.get(1);
		List supportingItems = (List) list.get(2);
		List leadingItems = (List) list.get(3);
		List trailingItems = (List) list.get(4);
		MeasurableItem leading = (MeasurableItem) ListUtils.firstOrNull(leadingItems);
		// Every slot is asked for its width at the same given height.
		int leadingWidth = leading != null ? ((Number) intrinsicMeasure.invoke(leading, Integer.valueOf(heightConstraint))).intValue() : 0;
		MeasurableItem trailing = (MeasurableItem) ListUtils.firstOrNull(trailingItems);
		int trailingWidth = trailing != null ? ((Number) intrinsicMeasure.invoke(trailing, Integer.valueOf(heightConstraint))).intValue() : 0;
		MeasurableItem headline = (MeasurableItem) ListUtils.firstOrNull(headlineItems);
		int headlineWidth = headline != null ? ((Number) intrinsicMeasure.invoke(headline, Integer.valueOf(heightConstraint))).intValue() : 0;
		MeasurableItem overline = (MeasurableItem) ListUtils.firstOrNull(overlineItems);
		int overlineWidth = overline != null ? ((Number) intrinsicMeasure.invoke(overline, Integer.valueOf(heightConstraint))).intValue() : 0;
		MeasurableItem supporting = (MeasurableItem) ListUtils.firstOrNull(supportingItems);
		int supportingWidth = supporting != null ? ((Number) intrinsicMeasure.invoke(supporting, Integer.valueOf(heightConstraint))).intValue() : 0;
		int horizontalPadding = intrinsicMeasureScope.roundToPx(32.0F);
		// Returns the max width of these default constraints when they have a fixed width;
		// otherwise the padding plus leading, the widest text slot and trailing.
		long defaultConstraints = ConstraintsMath.create(0, 0, 0, 0, 15);
		if (ConstraintsUtil.hasFixedWidth(defaultConstraints)) {
			return ConstraintsUtil.maxWidth(defaultConstraints);
		}
		return horizontalPadding + leadingWidth + Math.max(headlineWidth, Math.max(overlineWidth, supportingWidth)) + trailingWidth;
	}

}
