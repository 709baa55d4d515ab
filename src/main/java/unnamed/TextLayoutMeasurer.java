/*
 * Decides whether an overflow indicator fits in a line-limited flow of items and which measured
 * indicator to use. computeLayout checks one item's packed size against the remaining packed
 * space, recursing onto a fresh line when it does not fit, and returns an OverflowState whose
 * flags say whether overflow happened and whether the indicator can be shown. resolveCandidate
 * takes such a state and picks the expand or collapse indicator from the config, marking it
 * visible when it fits. Sizes are packed longs with the width in the high 32 bits and the height
 * in the low 32.
 */
package unnamed;

public final class TextLayoutMeasurer {
    public final int maxLines;
    public final OverflowConfig input;
    public final long size;
    public final int padFirst;
    public final int padLast;

    public TextLayoutMeasurer(int maxLines, OverflowConfig overflowConfig, long size, int padFirst, int padLast) {
        this.maxLines = maxLines;
        this.input = overflowConfig;
        this.size = size;
        this.padFirst = padFirst;
        this.padLast = padLast;
    }

    public final TimedSlot resolveCandidate(OverflowState layoutResult, boolean preferFirst, int lineIndex, int depth, int available, int spacing) {
        // Nothing to show when the layout state rules out the indicator.
        if (!layoutResult.showIndicator) {
            return null;
        }
        OverflowConfig config = this.input;
        int measureMode = OrdinalTable.ordinalOf(2);
        TimedSlot slot;
        // Only ordinals 2 and 3 build a slot; 0 and 1 yield null, and any other value reaches the
        // no-branch error.
        if (measureMode != 0 && measureMode != 1) {
            if (measureMode != 2 && measureMode != 3) {
                SerialErrors.noWhenBranch();
                return null;
            }
            MeasuredItem somePath;
            PackedSize rect;
            Pointer offset;
            if (preferFirst) {
                somePath = config.expandItem;
                rect = config.expandSize;
                offset = config.expandPlaceable;
            } else {
                // A collapse item is used only when lineIndex is at least -1 and depth is
                // non-negative.
                if (lineIndex < -1 || depth < 0) {
                    somePath = null;
                } else {
                    somePath = config.collapseItem;
                }
                rect = config.collapseSize;
                offset = config.collapsePlaceable;
            }
            if (somePath != null) {
                slot = new TimedSlot(somePath, offset, rect.packed);
            } else {
                slot = null;
            }
        } else {
            slot = null;
        }
        // The width test subtracts the slot's packed width, its high 32 bits, from available, and
        // it applies only when spacing is non-zero.
        if (slot != null) {
            // Visible only on a valid line where the indicator still fits
            slot.visible = !(lineIndex < 0 || spacing != 0 && (available - (int) (slot.size >> 32) < 0 || spacing >= this.maxLines));
            return slot;
        }
        return null;
    }

    public final OverflowState computeLayout(boolean preferFirst, int lineIndex, long packedOffset, PackedSize span, int depth, int available, int spacing, boolean isLast, boolean fallbackOnly) {
        int n = available + spacing;
        // Without a span to place, the result is overflow with the indicator shown.
        if (span == null) {
            return new OverflowState(true, true);
        }
        long spanOffset = span.packed;
        OverflowConfig config = this.input;
        // Also overflows when the item is taller than the remaining height, or when depth has
        // reached Integer.MAX_VALUE.
        if (depth >= Integer.MAX_VALUE || (int) (packedOffset & 0xFFFFFFFFL) - (int) (spanOffset & 0xFFFFFFFFL) < 0) {
            return new OverflowState(true, true);
        }
        int padFirst = this.padFirst;
        int padLast = this.padLast;
        long size = this.size;
        int maxLines = this.maxLines;
        // Past the first line, hitting the line limit or running out of remaining width forces a
        // wrap.
        if (lineIndex != 0 && (lineIndex >= maxLines || (int) (packedOffset >> 32) - (int) (spanOffset >> 32) < 0)) {
            if (isLast) {
                return new OverflowState(true, true);
            }
            // Retry on a new line with the remaining height
            long start = PackedSize.pack(PackedConstraints.maxWidth(size), (int) (packedOffset & 0xFFFFFFFFL) - padLast - spacing);
            // The new line gets the full max width and the height minus trailing padding and
            // spacing, while the item's width is reduced by the leading padding. E.g. height 500,
            // padLast 8, spacing 20 leave 472.
            long end = PackedSize.pack((int) (spanOffset >> 32) - padFirst, (int) (spanOffset & 0xFFFFFFFFL));
            // The retry runs with lineIndex 0, so the wrap branch cannot fire again; the result
            // keeps overflow set and takes only the indicator flag from the retry.
            OverflowState r8 = computeLayout(preferFirst, 0, start, new PackedSize(end), depth + 1, n, 0, true, false);
            return new OverflowState(true, r8.showIndicator);
        }
        int spanHeight = (int) (spanOffset & 0xFFFFFFFFL);
        // This line's height is the larger of the spacing and the item height, plus what was
        // available.
        int lineHeight = Math.max(spacing, spanHeight) + available;
        PackedSize indicator;
        if (fallbackOnly) {
            indicator = null;
        } else {
            // fallbackOnly skips measuring, so the nested indicator check below asks for no
            // further indicator.
            indicator = config.measureIndicator(depth, lineHeight, preferFirst);
        }
        if (indicator != null) {
            long indicatorSize = indicator.packed;
            // The indicator needs a spare line and enough width after the item, padding and the
            // indicator itself; e.g. width 300, item 200, padFirst 10 and indicator 120 give -30,
            // which fails.
            if (lineIndex + 1 >= maxLines || (int) (packedOffset >> 32) - (int) (spanOffset >> 32) - padFirst - (int) (indicatorSize >> 32) < 0) {
                if (fallbackOnly) {
                    return new OverflowState(true, true);
                }
                // The indicator is then tested on a fresh line with fallbackOnly set, and whether
                // it fits decides both flags.
                OverflowState r8 = computeLayout(false, 0, PackedSize.pack(PackedConstraints.maxWidth(size), (int) (packedOffset & 0xFFFFFFFFL) - padLast - Math.max(spacing, spanHeight)), indicator, depth + 1, lineHeight,
                        0, true, true);
                boolean fits;
                return new OverflowState(fits = r8.showIndicator, fits);
            }
        }
        // The item and any indicator fit, so there is no overflow.
        return new OverflowState(false, false);
    }
}
