/*
 * Captures the arguments for one PanelRenderer.render call so it can be replayed with a composer.
 * invoke casts its first argument to re2 and calls render with the stored values and adjusted
 * flags.
 */
package unnamed;

public final class RecomposeLambda implements cd2 {
    public final float floatA;
    public final float floatB;
    public final Modifier2 modifier;
    public final ColorScheme2 colors;
    public final PanelState state;
    public final PanelRenderer renderer;
    public final cd2 content;
    public final SuspendFunction3 action;
    public final int changedBits;
    public final boolean flagValue;

    public RecomposeLambda(PanelRenderer renderer, PanelState state, Modifier2 modifier, boolean z, ColorScheme2 colors, cd2 content, SuspendFunction3 action, float f, float f2, int i) {
        this.renderer = renderer;
        this.state = state;
        this.modifier = modifier;
        this.flagValue = z;
        this.colors = colors;
        this.content = content;
        this.action = action;
        this.floatA = f;
        this.floatB = f2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        re2 composer = (re2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before normalizing; for example, changedBits 6 becomes 7 before
        // CompositionKeyHelper adjusts it.
        int flags = CompositionKeyHelper.normalizeChangedFlags(this.changedBits | 1);
        this.renderer.render(this.state, this.modifier, this.flagValue, this.colors, this.content, this.action, this.floatA, this.floatB, composer, flags);
        return pw6.a;
    }
}
