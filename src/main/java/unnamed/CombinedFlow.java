/*
 * Holds every argument of one ListItemLayout.render call so that the call can be repeated later
 * through invoke, which supplies only a composer and a changed argument. Each invoke casts the
 * first argument to ComposerHandle and ignores the second. It passes the stored flag words through
 * ChangedFlags.update, renders, and returns Unit.INSTANCE.
 */
package unnamed;

public final class CombinedFlow implements Lambda2 {
    public final ActionModel action;
    public final ShapeModel shape;
    public final ModifierModel modifier;
    public final Lambda2 header;
    public final Lambda2 rowContent;
    public final Lambda2 footerContent;
    public final EnabledState actionEnabled;
    public final long iconColor;
    public final long iconSize;
    public final long containerColor;
    public final long verticalAlignment;
    public final ContentStyle contentColor;
    /**
     * The three int fields are flag words handed back to render; nothing else in this class reads
     * them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $static_changed;

    public CombinedFlow(ActionModel action, ShapeModel shape, ModifierModel modifier, Lambda2 header, Lambda2 rowContent,
            Lambda2 footerContent, EnabledState actionEnabled, long iconColor, long iconSize, long containerColor,
            long verticalAlignment, ContentStyle contentColor, int $changed, int $changed1, int $static_changed) {
        this.action = action;
        this.shape = shape;
        this.modifier = modifier;
        this.header = header;
        this.rowContent = rowContent;
        this.footerContent = footerContent;
        this.actionEnabled = actionEnabled;
        this.iconColor = iconColor;
        this.iconSize = iconSize;
        this.containerColor = containerColor;
        this.verticalAlignment = verticalAlignment;
        this.contentColor = contentColor;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$static_changed = $static_changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The low bit of the first flag word is set before updating, while the second word is
        // updated as stored and $static_changed is passed through without any update.
        int changed = ChangedFlags.update($changed | 1);
        int changed1 = ChangedFlags.update($changed1);
        ListItemLayout.render(action, shape, modifier, header, rowContent, this.footerContent, actionEnabled, iconColor,
                iconSize, containerColor, verticalAlignment, contentColor, composer, changed, changed1, $static_changed);
        return Unit.INSTANCE;
    }
}
