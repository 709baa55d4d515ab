/*
 * Holds three shared font weights, bold, medium and light, set once in the static initializer when
 * the class first loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public abstract class DefaultOptions {
    public static final FontWeight firstOption;
    public static final FontWeight secondOption;
    public static final FontWeight thirdOption;

    static {
        // Each field keeps the same instance the Companion getter returns.
        FontWeight fontWeight = FontWeight.Companion.getBold();
        firstOption = fontWeight;
        secondOption = FontWeight.Companion.getMedium();
        thirdOption = FontWeight.Companion.getLight();
    }
}
