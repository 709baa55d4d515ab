/*
 * Keeps each layer property both in a field, which backs the getters, and on a LayerView child of
 * the parent container. Clipping is applied lazily. setClip, setOutline and setBounds only mark
 * clipInvalid, and drawLayer later chooses between outline clipping and a full-rectangle clip.
 * Layer mode and blend mode together pick the view's layer type in updateLayerType. drawInto
 * stores the draw block on the view and forces a redraw through the parent. The view is added to
 * the parent in the constructor, and drawInto adds it again after removeFromParent.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;

/**
 * Graphics layer drawn through a child view added to the container.
 */
public final class RenderLayerView implements GraphicsLayerBackend {
    public final LayerContainer parentView;
    public final CanvasSlot canvasHolder;
    public final LayerView view;
    public final Resources resources;

    /**
     * The last position passed to setBounds. It lets a move with an unchanged size become an
     * offset instead of a new layout.
     */
    public int layoutLeft;
    public int layoutTop;
    /**
     * Packed size: width in the high 32 bits and height in the low 32 bits. It stays 0 until the
     * first setBounds.
     */
    public long size;

    /**
     * Value 1 forces a hardware layer; see updateLayerType.
     */
    public int layerMode;
    /**
     * 3 is the constructor default, and it is the only value that leaves layerMode in charge of
     * the layer type.
     */
    public int blendMode;
    public Paint paint;
    /**
     * True when the pivot has to be kept at the center by hand; setBounds then recenters it
     * whenever the size changes.
     */
    public boolean usePivot;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationZ;
    public EffectBase renderEffect;
    public boolean clipToOutline;
    /**
     * Set whenever the clip inputs change, so that the next drawLayer recomputes the view's clip
     * bounds.
     */
    public boolean clipInvalid;
    public boolean hasOutline;
    /**
     * Reused for the full-view clip rectangle so no Rect is allocated while drawing.
     */
    public final Rect clipRect;

    public RenderLayerView(LayerContainer parentView) {
        this.parentView = parentView;
        CanvasSlot canvasSlot = new CanvasSlot();
        DrawScopeState drawScopeState = new DrawScopeState();
        this.canvasHolder = canvasSlot;
        this.view = new LayerView(parentView, canvasSlot, drawScopeState);
        this.resources = parentView.getResources();
        this.clipRect = new Rect();
        parentView.addView(this.view);
        this.view.setClipBounds(null);

        this.size = 0L;
        View.generateViewId();
        this.blendMode = 3;
        this.layerMode = 0;
        this.alpha = 1f;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.spotShadowColor = ColorValue.DEFAULT;
        this.ambientShadowColor = ColorValue.DEFAULT;
    }

    @Override
    public void setTranslationX(float f) { this.translationX = f; this.view.setTranslationX(f); }

    @Override
    public void setTranslationY(float f) { this.translationY = f; this.view.setTranslationY(f); }

    @Override
    public void setScaleX(float f) { this.scaleX = f; this.view.setScaleX(f); }

    @Override
    public void setScaleY(float f) { this.scaleY = f; this.view.setScaleY(f); }

    @Override
    public void setRotationZ(float f) { this.rotationZ = f; this.view.setRotation(f); }

    @Override
    public void resetRotationX() { this.view.setRotationX(0f); }

    @Override
    public void resetRotationY() { this.view.setRotationY(0f); }

    @Override
    public void setCameraDistance(float f) {
        float dpi = this.resources.getDisplayMetrics().densityDpi;
        // The value is scaled by density dpi, and getCameraDistance divides it back out. Example:
        // 8 at 320 dpi is stored on the view as 2560 and read back as 8.
        this.view.setCameraDistance(f * dpi);
    }

    @Override
    public void setRenderEffect(EffectBase effect) {
        this.renderEffect = effect;
        if (Build.VERSION.SDK_INT >= 31) {
            // The effect is always remembered for getRenderEffectBlob, but it reaches the view
            // only on API 31 and up.
            RenderEffect platformEffect = (effect != null) ? effect.toPlatformEffect() : null;
            this.view.setRenderEffect(platformEffect);
        }
    }

    @Override
    public float getAlpha() { return this.alpha; }

    @Override
    public void setAlpha(float f) { this.alpha = f; this.view.setAlpha(f); }

    /**
     * Rotation X and pivot X are always reported as 0, whatever the view holds.
     */
    @Override
    public float getRotationX() { return 0f; }

