/*
 * Builds, into the caller's float array, the transform from a view's local coordinates to window
 * coordinates. applyTransform resets the array and calls transformToRoot. That method first
 * recurses to the topmost View ancestor, then, on the way back down, multiplies in each view's
 * negated scroll, its position, and its own matrix when that is not the identity. matrixValues
 * serves as scratch storage for every step, so one instance must not run two transforms at the
 * same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointTransformer implements ViewMatrixCalculator {
    public final int[] locationInWindow;
    public final float[] matrixValues;

    public ViewPointTransformer(final int first, final int second) {
        this.locationInWindow = new int[] { first, second };
        this.matrixValues = new float[] { 0.0f, 1.0f };
    }

    public ViewPointTransformer(final int first, final int second, final int third) {
        this.locationInWindow = new int[] { first, second, third };
        this.matrixValues = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Both lists are read by index up to the first list's size, so the second must be at least as
     * long, and each entry is unboxed, so a null entry throws.
     */
    public ViewPointTransformer(final ArrayList list, final ArrayList list2) {
        final int size = list.size();
        this.locationInWindow = new int[size];
        this.matrixValues = new float[size];
        for (int i = 0; i < size; ++i) {
            this.locationInWindow[i] = (Integer)list.get(i);
            this.matrixValues[i] = (Float)list2.get(i);
        }
    }

    /**
     * The given array is kept as scratch storage without copying, and a two-slot array is
     * allocated to receive getLocationInWindow results.
     */
    public ViewPointTransformer(final float[] matrixValues) {
        this.matrixValues = matrixValues;
        this.locationInWindow = new int[2];
    }

    @Override
    public void applyTransform(final View view, final float[] array) {
        MatrixOps.reset(array);
        this.transformToRoot(view, array);
    }

    public void transformToRoot(final View view, final float[] array) {
        final ViewParent parent = view.getParent();
        // A view whose parent is not a View is treated as the top of the chain.
        boolean hasViewParent = parent instanceof View;
        final float[] matrixValues = this.matrixValues;
        if (hasViewParent) {
            // The ancestors' steps are multiplied into the array before this view's own steps.
            this.transformToRoot((View)parent, array);
            MatrixOps.reset(matrixValues);
            // Negating the scroll moves content coordinates into the view's frame, so with scrollY
            // 100 a point at y 150 lands at 50.
            MatrixOps.translate(matrixValues, -(float)view.getScrollX(), -(float)view.getScrollY());
            ComposeHelpersKt.multiplyMatrices(array, matrixValues);
            MatrixOps.reset(matrixValues);
            // The left and top offsets then shift the point into the parent's coordinates: at left
            // 20 and top 40, the point (10, 50) becomes (30, 90).
            MatrixOps.translate(matrixValues, view.getLeft(), view.getTop());
            ComposeHelpersKt.multiplyMatrices(array, matrixValues);
        }
        else {
            final int[] locationInWindow = this.locationInWindow;
            // At the top, the window location stands in for left and top, so the result ends up in
            // window coordinates.
            view.getLocationInWindow(locationInWindow);
            MatrixOps.reset(matrixValues);
            MatrixOps.translate(matrixValues, -(float)view.getScrollX(), -(float)view.getScrollY());
            ComposeHelpersKt.multiplyMatrices(array, matrixValues);
            MatrixOps.reset(matrixValues);
            MatrixOps.translate(matrixValues, locationInWindow[0], locationInWindow[1]);
            ComposeHelpersKt.multiplyMatrices(array, matrixValues);
        }
        final Matrix matrix = view.getMatrix();
        // The view's own matrix is applied last and skipped when it is the identity, since it
        // would not change the result.
        if (!matrix.isIdentity()) {
            ContinuationResumer.setFrom(matrix, matrixValues);
            ComposeHelpersKt.multiplyMatrices(array, matrixValues);
        }
    }
}
