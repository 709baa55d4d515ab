/*
 * Reports minimum and maximum intrinsic width and height for a density; the height queries also
 * take a layout orientation.
 */
package unnamed;

public interface IntrinsicSizeProvider {
    int getMinIntrinsicWidth(ScreenDensity density);

    int getMaxIntrinsicWidth(ScreenDensity density);

    int getMinIntrinsicHeight(ScreenDensity density, LayoutOrientation layoutDirection);

    int getMaxIntrinsicHeight(ScreenDensity density, LayoutOrientation layoutDirection);
}
