/*
 * Exposes the density, the size as a long and the layout direction of a layout.
 */
package unnamed;

public interface LayoutMeasure {
    DensityInfo getDensity();

    long getSize();

    LayoutDirectionType getLayoutDirection();
}
