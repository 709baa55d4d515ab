/*
 * Exposes a single instance and the default text style, both set when the class loads.
 */
package unnamed;

public final class TextDefaults {
    public static final TextStyleValue DEFAULT_STYLE;

    public static final TextDefaults INSTANCE;

    static {
        INSTANCE = new TextDefaults();
        DEFAULT_STYLE = TextStyleValue.DEFAULT;
    }
}