    @Override
    public float getRotationZ() { return this.rotationZ; }

    @Override
    public float getCameraDistance() {
        float dpi = this.resources.getDisplayMetrics().densityDpi;
        return this.view.getCameraDistance() / dpi;
    }

    @Override
    public float getTranslationY() { return this.translationY; }

    @Override
    public float getTranslationX() { return this.translationX; }

    @Override
    public float getScaleY() { return this.scaleY; }

    @Override
    public float getScaleX() { return this.scaleX; }

    @Override
    public float getPivotX() { return 0f; }

    @Override
    public ColorFilterHolder getOutlinePath() { return null; }

    @Override
    public void setOutline(Outline outline, long j) {
        this.view.outline = outline;
        // The outline is stored on the view, and invalidateOutline makes the platform query the
        // view's outline again.
        this.view.invalidateOutline();
        // This applies when clipping was asked for before an outline existed, or when the view
        // already clips, and an outline is now present. Clipping then moves to the outline, and
        // clipInvalid makes drawLayer drop the rectangle clip.
        boolean isOutlineValid = (this.clipToOutline || this.view.getClipToOutline()) && outline != null;
        if (isOutlineValid) {
            this.view.setClipToOutline(true);
            if (this.clipToOutline) {
                this.clipToOutline = false;
                this.clipInvalid = true;
            }
        }
        this.hasOutline = (outline != null);
    }

    @Override
    public void setBounds(int i, int i2, long j) {
        boolean sizeChanged = !PackedSize.areEqual(this.size, j);
        LayerView forceLayout = this.view;
        // A size change needs a full layout and, if usePivot is set, a recentered pivot. A move
        // alone only offsets the view. Example: previous left 10 and new left 15 shift it by +5.
        if (sizeChanged) {
            if (this.clipToOutline || forceLayout.getClipToOutline()) {
                this.clipInvalid = true;
            }
            int width = (int) (j >> 32);
            int height = (int) (j & 0xffffffffL);
            forceLayout.layout(i, i2, i + width, i2 + height);
            this.size = j;
            if (this.usePivot) {
                forceLayout.setPivotX(width / 2f);
                forceLayout.setPivotY(height / 2f);
            }
        } else {
            int dx = this.layoutLeft;
            if (dx != i) {
                forceLayout.offsetLeftAndRight(i - dx);
            }
            int dy = this.layoutTop;
            if (dy != i2) {
                forceLayout.offsetTopAndBottom(i2 - dy);
            }
        }
        this.layoutLeft = i;
        this.layoutTop = i2;
    }

    @Override
    public void removeFromParent() {
        this.parentView.removeViewInLayout(this.view);
    }

    @Override
    public void setClip(boolean z) {
        // With an outline, clipping is done by the view's outline. Without one, the request is
        // remembered in clipToOutline, and drawLayer clips to the rectangle (0, 0, width, height)
        // instead.
        this.clipToOutline = z && !this.hasOutline;
        this.clipInvalid = true;
        boolean z2 = z && this.hasOutline;
        this.view.setClipToOutline(z2);
    }

