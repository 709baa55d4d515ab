/*
 * Applies a horizontal bias alignment to a modifier and returns the resulting modifier.
 */
package unnamed;

public interface Transformer3 {
    Modifier2 apply(Modifier2 modifier, BiasAlignmentImpl horizontal);
}
