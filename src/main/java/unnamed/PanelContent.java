/*
 * Composable body that lays out a panel, or skips its group when the composer says it need not
 * run. It reads a spacing value and the content value from the composer, then wraps the title,
 * leading icon, action area and subtitle content in remembered composable lambdas. Those lambdas,
 * the modifier and both values go to PanelLayout.layout. The constructor only stores the captured
 * values and callbacks, and invoke forwards them unchanged.
 */
package unnamed;

public final class PanelContent implements Callback2 {
    public final ActionFunction $onClick;
    public final ObservableValue $onLongClick;
    public final ObservableValue $onMedium;
    public final MutableValue $onPrimary;
    public final boolean $showDivider;
    public final MutableValue $single;
    public final ActionFunction $subtitle;
    public final String $title;
    public final ActionFunction actionIcon;
    public final ActionFunction items;
    public final ActionFunction leadingIcon;
    public final Modifier3 modifier;
    public final ActionFunction trailingIcon;

    public PanelContent(Modifier3 modifier, String title, ActionFunction leadingIcon, ActionFunction actionIcon, ActionFunction trailingIcon, boolean showDivider, ActionFunction onClick, ActionFunction items, MutableValue onLongClick, MutableValue single, ActionFunction subtitle, MutableValue onPrimary, MutableValue onMedium) {
        this.modifier = modifier;
        this.$title = title;
        this.leadingIcon = leadingIcon;
        this.actionIcon = actionIcon;
        this.trailingIcon = trailingIcon;
        this.$showDivider = showDivider;
        this.$onClick = onClick;
        this.items = items;
        this.$onLongClick = onLongClick;
        this.$single = single;
        this.$subtitle = subtitle;
        this.$onPrimary = onPrimary;
        this.$onMedium = onMedium;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The first argument is bit 0 of flags; the second is false only when the low two bits
        // equal 2. For example, flags 6 gives 6 & 3 = 2 and so false, while flags 7 gives 3 and so
        // true.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Both values are read before the lambdas are remembered
            long spacing = ComposeUtils2.getSpacingFAlt(composer);
            long contentValue = ((SpacingValues) composer.consume(SpacingKey.LOCAL)).contentValue;
            // Each lambda is remembered under its own fixed integer key. items goes into both the
            // action lambda and the content lambda, so both slots see the same item source.
            PanelLayout.layout(ComposeUtils2.rememberComposableLambda(168377250, new TitleLambda(this.$title, 19), composer), null, ComposeUtils2.rememberComposableLambda(1464832164, new IconLambda(9, this.leadingIcon), composer), ComposeUtils2.rememberComposableLambda(1341283021, new PanelLambda(this.actionIcon, this.trailingIcon, this.$showDivider, this.$onClick, this.items, this.$onLongClick, this.$single), composer), 0.0f, 0.0f, null, this.modifier, spacing, contentValue, ComposeUtils2.rememberComposableLambda(815148418, new ContentLambda6(this.$subtitle, this.items, this.$onPrimary, this.$onMedium, 11), composer), composer, 3462);
        } else {
            // When skipped, the composer jumps past the whole group and the content it emitted
            // earlier is kept.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
