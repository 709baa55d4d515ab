/*
 * Base for drawables. draw reconciles the requested alpha, color filter and layout direction with
 * cached state, and gives subclasses the first chance to apply alpha and filter themselves.
 * Otherwise it falls back to a lazily created paint used with saveLayer. It then insets the canvas
 * to the requested size, calls onDraw, and reverses the inset on every exit path.
 */
package unnamed;

/** Something that draws to a canvas. */
public abstract class Painter {
   /**
    * Alpha, filter and direction hold the last values draw saw; starting at opaque, no filter and
    * Ltr means the first draw only reacts to differences from those.
    */
   public float alpha = 1.0f;
   public ColorFilterHolder colorFilter;
   public LayoutDirection layoutDirection = LayoutDirection.Ltr;
   public PaintWrapper paint;
   /**
    * When true, onDraw runs inside a saveLayer using paint, so alpha or a filter set on paint take
    * effect.
    */
   public boolean usePaint;

   public abstract void onDraw(DrawScope drawScope);

   public abstract long getIntrinsicSize();

   /**
    * Subclasses return true when they apply alpha themselves; the default false makes draw carry
    * the alpha on the paint instead.
    */
   public boolean applyAlpha(float alpha) {
      return false;
   }

   public boolean applyColorFilter(ColorFilterHolder colorFilter) {
      return false;
   }

   /**
    * Called only when the layout direction differs from the previous draw, before the cached
    * direction is updated.
    */
   public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
   }

   public final void draw(DrawScope drawScope, long size, float drawAlpha, ColorFilterHolder colorFilterHolder) {
      // Only a change in alpha is acted on, and the new value is cached whether the subclass or
      // the paint handled it.
      if (this.alpha != drawAlpha) {
         if (!applyAlpha(drawAlpha)) {
            PaintWrapper paint = this.paint;
            if (drawAlpha == 1.0f) {
               if (paint != null) {
                  paint.setAlpha2(drawAlpha);
               }
               this.usePaint = false;
            } else {
               if (paint == null) {
                  // The paint is created on first need and kept for later draws and layers.
                  paint = ComposeHelpersKt.newPaintHolder();
                  this.paint = paint;
               }
               paint.setAlpha2(drawAlpha);
               this.usePaint = true;
            }
         }
         this.alpha = drawAlpha;
      }
      if (!Objects2.areEqual(this.colorFilter, colorFilterHolder)) {
         if (!applyColorFilter(colorFilterHolder)) {
            PaintWrapper paint2 = this.paint;
            if (colorFilterHolder == null) {
               if (paint2 != null) {
                  paint2.setColorFilter2(null);
               }
               this.usePaint = false;
            } else {
               if (paint2 == null) {
                  paint2 = ComposeHelpersKt.newPaintHolder();
                  this.paint = paint2;
               }
               paint2.setColorFilter2(colorFilterHolder);
               this.usePaint = true;
            }
         }
         this.colorFilter = colorFilterHolder;
      }
      LayoutDirection layoutDirection = drawScope.getLayoutDirection();
      if (this.layoutDirection != layoutDirection) {
         onLayoutDirectionChanged(layoutDirection);
         this.layoutDirection = layoutDirection;
      }
      // Sizes pack width into the high 32 bits and height into the low 32 as float bits. For
      // example, a 100×50 scope drawing size 80×50 gives insets 20 and 0, trimming the right and
      // bottom edges.
      float insetRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
      float insetBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
      ((Matrix2) drawScope.getDrawContext().transform).inset(0.0f, 0.0f, insetRight, insetBottom);
      // Zero or negative alpha, or a size with a non-positive width or height, draws nothing, but
      // the inset is still reversed afterwards.
      if (drawAlpha > 0.0f) {
         // If anything here throws, the catch reverses the inset before rethrowing, so the
         // transform matches its state before draw.
         try {
            if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
               if (this.usePaint) {
                  float width = Float.intBitsToFloat((int) (size >> 32));
                  float height = Float.intBitsToFloat((int) (size & 4294967295L));
                  // Width and height are repacked in the same float-bit format so the layer bounds
                  // start at the origin with that size.
                  long packedSize = (((long) Float.floatToRawIntBits(width)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(height)));
                  Rect bounds = Rects.fromOffsetAndSize(0L, packedSize);
                  Canvas2 canvas = drawScope.getDrawContext().getCanvas();
                  PaintWrapper layerPaint = this.paint;
                  if (layerPaint == null) {
                     layerPaint = ComposeHelpersKt.newPaintHolder();
                     this.paint = layerPaint;
                  }
                  // restore sits in finally so the saveLayer stays balanced even when onDraw
                  // throws.
                  try {
                     canvas.saveLayer(bounds, layerPaint);
                     onDraw(drawScope);
                  } finally {
                     canvas.restore();
                  }
               } else {
                  onDraw(drawScope);
               }
            }
         } catch (Throwable e) {
            ((Matrix2) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
            throw e;
         }
      }
      ((Matrix2) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -insetRight, -insetBottom);
   }
}
