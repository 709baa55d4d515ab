/*
 * Applies one direction of a ColorModelRange to a double while keeping the value inside the
 * range's [min, max] bounds, with mode selecting the direction.
 */
package unnamed;

public final class BoundedMapping implements DoubleTransform {
    public final int mode;
    public final ColorModelRange range;

    public BoundedMapping(ColorModelRange range, int mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override
    public final double map(double value) {
        int mode = this.mode;
        ColorModelRange range = this.range;
        switch (mode) {
            // For example, with min 0 and max 1, a forward result of 1.2 is returned as 1.
            case 0:
                // clamp the output of the forward transform
                return Objects2.clamp(range.forward.map(value), range.min, range.max);
            // Every mode other than 0 takes this inverse path.
            default:
                // clamp the input before the inverse transform
                return range.inverse.map(Objects2.clamp(value, range.min, range.max));
        }
    }
}
