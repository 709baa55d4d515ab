/*
 * Builds RoundedShape values in three ways: a shared shape with every corner at 50 percent, a
 * shape with one dp radius on all four corners, and a shape with a separate dp value per corner.
 */
package unnamed;

public abstract class CornerShapes {
    public static final RoundedShape FULLY_ROUNDED;

    static {
        PercentCorner corner = new PercentCorner(50.0F);
        FULLY_ROUNDED = new RoundedShape(corner, corner, corner, corner);
    }

    public static final RoundedShape roundedCorners(float radius) {
        DpCorner corner = new DpCorner(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }

    /**
     * Corners are given clockwise from the top start, in the same order the RoundedShape
     * constructor receives them.
     */
    public static final RoundedShape customCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedShape(
                new DpCorner(topStart),
                new DpCorner(topEnd),
                new DpCorner(bottomEnd),
                new DpCorner(bottomStart));
    }
}
