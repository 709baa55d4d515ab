/*
 * Composable content block that draws two icon buttons and a sheet wired to shared content slots.
 * The first button's action acts on the title slot; the second button and the sheet's dismiss
 * action act on the name and flag slots. The sheet is shown while the flag slot holds true, and
 * its body is a remembered composable lambda that gets the remaining captured state. The three
 * actions are built once and kept in the composer's remembered values, so recomposition reuses
 * them.
 */
package unnamed;

import java.util.Map;

public final class ScreenLambda2 implements TernaryFunction {
    public final ContentSlot titleState;
    public final ContentSlot nameState;
    public final ContentSlot flagState;
    public final Map counts;
    public final Map limits;
    public final ContentSlot detailState;
    public final FlagReader firstFlag;
    public final FlagReader secondFlag;
    public final ScreenController controller;
    public final String label;
    public final ContentSlot firstExtra;
    public final ContentSlot secondExtra;
    public final ContentSlot thirdExtra;
    public final ContentSlot fourthExtra;

    public ScreenLambda2(ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, Map map, Map map2, ContentSlot contentSlot4, FlagReader flagReader, FlagReader flagReader2, ScreenController controller, String str, ContentSlot contentSlot5, ContentSlot contentSlot6, ContentSlot contentSlot7, ContentSlot contentSlot8) {
        this.titleState = contentSlot;
        this.nameState = contentSlot2;
        this.flagState = contentSlot3;
        this.counts = map;
        this.limits = map2;
        this.detailState = contentSlot4;
        this.firstFlag = flagReader;
        this.secondFlag = flagReader2;
        this.controller = controller;
        this.label = str;
        this.firstExtra = contentSlot5;
        this.secondExtra = contentSlot6;
        this.thirdExtra = contentSlot7;
        this.fourthExtra = contentSlot8;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scope;
        UiComposer composer2 = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // The low bits of flags carry change information; when they show nothing changed, the
        // composer may skip the body and the group is simply ended.
        if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Object f0 = composer2.rememberedValue();
            SentinelValue empty = ModernFenceSentinel.EMPTY;
            // The EMPTY sentinel marks a slot not yet remembered, so the action is built and
            // stored only on the first composition.
            if (f0 == empty) {
                f0 = new SetStateAction(titleState, 19);
                composer2.updateRememberedValue(f0);
            }
            // Remembered values are read in a fixed order on every composition, because each read
            // advances the composer's slot position; reordering these calls would mix up the
            // stored actions.
            AnimationVectorKt.iconButton((Action) f0, null, false, null, null, NodeUpdater.firstIcon, composer2, 1572870, 62);
            Object saveAction = composer2.rememberedValue();
            ContentSlot contentSlot3 = nameState;
            ContentSlot contentSlot2 = flagState;
            if (saveAction == empty) {
                saveAction = new PairedStateAction(contentSlot3, contentSlot2, 10);
                composer2.updateRememberedValue(saveAction);
            }
            AnimationVectorKt.iconButton((Action) saveAction, null, false, null, null, NodeUpdater.secondIcon, composer2, 1572870, 62);
            // Read on each composition, so a change to the flag slot shows or hides the sheet.
            boolean visible = (Boolean) contentSlot2.getValue();
            Object dismissAction = composer2.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new PairedStateAction(contentSlot2, contentSlot3, 11);
                composer2.updateRememberedValue(dismissAction);
            }
            // The numeric key identifies the remembered lambda across recompositions; the lambda's
            // body receives the name and flag slots plus the remaining captured state.
            SheetHost.show(visible, (Action) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeUtils2.rememberComposableLambda(-912352774, new ComposeContentLambda(contentSlot3, counts, limits, contentSlot2, this.detailState, firstFlag, secondFlag, controller, label, firstExtra, secondExtra, thirdExtra, fourthExtra), composer2), composer2, 48, 48, 2044);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
