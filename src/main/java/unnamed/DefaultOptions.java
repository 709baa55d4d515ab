/*
 * Holds three preset font weights for shared use: first is bold, second medium and third light.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final FontWeight firstOption;
    public static final FontWeight secondOption;
    public static final FontWeight thirdOption;

    static {
        FontWeight fontWeight = FontWeight.Bold;
        firstOption = fontWeight;
        secondOption = FontWeight.Medium;
        thirdOption = FontWeight.Light;
    }
}
