/*
 * Placement callback that positions three measured items in the geometry passed in: the optional
 * first item centred in the width-by-height box, the other two at precomputed coordinates.
 */
package unnamed;

public final class LayoutPlacer implements UnaryFunction {
    /**
     * May be null, in which case only the second and third items are placed.
     */
    public final Pointer first;
    public final Pointer second;
    public final int secondX;
    public final int secondY;
    public final Pointer third;
    public final int thirdX;
    public final int thirdY;
    public final int width;
    public final int height;

    public LayoutPlacer(Pointer pointer, Pointer pointer2, int secondX, int secondY, Pointer pointer3, int thirdX, int thirdY, int width, int height) {
        this.first = pointer;
        this.second = pointer2;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = pointer3;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        Geometry geometry = (Geometry) obj;
        Pointer pointer = this.first;
        // Integer division rounds the centre offset down for odd gaps; width 100 and measured
        // width 35 give x 32.
        if (pointer != null) {
            // Center the optional first item inside the available box
            Geometry.place(geometry, pointer, (this.width - pointer.measuredWidth) / 2, (this.height - pointer.measuredHeight) / 2);
        }
        // The second and third items are placed after the first, at their stored coordinates.
        Geometry.place(geometry, this.second, this.secondX, this.secondY);
        Geometry.place(geometry, this.third, this.thirdX, this.thirdY);
        return UnitResult.INSTANCE;
    }
}
