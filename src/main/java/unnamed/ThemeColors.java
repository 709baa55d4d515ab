/*
 * Defines three shared four-component colors, created once when the class loads; the accent color
 * has 0.15 as its fourth component, where the other two use 1.
 */
package unnamed;

public abstract class ThemeColors {
    public static final ColorFloats accentColor;
    public static final ColorFloats errorColor;
    public static final ColorFloats successColor;

    static {
        new ColorFloats(0.2f, 0.0f, 0.0f, 1.0f);
        accentColor = new ColorFloats(0.3f, 0.0f, 0.8f, 0.15f);
        successColor = new ColorFloats(0.05f, 0.7f, 0.1f, 1.0f);
        new ColorFloats(0.4f, 0.0f, 0.2f, 1.0f);
        new ColorFloats(0.4f, 0.0f, 1.0f, 1.0f);
        new ColorFloats(0.0f, 0.0f, 0.2f, 1.0f);
        new ColorFloats(0.0f, 0.0f, 1.0f, 1.0f);
        errorColor = new ColorFloats(0.2f, 0.0f, 0.0f, 1.0f);
        new ColorFloats(0.3f, 0.0f, 1.0f, 1.0f);
        new ColorFloats(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
