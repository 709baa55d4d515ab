/*
 * Holds one Canvas2, built once at class load and shared through a static field.
 */
package unnamed;

public abstract class SharedCanvas {
    public static final Canvas2 CANVAS = new Canvas2(2);
}
