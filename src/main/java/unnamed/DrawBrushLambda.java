/*
 * A draw callback: given a draw scope, it prepares the scope and then draws the captured brush
 * with the stored offset, size and shape.
 */
package unnamed;

public final class DrawBrushLambda implements Function1 {
    public final Brush brush;
    public final long offset;
    public final long size;
    public final ShapeSpec shape;

    public DrawBrushLambda(SolidColorBrush brush, long offset, long size, ShapeSpec shape) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object receiver) {
        Scope2 drawScope = (Scope2) receiver;
        // prepare runs before every draw, on each invocation.
        drawScope.prepare();
        Drawing.drawWithBrush(drawScope, brush, offset, size, 0.0F, shape, 104);
        return Unit.INSTANCE;
    }
}
