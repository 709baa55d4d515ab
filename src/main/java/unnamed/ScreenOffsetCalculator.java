/*
 * Computes a view's matrix into window coordinates, reusing one Matrix and one location array
 * across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ScreenOffsetCalculator implements WindowMatrixSource {
    public final int[] location;
    public final Matrix matrix;

    public ScreenOffsetCalculator() {
        this.matrix = new Matrix();
        this.location = new int[2];
    }

    @Override
    public void calculateMatrixToWindow(View view, float[] matrix) {
        Matrix transform = this.matrix;
        transform.reset();
        view.transformMatrixToGlobal(transform);
        // walk up to the topmost view in the hierarchy
        View rootView = view;
        for (ViewParent parent = rootView.getParent(); parent instanceof View; parent = rootView.getParent()) {
            rootView = (View) parent;
        }

        int[] position = this.location;
        rootView.getLocationOnScreen(position);
        int screenX = position[0];
        int screenY = position[1];
        rootView.getLocationInWindow(position);
        // transformMatrixToGlobal maps to screen coordinates, and shifting by the root's window
        // position minus its screen position converts to window coordinates. For example, a root
        // at screen (0, 100) and window (0, 0) adds (0, -100).
        transform.postTranslate(((float)(position[0] - screenX)), ((float)(position[1] - screenY)));
        MatrixUtils.setFrom(transform, matrix);
    }
}
