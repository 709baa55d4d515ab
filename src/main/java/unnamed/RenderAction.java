/*
 * Captures the arguments for one labeled switch and, when invoked with a composer, emits it using
 * flags derived from a fixed constant rather than from the changed argument.
 */
package unnamed;

public final class RenderAction implements Function2 {
    public final Modifier2 context;
    public final String key;
    public final boolean enabled;
    public final ContentSlot mode;
    public final float scale;

    public RenderAction(Modifier2 context, String key, boolean enabled, ContentSlot mode, float scale, int flags) {
        this.context = context;
        this.key = key;
        this.enabled = enabled;
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = CompositionKeyHelper.adjustFlags(3079);
        ComposeHelpersKt.LabeledSwitch(this.context, this.key, this.enabled, this.mode, this.scale, cmp, flags);
        // Returns Unit because the two-argument function interface requires a result.
        return Unit.INSTANCE;
    }
}