    @Override
    public void setAmbientShadowColor(long j) {
        // On APIs below 28 the call is ignored, and the getter keeps returning the previous color.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = j;
            this.view.setOutlineAmbientShadowColor(AnimationVectorKt.toArgbInt(j));
        }
    }

    @Override
    public void setSpotShadowColor(long j) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = j;
            this.view.setOutlineSpotShadowColor(AnimationVectorKt.toArgbInt(j));
        }
    }

    @Override
    public void setElevation(float f) { this.elevation = f; this.view.setElevation(f); }

    @Override
    public float getElevation() { return this.elevation; }

    @Override
    public long getAmbientShadowColor() { return this.ambientShadowColor; }

    @Override
    public long getSpotShadowColor() { return this.spotShadowColor; }

    @Override
    public void setLayerMode(int i) {
        this.layerMode = i;
        updateLayerType();
    }

    @Override
    public void setBlendModeValue(int i) {
        this.blendMode = i;
        Paint paint = this.paint;
        // The Paint is created on first use and shared by both the blend mode and the color filter
        // paths. updateLayerType passes it to setLayerType.
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(Background.toPorterDuffMode(i)));
        updateLayerType();
    }

    @Override
    public int getBlendMode() { return this.blendMode; }

    @Override
    public int getLayerMode() { return this.layerMode; }

    @Override
    public Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override
    public EffectBase getRenderEffectBlob() { return this.renderEffect; }

    @Override
    public void resetColorFilter() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public void drawInto(DensityInfo density, DirectionMode layoutDirection, FloatTarget floatTarget, DispatchLambda dispatchLambda) {
        LayerView layerView = this.view;
        // A view removed through removeFromParent is added back here before drawing.
        if (layerView.getParent() == null) {
            this.parentView.addView(layerView);
        }
        layerView.density = density;
        layerView.layoutDirection = layoutDirection;
        layerView.drawBlock = dispatchLambda;
        layerView.parentLayer = floatTarget;
        if (layerView.isAttachedToWindow()) {
            // Switching to INVISIBLE and back to VISIBLE invalidates the view. The parent then
            // draws it once while the wrapped canvas temporarily points at the placeholder canvas,
            // and the previous native canvas is restored afterwards. A ClassCastException from
            // this draw is ignored.
            layerView.setVisibility(4);
            layerView.setVisibility(0);
            try {
                WrappedCanvas canvasWrapper = this.canvasHolder.canvas;
                PlaceholderCanvas canvas = DEFAULT_CANVAS;
                Canvas prev = canvasWrapper.nativeCanvas;
                canvasWrapper.nativeCanvas = canvas;
                this.parentView.drawLayerChild(canvasWrapper, layerView, layerView.getDrawingTime());
                canvasWrapper.nativeCanvas = prev;
            } catch (ClassCastException e) {
                // ignore
            }
        }
    }

    @Override
    public void drawLayer(CanvasTarget canvas) {
        Rect clipBounds = null;
        LayerView view = this.view;
        if (this.clipInvalid) {
            // The clip bounds are recomputed only after clipInvalid has been set. They are the
            // full view rectangle when clipping is wanted and there is no outline; otherwise null
            // removes the rectangle clip.
            if ((this.clipToOutline || view.getClipToOutline()) && !this.hasOutline) {
                clipBounds = this.clipRect;
                clipBounds.left = 0;
                clipBounds.top = 0;
                clipBounds.right = view.getWidth();
                clipBounds.bottom = view.getHeight();
            }
            view.setClipBounds(clipBounds);
        }
        Canvas androidCanvas = CanvasHolder.sharedCanvas;
        // The child is drawn only into a hardware-accelerated canvas; a software canvas gets
        // nothing from this method.
        if (((WrappedCanvas) canvas).nativeCanvas.isHardwareAccelerated()) {
            LayerContainer parentView = this.parentView;
            parentView.drawLayerChild(canvas, view, view.getDrawingTime());
        }
    }

    public final void updateLayerType() {
        int i = this.layerMode;
        // A hardware layer is used when layerMode is 1 or the blend mode is not 3. Otherwise
        // layerMode decides.
        if (i == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(i);
        }
    }

    public final void applyLayerType(int i) {
        boolean canBeDrawnUsingRect = true;
        Paint paint = this.paint;
        LayerView view = this.view;
        // Layer types 2 and 0 are the platform's hardware and none types. Mode 2 uses no layer and
        // also turns off compositing-layer use on the view; every other mode except 1 uses no
        // layer but leaves it allowed.
        if (i == 1) {
            view.setLayerType(2, paint);
        } else if (i == 2) {
            view.setLayerType(0, paint);
            canBeDrawnUsingRect = false;
        } else {
            view.setLayerType(0, paint);
        }
        view.setCanUseCompositingLayer$ui_graphics(canBeDrawnUsingRect);
    }

    @Override
    public void setPivot(long j) {
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) { // no pivot given
            // API 28 and up can reset the pivot. Older versions center it by hand from the current
            // size and set usePivot so setBounds keeps it centered. Example: size 200×100 gives
            // pivot (100, 50).
            if (Build.VERSION.SDK_INT >= 28) {
                this.view.resetPivot();
                return;
            }
            this.usePivot = true;
            int width = (int) (this.size >> 32);
            this.view.setPivotX(width / 2f);
            int height = (int) (this.size & 0xffffffffL);
            this.view.setPivotY(height / 2f);
            return;
        }
        this.usePivot = false;
        // An explicit pivot is two floats, x in the high 32 bits and y in the low 32 bits.
        this.view.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
        this.view.setPivotY(Float.intBitsToFloat((int) (j & 0xffffffffL)));
    }

    /**
     * A placeholder canvas shared by every layer, installed briefly during drawInto.
     */
    public static final PlaceholderCanvas DEFAULT_CANVAS = new PlaceholderCanvas();
}
