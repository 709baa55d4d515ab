/*
 * Stores the arguments of one AppSettings.render call and replays that call with the composer
 * given to invoke. The second invoke argument is ignored; the stored changed bits are used
 * instead.
 */
package unnamed;

public final class ComposableBlock implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final int flags;
    public final RecordIntentExtra colors;
    public final boolean enabled;
    public final SuspendFunction2 content;
    public final Function1 onClick;
    public final int changed;

    public ComposableBlock(Modifier2 modifier, int flags, RecordIntentExtra colors, boolean enabled, SuspendFunction2 content, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.flags = flags;
        this.colors = colors;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier2 blockModifier = this.modifier;
        int blockFlags = this.flags;
        RecordIntentExtra blockColors = this.colors;
        boolean isEnabled = this.enabled;
        SuspendFunction2 blockContent = this.content;
        Function1 clickCallback = this.onClick;
        // Bit 0 is set on the stored flags before updateChangedFlags normalises them, and render
        // gets the result; invoke always returns Unit.
        int updatedChanged = MathHelpers.updateChangedFlags(this.changed | 1);
        AppSettings.render(blockModifier, blockFlags, blockColors, isEnabled, blockContent, clickCallback, (Composer) composerArg, updatedChanged);
        return Unit.INSTANCE;
    }
}
