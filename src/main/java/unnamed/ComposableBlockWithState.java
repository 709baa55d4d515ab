/*
 * Holds the arguments of one ComposableRenderer.render call and replays it with the composer
 * passed to invoke, returning Unit. The second invoke argument is ignored.
 */
package unnamed;

public final class ComposableBlockWithState implements SuspendFunction2 {
    public final float elevation;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ComponentColors colors;
    public final int index;
    public final ColorScheme2 interaction;
    public final TextStyle2 style;

    public ComposableBlockWithState(float elevation, Function1 onValueChange, Modifier2 modifier, boolean enabled, ComponentColors colors, int index, ColorScheme2 interaction, TextStyle2 style, int changed) {
        this.elevation = elevation;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.index = index;
        this.interaction = interaction;
        this.style = style;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields go to render in constructor order; the first invoke argument must be a Composer
        // or the cast throws.
        float blockElevation = this.elevation;
        Function1 valueCallback = this.onValueChange;
        Modifier2 blockModifier = this.modifier;
        boolean isEnabled = this.enabled;
        ComponentColors componentColors = this.colors;
        int blockIndex = this.index;
        ColorScheme2 colorScheme2 = this.interaction;
        TextStyle2 textStyle2 = this.style;
        // The changed bits come from a fixed constant run through updateChangedFlags, so every
        // replay passes the same value whatever this block was built with.
        int updatedChanged = MathHelpers.updateChangedFlags(196609);
        ComposableRenderer.render(blockElevation, valueCallback, blockModifier, isEnabled, componentColors, blockIndex, colorScheme2, textStyle2, (Composer) composerArg, updatedChanged);
        return Unit.INSTANCE;
    }
}
