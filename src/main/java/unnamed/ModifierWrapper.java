/*
 * Stores every argument of a NodeUpdater.render call, plus a mode number, so the call can be
 * replayed as a two-argument function. That function takes a recompose context and a boxed
 * integer. The switch on mode runs the same render call with the same flag adjustments in both
 * branches. Every invoke returns VoidResult.INSTANCE, so the rendering side effect is all that
 * matters to callers.
 */
package unnamed;

public final class ModifierWrapper implements Lambda2 {
    /**
     * Selects the switch branch in invoke; 0 takes the first case and any other value takes the
     * default branch.
     */
    public final int mode;
    public final AppConfig owner;
    public final String label;
    public final LoadMode modifier;
    public final Modifier2 density;
    public final boolean enabled;
    public final Lambda1 onPress;
    public final Action onRelease;
    public final Lambda1 onCancel;
    public final Action onLongPress;
    public final Action onDrag;
    public final Action onDrop;
    public final boolean focusable;
    public final boolean selected;
    public final Lambda2 content;
    public final boolean visible;
    /**
     * Composition change flags; invoke sets bit 0 before passing them through
     * CompositionKeyHelper.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through CompositionKeyHelper.updateChangedFlags without setting any extra bit.
     */
    public final int defaultFlags;

    public ModifierWrapper(
            AppConfig owner,
            String label,
            LoadMode modifier,
            Modifier2 density,
            boolean enabled,
            Lambda1 onPress,
            Action onRelease,
            Lambda1 onCancel,
            Action onLongPress,
            Action onDrag,
            Action onDrop,
            boolean focusable,
            boolean selected,
            Lambda2 content,
            boolean visible,
            int changedFlags,
            int defaultFlags,
            int mode
    ) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.label = label;
        this.modifier = modifier;
        this.density = density;
        this.enabled = enabled;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.focusable = focusable;
        this.selected = selected;
        this.content = content;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        VoidResult result = VoidResult.INSTANCE;

        switch (mode) {
            case 0:
                ((Number) p2).intValue();

                // Example: changedFlags 4 becomes 4|1=5 before the update. defaultFlags is updated
                // as-is, with no bit forced.
                final int changedCombined1 = CompositionKeyHelper.updateChangedFlags(changedFlags | 1);
                final int defaulted1 = CompositionKeyHelper.updateChangedFlags(defaultFlags);
                // The recompose context is the first invoke argument cast to RecomposeContext; all
                // other arguments come from the stored fields, in constructor order.
                NodeUpdater.render(
                        owner,
                        label,
                        modifier,
                        density,
                        enabled,
                        onPress,
                        onRelease,
                        onCancel,
                        onLongPress,
                        onDrag,
                        onDrop,
                        focusable,
                        selected,
                        content,
                        visible,
                        (RecomposeContext) p1,
                        changedCombined1,
                        defaulted1
                );
                break;
            // Reached for every mode other than 0, and performs exactly the same call as case 0.
            default:
                ((Number) p2).intValue();

                final int changedCombined2 = CompositionKeyHelper.updateChangedFlags(changedFlags | 1);
                final int defaulted2 = CompositionKeyHelper.updateChangedFlags(defaultFlags);
                NodeUpdater.render(
                        owner,
                        label,
                        modifier,
                        density,
                        enabled,
                        onPress,
                        onRelease,
                        onCancel,
                        onLongPress,
                        onDrag,
                        onDrop,
                        focusable,
                        selected,
                        content,
                        visible,
                        (RecomposeContext) p1,
                        changedCombined2,
                        defaulted2
                );
        }

        return result;
    }
}
