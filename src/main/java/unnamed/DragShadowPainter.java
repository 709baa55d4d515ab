/*
 * Draws a drag shadow by running a draw block on the Android canvas through a DrawScope. It also
 * reports the shadow size and a centred touch point, both taken from a packed size value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DragShadowPainter extends View.DragShadowBuilder {
    public final DensityImpl density;
    public final long size;
    public final Function1 drawBlock;

    public DragShadowPainter(DensityImpl density, long j, Function1 function1) {
        this.density = density;
        this.size = j;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScope drawScope = new DrawScope();
        Canvas canvas2 = CanvasHolder.DEFAULT_CANVAS;
        AndroidCanvas androidCanvas = new AndroidCanvas();
        androidCanvas.canvas = canvas;
        // Saves the draw context's current density, layout direction, canvas and size so that they
        // can be put back after drawing.
        DrawContext drawContext = drawScope.drawContext;
        Density density = drawContext.density;
        LayoutDirection layoutDirection = drawContext.layoutDirection;
        DrawCanvas drawCanvas = drawContext.canvas;
        long j = drawContext.size;
        // Points the context at the wrapped Android canvas with the stored density, left-to-right
        // layout and stored size for the block.
        drawContext.density = this.density;
        drawContext.layoutDirection = LayoutDirection.Ltr;
        drawContext.canvas = androidCanvas;
        drawContext.size = this.size;
        // save and restore around the block keep any canvas state changes made during drawing from
        // outliving the call.
        androidCanvas.save();
        this.drawBlock.invoke(drawScope);
        androidCanvas.restore();
        // Puts back the values saved above.
        drawContext.density = density;
        drawContext.layoutDirection = layoutDirection;
        drawContext.canvas = drawCanvas;
        drawContext.size = j;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        DensityImpl density = this.density;
        // Each dimension is divided by the density and then passed to roundToPx.
        point.set(density.roundToPx(intBitsToFloat / density.getDensity()), density.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)) / density.getDensity()));
        // The touch point is the shadow centre. Integer halving means a width of 101 gives x 50.
        point2.set(point.x / 2, point.y / 2);
    }
}
