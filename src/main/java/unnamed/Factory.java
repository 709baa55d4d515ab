/*
 * Builds a Matrices value from a packed size, a reading direction and a density.
 */
package unnamed;

public interface Factory {
    Matrices create(long size, ReadingDirection direction, ScreenDensity density);
}
