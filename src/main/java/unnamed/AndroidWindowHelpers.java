/*
 * Static wrappers over Android input, rendering and window calls: raw screen coordinates of the
 * first pointer, named RenderNode creation and sizing, setting system, gesture and mandatory
 * gesture insets on a WindowInsets builder, and turning off automatic contrast enforcement for the
 * system bars.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowInsets;

public abstract class AndroidWindowHelpers {
    /**
     * Reads pointer index 0, so with several fingers down it reports only the first one's raw
     * screen position.
     */
    public static float getRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    /**
     * Left and top are fixed at 0, so i and i2 act as the node's width and height.
     */
    public static void setNodePosition(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static RenderNode createEditorRenderNode() {
        return new RenderNode("editorRenderNode");
    }

    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableNavigationBarEnforcement(Window window) {
        // Makes the same call as disableNavigationBarContrast.
        window.setNavigationBarContrastEnforced(false);
    }
}
