/*
 * Composable content that draws a Surface around the held content, with bottom padding that
 * depends on whether it is expanded. Both kind branches run the same steps: if the composer says
 * the group must run, the padding is computed and the Surface is emitted; otherwise the group is
 * skipped.
 */
package unnamed;

public final class PaddedBoxContent implements SuspendFunction2 {
    public final int kind;
    public final LoadCoordinator content;
    public final boolean expanded;
    public final float paddingSize;

    public PaddedBoxContent(LoadCoordinator content, boolean expanded, float paddingSize, int kind) {
        this.kind = kind;
        this.content = content;
        this.expanded = expanded;
        this.paddingSize = paddingSize;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float padding = this.paddingSize;
        boolean isExpanded = this.expanded;
        LoadCoordinator loadCoordinator = this.content;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The group runs unless the low two bits of changed equal 2; when it does not run,
                // skipToGroupEnd keeps the composer's position in step.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Extra bottom space is only reserved while expanded.
                    float bottomPadding = isExpanded ? padding + 16 : 0;
                    // Mask 7 marks the first three padding arguments as defaults, so only the
                    // fourth, bottom value is applied.
                    Modifier2 modifier = Background.withPadding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    Surface.Surface(loadCoordinator, modifier, null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    float bottomPadding = isExpanded ? padding + 16 : 0;
                    Modifier2 modifier = Background.withPadding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    Surface.Surface(loadCoordinator, modifier, null, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
