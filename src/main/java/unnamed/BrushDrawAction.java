/*
 * Draws a rectangle with the stored brush into a drawing scope, using one of three forms: a plain
 * fill, a fill clipped to an inset of the canvas, or a fill with shadowColor, shadowOffset and
 * shadowShape. invoke prepares the scope, runs exactly one branch and always returns pw6.a.
 */
package unnamed;

public final class BrushDrawAction implements rc2 {
    public final long brushKey;
    public final Canvas2 brush;
    public final float clipOffset;
    public final float clipThreshold;
    public final boolean isSolid;
    public final long shadowColor;
    public final PaintStyle shadowShape;
    public final long shadowOffset;

    public BrushDrawAction(boolean solid, SolidColorBrush solidColorBrush, long key, float threshold, float offset, long color, long shadowOffset, PaintStyle style) {
        this.isSolid = solid;
        this.brush = solidColorBrush;
        this.brushKey = key;
        this.clipThreshold = threshold;
        this.clipOffset = offset;
        this.shadowColor = color;
        this.shadowOffset = shadowOffset;
        this.shadowShape = style;
    }

    @Override
    public final Object invoke(Object obj) {
        Scope2 scope = (Scope2) obj;
        scope.prepare();
        CanvasState state = scope.state;
        if (this.isSolid) {
            Drawing.drawRect(scope, this.brush, 0L, 0L, this.brushKey, null, 246);
        } else if (Float.intBitsToFloat((int) (this.brushKey >> 32)) < this.clipThreshold) {
            float f = this.clipOffset;
            // The clip rectangle is [f, f, width - f, height - f], with width and height taken
            // from the two halves of state.size(). For example, a 100x50 size with offset 4 clips
            // to 4,4,96,46.
            float intBitsToFloat = Float.intBitsToFloat((int) (state.size() >> 32)) - f;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (state.size() & 4294967295L)) - f;
            TransformState transform = state.transform;
            long savedSize = transform.getSize();
            // The canvas is saved before clipping so the finally block can put back the earlier
            // clip even if drawing throws.
            transform.getCanvas().save();
            try {
                ((ClipDelegate) transform.delegate).clipRect(f, f, intBitsToFloat, intBitsToFloat2, 0);
                Drawing.drawRect(scope, this.brush, 0L, 0L, this.brushKey, null, 246);
            } finally {
                StringBuilderHelper.restore(transform, savedSize);
            }
        } else {
            // The size passed here comes from StreamCopier.deflateSize applied to clipThreshold
            // and brushKey, not from brushKey alone.
            Drawing.drawRect(scope, this.brush, this.shadowColor, this.shadowOffset, StreamCopier.deflateSize(this.clipThreshold, this.brushKey), this.shadowShape, 208);
        }
        return pw6.a;
    }
}
