/*
 * Lays out a list of paragraphs stacked top to bottom under width and height constraints, then
 * answers line, offset and position queries across the whole stack. The constructor lays out each
 * paragraph with whatever line budget and height are left. It records a PlacedParagraph with the
 * paragraph's character range, global line range and top and bottom y. It stops early once the
 * line limit is reached or exceeded. Query methods find the paragraph for a global line, offset or
 * y through Matrices helpers and convert into that paragraph's local terms. They ask its
 * LineLayout, then add back startIndex, startLineIndex or top.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphStack {
    public final CompoundHolder intrinsics;
    /**
     * Holds one PlacedParagraph per laid-out paragraph, in order. It can be shorter than
     * holder.paragraphInfos when layout stopped early.
     */
    public final ArrayList lineInfos;
    public final float width;
    public final float height;
    public final int maxLines;
    /**
     * The total number of lines across the laid-out paragraphs. assertLineIndex checks against
     * this value.
     */
    public final int lineCount;
    /**
     * True when layout stopped because a paragraph exceeded its line budget, or because the limit
     * was used up exactly before the last paragraph.
     */
    public final boolean didOverflow;
    /**
     * Holds one entry per placeholder in the holder, in stack coordinates. The entry is null where
     * a paragraph's rect was null or where the paragraph was never laid out.
     */
    public final ArrayList placeholderBoxes;

    public ParagraphStack(CompoundHolder holder, long constraints, int maxLines, int overflow) {
        this.intrinsics = holder;
        this.maxLines = maxLines;
        // Only zero minimums are accepted. A nonzero minimum width or height fails with an
        // argument error before any layout happens.
        if (ConstraintsUtil.minWidth(constraints) != 0 || ConstraintsUtil.minHeight(constraints) != 0) {
            Errors.failArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList arrayList = new ArrayList();
        ArrayList paragraphInfoList = (ArrayList) holder.paragraphInfos;
        int size = paragraphInfoList.size();
        // f is the y where the next paragraph's top goes, so it is also the height used so far.
        float f = 0.0f;
        int index = 0;
        int lineIndex = 0;
        boolean z;
        while (true) {
            if (index >= size) {
                z = false;
                break;
            }
            ParagraphSpec spec = (ParagraphSpec) paragraphInfoList.get(index);
            ParagraphContent content = spec.content;
            int maxWidth = ConstraintsUtil.maxWidth(constraints);
            int maxHeight;
            if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                // With a bounded height, each paragraph gets the height left after those already
                // placed, rounded up and floored at zero. For example, a max of 100 with 40.5
                // already used leaves 100 - 41 = 59.
                maxHeight = ConstraintsUtil.maxHeight(constraints) - (int) (float) Math.ceil(f);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = ConstraintsUtil.maxHeight(constraints);
            }
            // The paragraph may use only the lines left over: maxLines minus the lines already
            // placed.
            ParagraphBox box = new ParagraphBox(content, this.maxLines - lineIndex, overflow, ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5));
            float bottom = box.getHeight() + f;
            LineLayout layout = box.layout;
            int endLine = lineIndex + layout.lineCount;
            arrayList.add(new PlacedParagraph(box, spec.startIndex, spec.endIndex, lineIndex, endLine, f, bottom));
            // Layout continues only if this paragraph did not exceed its budget and the limit is
            // not met exactly, unless this is the last paragraph. For example, with maxLines 3 and
            // paragraphs of 1 and 2 lines, it stops after the second with didOverflow true, unless
            // that paragraph is last.
            if (!layout.didExceedMaxLines && (endLine != this.maxLines || index == Background.lastIndex((ArrayList) this.intrinsics.paragraphInfos))) {
                index++;
                lineIndex = endLine;
                f = bottom;
                continue;
            }
            z = true;
            // The paragraph that triggered the stop stays in lineInfos and still counts toward
            // height and lineCount.
            lineIndex = endLine;
            f = bottom;
            break;
        }

        this.height = f;
        this.lineCount = lineIndex;
        this.didOverflow = z;
        this.lineInfos = arrayList;
        // The width is the constraint's maximum width, not the widest laid-out line.
        this.width = ConstraintsUtil.maxWidth(constraints);

        ArrayList boxes = new ArrayList(this.lineInfos.size());
        int paragraphCount = this.lineInfos.size();
        for (int p = 0; p < paragraphCount; p++) {
            PlacedParagraph placed = (PlacedParagraph) this.lineInfos.get(p);
            List list = placed.box.placeholderRects;
            ArrayList translated = new ArrayList(list.size());
            int rectCount = list.size();
            int r = 0;
            while (r < rectCount) {
                BoundsRect rect = (BoundsRect) list.get(r);
                // Null rects are kept as null so list positions stay aligned with placeholder
                // order.
                translated.add(rect != null ? placed.toGlobalRect(rect) : null);
                r = r + 1;
            }
            ListOps.addAll(boxes, translated);
        }
        // Null padding makes the size match holder.placeholders; for example, 5 placeholders with
        // 3 boxes adds 2 nulls.
        if (boxes.size() < ((List) this.intrinsics.placeholders).size()) {
            int off = ((List) this.intrinsics.placeholders).size() - boxes.size();
            ArrayList padding = new ArrayList(off);
            int n = 0;
            while (n < off) {
                padding.add(null);
                n++;
            }
            boxes = ListJoin.plus(boxes, padding);
        }
        this.placeholderBoxes = boxes;
    }

    /**
     * Each paragraph paints at the current origin, and the translate by its height moves the next
     * paragraph below it. save and restore undo the translations added up in the loop.
     */
    public static void paint(ParagraphStack w, DrawCanvas canvas, long color, TextShadow shadow, TextDecorationSpec decoration, DrawStyleSpec style) {
        canvas.save();
        ArrayList list = w.lineInfos;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlacedParagraph placed = (PlacedParagraph) list.get(i);
            placed.box.paint(canvas, color, shadow, decoration, style);
            canvas.translate(0.0f, placed.box.getHeight());
        }
        canvas.restore();
    }

    public static void paintWithBrush(ParagraphStack k3, DrawCanvas graphicsScope, Canvas2 brush, float f, TextShadow shadow, TextDecorationSpec decoration, DrawStyleSpec style) {
        graphicsScope.save();
        ArrayList list = k3.lineInfos;
        // A single paragraph, or a SolidColorBrush, goes straight to IconCache.paintParagraphs.
        // Brushes that are neither solid nor a ShaderSource reach Preconditions.unreachable.
        if (list.size() <= 1) {
            IconCache.paintParagraphs(k3, graphicsScope, brush, f, shadow, decoration, style);
        } else if (brush instanceof SolidColorBrush) {
            IconCache.paintParagraphs(k3, graphicsScope, brush, f, shadow, decoration, style);
        } else if (!(brush instanceof ShaderSource)) {
            Preconditions.unreachable();
            return;
        } else {
            // One shader is sized to the whole stack: the widest paragraph by the sum of all
            // heights. The two floats are packed with width in the high 32 bits and height in the
            // low 32 bits.
            int size = list.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < size; i++) {
                PlacedParagraph placed = (PlacedParagraph) list.get(i);
                totalHeight += placed.box.getHeight();
                maxWidth = Math.max(maxWidth, placed.box.getWidth());
            }
            Shader shader = ((ShaderSource) brush)
                    .createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 4294967295L);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size2 = list.size();
            int i = 0;
            while (i < size2) {
                ParagraphBox box = ((PlacedParagraph) list.get(i)).box;
                // Each paragraph gets a new wrapper around the same Shader object, so the local
                // matrix set at the end of one pass is the one the next paragraph paints with.
                box.paintWithBrush(graphicsScope, new WrappedShaderBrush(shader), f, shadow, decoration, style);
                graphicsScope.translate(0.0f, box.getHeight());
                // Shift the shader back so each paragraph samples its own slice
                matrix.setTranslate(0.0f, -box.getHeight());
                shader.setLocalMatrix(matrix);
                i++;
            }
        }
        graphicsScope.restore();
    }

    /**
     * j is a packed range. Its start must be a valid character offset, while its end may equal the
     * text length. PathRangeCollector then walks the paragraphs that overlap the range and writes
     * into fArr, with the write counter starting at 0.
     */
    public final void getPathForRange(long j, float[] fArr) {
        assertValidOffset(CancelCause.start(j));
        assertValidEndOffset(CancelCause.end(j));
        WriteState writeState = new WriteState();
        writeState.value = 0;
        FloatValue floatValue = new FloatValue();
        PathRangeCollector collector = new PathRangeCollector(j, fArr, writeState, floatValue);
        Matrices.forEachInRange(this.lineInfos, j, collector);
    }

    public final float getHorizontalPosition(int i) {
        assertLineIndex(i);
        ArrayList list = this.lineInfos;
        PlacedParagraph placed = (PlacedParagraph) list.get(Matrices.findByLineIndex(i, list));
        ParagraphBox box = placed.box;
        int localLine = i - placed.startLineIndex;
        return box.layout.getLineTop(localLine) + placed.top;
    }

    /**
     * When z is true and the line is ellipsized at the end, the line ends where the ellipsis
     * starts. Otherwise, with z true, helper.visibleEnd adjusts the end using the line's start and
     * end. When z is false, the raw line end is used. Every result is shifted by the paragraph's
     * startIndex.
     */
    public final int getLineEndOffset(int i, boolean z) {
        assertLineIndex(i);
        ArrayList list = this.lineInfos;
        PlacedParagraph placed = (PlacedParagraph) list.get(Matrices.findByLineIndex(i, list));
        ParagraphBox box = placed.box;
        int localLine = i - placed.startLineIndex;
        LineLayout layout = box.layout;
        int end;
        if (z) {
            Layout textLayout = layout.layout;
            ThreadLocal cache = LayoutCompat.cache;
            if (textLayout.getEllipsisCount(localLine) > 0 && layout.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = textLayout.getLineStart(localLine);
                end = textLayout.getEllipsisStart(localLine) + lineStart;
            } else {
                CompoundHolder helper = layout.getHelper();
                Layout helperLayout = (Layout) helper.content;
                end = helper.visibleEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine));
            }
        } else {
            end = layout.getLineEnd(localLine);
        }
        return end + placed.startIndex;
    }

    public final int getLineOffsetAt(int i) {
        int length = ((StyledText) this.intrinsics.content).text.length();
        int intValue;
        ArrayList list = this.lineInfos;
        // Offsets at or past the text length map to the last paragraph, and negative offsets map
        // to the first, so any int still yields a line.
        if (i >= length) {
            intValue = Background.lastIndex(list);
        } else if (i < 0) {
            intValue = 0;
        } else {
            intValue = Matrices.findByIndex(i, list);
        }
        PlacedParagraph placed = (PlacedParagraph) list.get(intValue);
        ParagraphBox box = placed.box;
        int localIndex = placed.toLocalIndex(i);
        return box.layout.getLineForOffset(localIndex) + placed.startLineIndex;
    }

    public final int getLineForVerticalPosition(float floatValue) {
        ArrayList list = this.lineInfos;
        PlacedParagraph placed = (PlacedParagraph) list.get(Matrices.findByY(list, floatValue));
        int charCount = placed.endIndex - placed.startIndex;
        int startLine = placed.startLineIndex;
        // An empty paragraph has no characters to locate, so its first global line is returned
        // directly.
        if (charCount == 0) {
            return startLine;
        }
        ParagraphBox box = placed.box;
        float localY = floatValue - placed.top;
        LineLayout layout = box.layout;
        // The local y is truncated toward zero to an int before the layout lookup.
        int y = (int) localY;
        int count = layout.lineCount;
        int line;
        if (count <= 0) {
            line = 0;
        } else {
            // The top padding is removed to reach layout space, and the result is clamped to
            // lineCount - 1 so lines past the counted ones are never returned.
            line = layout.layout.getLineForVertical(y - layout.topPadding);
            int lastLine = count - 1;
            if (line > lastLine) {
                line = lastLine;
            }
        }
        return line + startLine;
    }

    public final float getLineBottom(int i) {
        assertLineIndex(i);
        ArrayList list = this.lineInfos;
        PlacedParagraph placed = (PlacedParagraph) list.get(Matrices.findByLineIndex(i, list));
        ParagraphBox box = placed.box;
        int localLine = i - placed.startLineIndex;
        return box.layout.getLineBottom(localLine) + placed.top;
    }

    /**
     * j packs x as float bits in the high 32 bits and y in the low 32 bits. The paragraph is found
     * by y, and y is made local by subtracting the paragraph's top before the layout is asked.
     */
    public final int getOffsetForPosition(long j) {
        int yBits = (int) (j & 4294967295L);
        float intBitsToFloat = Float.intBitsToFloat(yBits);
        ArrayList list = this.lineInfos;
        PlacedParagraph placed = (PlacedParagraph) list.get(Matrices.findByY(list, intBitsToFloat));
        int end = placed.endIndex;
        int start = placed.startIndex;
        if (end - start == 0) {
            return start;
        }
        ParagraphBox box = placed.box;
        float x = Float.intBitsToFloat((int) (j >> 32));
        float localY = Float.intBitsToFloat(yBits) - placed.top;
        long local = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 4294967295L;
        LineLayout layout = box.layout;
        int y = (int) Float.intBitsToFloat((int) (4294967295L & local));
        Layout textLayout = layout.layout;
        int line = textLayout.getLineForVertical(y - layout.topPadding);
        int offset;
        // A y below the counted lines maps to the end of the paragraph's text.
        if (line >= layout.lineCount) {
            offset = textLayout.getText().length();
        } else {
            float localX = Float.intBitsToFloat((int) (local >> 32));
            // The line's horizontal shift is subtracted from x before Layout finds the offset.
            offset = textLayout.getOffsetForHorizontal(line, layout.getLineShift(line) * -1.0F + localX);
        }
        return offset + start;
    }

    /**
     * If the rect's bottom lies within the paragraph hit by its top, or that paragraph is the last
     * one, only that paragraph is asked. Otherwise it scans forward from the top paragraph for the
     * first non-empty range and backward from the bottom paragraph for the last one.
     */
    public final long getRangeForRect(BoundsRect rect, int i, RangeMatcher matcher) {
        float top = rect.top;
        ArrayList list = this.lineInfos;
        int first = Matrices.findByY(list, top);
        float firstBottom = ((PlacedParagraph) list.get(first)).bottom;
        float bottom = rect.bottom;
        if (!(firstBottom >= bottom) && first != Background.lastIndex(list)) {
            int last = Matrices.findByY(list, bottom);
            long start = CancelCause.zero;
            long empty;
            while (true) {
                empty = CancelCause.zero;
                // The forward scan stops at the first range that differs from CancelCause.zero, or
                // when it passes the bottom paragraph.
                if (!CancelCause.rangeEquals(start, empty) || first > last) {
                    break;
                }
                PlacedParagraph placed = (PlacedParagraph) list.get(first);
                start = placed.toGlobalRange(placed.box.getRangeForRect(placed.toLocalRect(rect), i, matcher), true);
                first++;
            }
            // If no paragraph matched, the empty value is returned.
            if (CancelCause.rangeEquals(start, empty)) {
                return empty;
            }
            long end = empty;
            long zero;
            while (true) {
                zero = CancelCause.zero;
                if (!CancelCause.rangeEquals(end, zero) || first > last) {
                    break;
                }
                PlacedParagraph placed = (PlacedParagraph) list.get(last);
                end = placed.toGlobalRange(placed.box.getRangeForRect(placed.toLocalRect(rect), i, matcher), true);
                last--;
            }
            if (CancelCause.rangeEquals(end, zero)) {
                // When only the forward scan found a match, that range is returned unchanged.
                return start;
            }
            // Joins the forward match's start (its high 32 bits) with the backward match's end
            // (its low 32 bits).
            return Matrices.packRange((int) (start >> 32), (int) (4294967295L & end));
        }
        PlacedParagraph placed = (PlacedParagraph) list.get(first);
        return placed.toGlobalRange(placed.box.getRangeForRect(placed.toLocalRect(rect), i, matcher), true);
    }

    public final void assertValidOffset(int i) {
        StyledText text = (StyledText) this.intrinsics.content;
        // Start offsets must lie in [0, length), whereas assertValidEndOffset also accepts length
        // itself.
        if (i >= 0 && i < text.text.length()) {
            return;
        }
        Errors.failArgument(StringBuilders.concat("offset(", i, ") is out of bounds [0, ").append(text.text.length()).append(')').toString());
    }

    public final void assertValidEndOffset(int i) {
        StyledText text = (StyledText) this.intrinsics.content;
        if (i >= 0 && i <= text.text.length()) {
            return;
        }
        Errors.failArgument(StringBuilders.concat("offset(", i, ") is out of bounds [0, ").append(text.text.length()).append(']').toString());
    }

    public final void assertLineIndex(int i) {
        int count = this.lineCount;
        boolean z = false;
        if (i >= 0 && i < count) {
            z = true;
        }
        if (!z) {
            Errors.failArgument("lineIndex(" + i + ") is out of bounds [0, " + count + ")");
        }
    }
}
