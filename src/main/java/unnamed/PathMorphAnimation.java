/*
 * Builds a shape that combines two shapes given by factories. Each create call resets three
 * reusable paths and asks both factories for a shape at the given size, direction and density. It
 * copies each result into its own path by kind: generic path, rounded rectangle or rectangle. The
 * end path is then transformed by the matrix values held in progress. Both paths are combined into
 * resultPath, which is returned wrapped in a Holder2.
 */
package unnamed;

import android.graphics.Matrix;

public final class PathMorphAnimation implements Factory {
    public final PathWrapper endPath;
    public final Factory endFactory;
    public final Factory startFactory;
    public final ContentSlot progress;
    public final PathWrapper startPath;
    public final PathWrapper resultPath;

    public PathMorphAnimation(ContentSlot progress, Factory startFactory, Factory endFactory) {
        this.progress = progress;
        this.startFactory = startFactory;
        this.endFactory = endFactory;
        this.startPath = PathFactory.create();
        this.resultPath = PathFactory.create();
        this.endPath = PathFactory.create();
    }

    @Override
    public final Matrices create(long size, LayoutDirection2 layoutDirection, Density2 density) {
        PathWrapper morphPath = this.startPath;
        // The paths are fields reused on every call, so each reset keeps shapes from piling up
        // across calls. A returned Holder2 wraps the same resultPath that the next call resets and
        // refills.
        morphPath.reset();
        PathWrapper resultPath = this.resultPath;
        resultPath.reset();
        PathWrapper targetPath = this.endPath;
        targetPath.reset();
        Factory factory = this.startFactory;
        Matrices currentMatrices = factory.create(size, layoutDirection, density);
        factory = this.endFactory;
        Matrices targetMatrices = factory.create(size, layoutDirection, density);
        // Only these three shape kinds are handled. Any other result from a factory goes to
        // throwNoBranch.
        if (currentMatrices instanceof Holder2) {
            PathWrapper.addPath(morphPath, ((Holder2) currentMatrices).path);
        } else if (currentMatrices instanceof RoundRectShape) {
            PathWrapper.addRoundRect(morphPath, ((RoundRectShape) currentMatrices).roundRect);
        } else if (currentMatrices instanceof RectShape) {
            PathWrapper.addRect(morphPath, ((RectShape) currentMatrices).rect);
        } else {
            SerialErrors.throwNoBranch();
            return null;
        }
        if (targetMatrices instanceof Holder2) {
            PathWrapper.addPath(targetPath, ((Holder2) targetMatrices).path);
        } else if (targetMatrices instanceof RoundRectShape) {
            PathWrapper.addRoundRect(targetPath, ((RoundRectShape) targetMatrices).roundRect);
        } else if (targetMatrices instanceof RectShape) {
            PathWrapper.addRect(targetPath, ((RectShape) targetMatrices).rect);
        } else {
            SerialErrors.throwNoBranch();
            return null;
        }
        // progress must hold a MatrixValue; its values array is the source of the transform.
        float[] values = ((MatrixValue) this.progress.getValue()).values;
        // The matrix is created lazily and cached on the path.
        Matrix morphMatrix = targetPath.matrix;
        if (morphMatrix == null) {
            morphMatrix = new Matrix();
            targetPath.matrix = morphMatrix;
        }
        ContinuationResumer.setFrom(morphMatrix, values);
        // Only the end path is transformed; the start path is used exactly as the factory produced
        // it.
        targetPath.path.transform(targetPath.matrix);
        // The untransformed start path and the transformed end path are combined with operation
        // code 2.
        resultPath.combine(morphPath, targetPath, 2);
        return new Holder2(resultPath);
    }
}
