/*
 * Adds a FillElement with fraction 1.0 and flag true to the modifier; z is not used.
 */
package unnamed;

public final class FillTransformer implements Transformer2 {
    @Override
    public final Modifier2 transform(Modifier2 modifier, boolean z) {
        return modifier.withModifier(new FillElement(1.0f, true));
    }
}
