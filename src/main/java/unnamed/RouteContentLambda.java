/*
 * Composable content lambdas that take a Composer and an Integer flag mask; index picks which
 * piece of UI to emit for one shared ErrorSink. Most cases remember a click action built from the
 * sink and pass it to ColorFactory.runAction, or to ContinuationResumer.runEffect in case 6. Cases
 * 2, 7, 9 and 11 wrap a nested RouteContentLambda (index 3, 8, 10 or 13) in a Surface, so outer
 * and inner lambdas share the same sink. Case 12 renders through ProxyBase, and it is the only
 * index the two-argument constructor produces.
 */
package unnamed;

public final class RouteContentLambda implements SuspendFunction2 {

    /**
     * Fixed at construction; 0 to 13 have their own cases, and any other value runs the default
     * branch.
     */
    public final int index;
    /**
     * Passed unchanged into every StateAction, SettingsNavigationAction and nested lambda built
     * here.
     */
    public final ErrorSink state;

    // This overload ignores the given index and always selects variant 12.
    public RouteContentLambda(ErrorSink state, int index) {
        this.index = 12;
        this.state = state;
    }

    @Override
    public final Object invoke(Object v, Object u) {
        int index = this.index;
        // Sentinel compared by identity with rememberedValue to tell that nothing has been
        // remembered yet.
        CompositeHelper mark = ConstantHolder.EMPTY;
        Unit result = Unit.INSTANCE;
        ErrorSink errorState = this.state;

        boolean dirty;

        switch (index) {
            case 0:
                Composer composer0 = (Composer) v;
                int flags0 = ((Integer) u).intValue();

                // Example: flags 2 gives (2 & 3) == 2, so skip0 is false and flags0 & 1 is 0;
                // flags 3 gives skip0 true and 1. Both values go to shouldExecute, and when it
                // returns false the content is skipped.
                boolean skip0 = (flags0 & 3) != 2;
                if (composer0.shouldExecute(flags0 & 1, skip0)) {
                    dirty = composer0.changed(errorState);
                    Object clickAction0 = composer0.rememberedValue();

                    // The action is rebuilt when the composer reports a changed sink or holds no
                    // value yet; otherwise the stored instance is reused, so recomposing with the
                    // same sink keeps the same action object.
                    boolean update0 = dirty || clickAction0 == mark;

                    if (update0) {
                        clickAction0 = new StateAction(errorState, 0);
                        // Storing the new action is what lets the next pass find it instead of the
                        // sentinel.
                        composer0.updateRememberedValue(clickAction0);
                    }
                    ColorFactory.runAction((Action) clickAction0, null, composer0, 0);
                } else {
                    // Moves the composer past the content this lambda did not emit.
                    composer0.skipToGroupEnd();
                }
                return result;
            case 1:
                Composer composer1 = (Composer) v;
                int flags1 = ((Integer) u).intValue();
                boolean skip1 = (flags1 & 3) != 2;
                if (composer1.shouldExecute(flags1 & 1, skip1)) {
                    dirty = composer1.changed(errorState);
                    Object clickAction1 = composer1.rememberedValue();

                    boolean update1 = dirty || clickAction1 == mark;

                    if (update1) {
                        // The StateAction argument here is 2, not the case number; cases 0, 3, 4,
                        // 5, 6 and 8 pass their own number, and case 10 passes 20.
                        clickAction1 = new StateAction(errorState, 2);
                        composer1.updateRememberedValue(clickAction1);
                    }
                    ColorFactory.runAction((Action) clickAction1, null, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            case 2:
                Composer composer2 = (Composer) v;
                int flags2 = ((Integer) u).intValue();
                boolean skip2 = (flags2 & 3) != 2;
                if (composer2.shouldExecute(flags2 & 1, skip2)) {
                    Shape surfaceShape2 = ComposeHelpersKt.fadeInLambda;
                    // Builds the inner content as index 3 through the byte overload, so the index
                    // is kept; the integer is the key under which the composable lambda is
                    // remembered.
                    Shape lambda2 = ComposeUtils2.rememberComposableLambda(-380067961, new RouteContentLambda(errorState, 3, (byte) 0), composer2);

                    ModifierChain surfaceModifier2 = LayoutDefaults.defaultModifier;
                    float defaultPadding = ComposeUtils2.getSpacingFAlt(composer2);
                    float h = ComposeUtils2.getSpacingFAlt(composer2);
                    // Both padding arguments come from the same spacing getter, called twice.
                    ModifierChain padded2 = LayoutDefaults.padding(defaultPadding, h, composer2, 60);

                    // Gets the padded modifier, whereas cases 7 and 9 pass null in that slot and a
                    // different trailing mask.
                    SurfaceKt.Surface(surfaceShape2, null, lambda2, null, 0.0f, null, padded2, null, composer2, 390, 442);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            case 3:
                Composer composer3 = (Composer) v;
                int flags3 = ((Integer) u).intValue();
                boolean skip3 = (flags3 & 3) != 2;
                if (composer3.shouldExecute(flags3 & 1, skip3)) {
                    dirty = composer3.changed(errorState);
                    Object clickAction3 = composer3.rememberedValue();

                    boolean update3 = dirty || clickAction3 == mark;

                    if (update3) {
                        clickAction3 = new StateAction(errorState, 3);
                        composer3.updateRememberedValue(clickAction3);
                    }
                    ColorFactory.runAction((Action) clickAction3, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return result;
            case 4:
                Composer composer4 = (Composer) v;
                int flags4 = ((Integer) u).intValue();
                boolean skip4 = (flags4 & 3) != 2;
                if (composer4.shouldExecute(flags4 & 1, skip4)) {
                    dirty = composer4.changed(errorState);
                    Object clickAction4 = composer4.rememberedValue();

                    boolean update4 = dirty || clickAction4 == mark;

                    if (update4) {
                        clickAction4 = new StateAction(errorState, 4);
                        composer4.updateRememberedValue(clickAction4);
                    }
                    ColorFactory.runAction((Action) clickAction4, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            case 5:
                Composer composer5 = (Composer) v;
                int flags5 = ((Integer) u).intValue();
                boolean skip5 = (flags5 & 3) != 2;
                if (composer5.shouldExecute(flags5 & 1, skip5)) {
                    dirty = composer5.changed(errorState);
                    Object clickAction5 = composer5.rememberedValue();

                    boolean update5 = dirty || clickAction5 == mark;

                    if (update5) {
                        clickAction5 = new StateAction(errorState, 5);
                        composer5.updateRememberedValue(clickAction5);
                    }
                    ColorFactory.runAction((Action) clickAction5, null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return result;
            case 6:
                Composer composer6 = (Composer) v;
                int flags6 = ((Integer) u).intValue();

                boolean skip6 = (flags6 & 3) != 2;
                if (composer6.shouldExecute(flags6 & 1, skip6)) {
                    dirty = composer6.changed(errorState);
                    Object clickAction6 = composer6.rememberedValue();

                    boolean update6 = dirty || clickAction6 == mark;

                    if (update6) {
                        clickAction6 = new StateAction(errorState, 6);
                        composer6.updateRememberedValue(clickAction6);
                    }
                    // Unlike the other action cases, the remembered action goes to
                    // ContinuationResumer.runEffect with the default tint instead of
                    // ColorFactory.runAction.
                    ContinuationResumer.runEffect((Action) clickAction6, null, null, 0L, 0L, null, ActionDefaults.defaultTint, composer6, 12582912, 126);
                } else {
                    composer6.skipToGroupEnd();
                }
                return result;
            case 7:
                Composer composer7 = (Composer) v;
                int flags7 = ((Integer) u).intValue();

                boolean skip7 = (flags7 & 3) != 2;
                if (composer7.shouldExecute(flags7 & 1, skip7)) {
                    Shape surfaceShape7 = ColorFactory.colorPalette;
                    // Nests index 8, whose remembered StateAction uses 8, in a Surface with the
                    // colorPalette shape and no modifier.
                    Shape lambda7 = ComposeUtils2.rememberComposableLambda(27859521, new RouteContentLambda(errorState, 8, (byte) 0), composer7);
                    SurfaceKt.Surface(surfaceShape7, null, lambda7, null, 0.0f, null, null, null, composer7, 390, 506);
                } else {
                    composer7.skipToGroupEnd();
                }
                return result;
            case 8:
                Composer composer8 = (Composer) v;
                int flags8 = ((Integer) u).intValue();

                boolean skip8 = (flags8 & 3) != 2;
                if (composer8.shouldExecute(flags8 & 1, skip8)) {
                    dirty = composer8.changed(errorState);
                    Object clickAction8 = composer8.rememberedValue();

                    boolean update8 = dirty || clickAction8 == mark;

                    if (update8) {
                        clickAction8 = new StateAction(errorState, 8);
                        composer8.updateRememberedValue(clickAction8);
                    }
                    ColorFactory.runAction((Action) clickAction8, null, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return result;
            case 9:
                Composer composer9 = (Composer) v;
                int flags9 = ((Integer) u).intValue();
                boolean skip9 = (flags9 & 3) != 2;
                if (composer9.shouldExecute(flags9 & 1, skip9)) {
                    Shape surfaceShape9 = StateFactory.titleStyle;
                    // Nests index 10, which builds its StateAction with 20, under the titleStyle
                    // shape.
                    Shape lambda9 = ComposeUtils2.rememberComposableLambda(1904666257, new RouteContentLambda(errorState, 10, (byte) 0), composer9);

                    SurfaceKt.Surface(surfaceShape9, null, lambda9, null, 0.0f, null, null, null, composer9, 390, 506);
                } else {
                    composer9.skipToGroupEnd();
                }
                return result;
            case 10:
                Composer composer10 = (Composer) v;
                int flags10 = ((Integer) u).intValue();
                boolean skip10 = (flags10 & 3) != 2;
                if (composer10.shouldExecute(flags10 & 1, skip10)) {
                    dirty = composer10.changed(errorState);
                    Object clickAction10 = composer10.rememberedValue();

                    boolean update10 = dirty || clickAction10 == mark;

                    if (update10) {
                        clickAction10 = new StateAction(errorState, 20);
                        composer10.updateRememberedValue(clickAction10);
                    }
                    ColorFactory.runAction((Action) clickAction10, null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return result;
            case 11:
                Composer composer11 = (Composer) v;
                int flags11 = ((Integer) u).intValue();

                boolean skip11 = (flags11 & 3) != 2;
                if (composer11.shouldExecute(flags11 & 1, skip11)) {
                    Shape surfaceShape11 = FlowUtil.defaultShape;
                    // Nests index 13, which builds SettingsNavigationAction 3, padded the same way
                    // as case 2.
                    Shape lambda11 = ComposeUtils2.rememberComposableLambda(-159479346, new RouteContentLambda(errorState, 13, (byte) 0), composer11);

                    ModifierChain surfaceModifier11 = LayoutDefaults.defaultModifier;
                    float defaultPadding11 = ComposeUtils2.getSpacingFAlt(composer11);

                    SurfaceKt.Surface(surfaceShape11, null, lambda11, null, 0.0f, null, LayoutDefaults.padding(defaultPadding11, ComposeUtils2.getSpacingFAlt(composer11), composer11, 60), null, composer11, 390, 442);
                } else {
                    composer11.skipToGroupEnd();
                }
                return result;
            case 12:
                Composer composer12 = (Composer) v;
                ((Integer) u).intValue();
                // No flag check or skip here: the Integer is only unboxed, and ProxyBase.render
                // runs on every call with the sink and the key from keyOf(1).
                int groupKey = CompositionKeyHelper.keyOf(1);
                ProxyBase.render(errorState, composer12, groupKey);
                return result;
            case 13:
                Composer composer13 = (Composer) v;
                int flags13 = ((Integer) u).intValue();
                boolean skip13 = (flags13 & 3) != 2;

                if (composer13.shouldExecute(flags13 & 1, skip13)) {
                    dirty = composer13.changed(errorState);
                    Object clickAction13 = composer13.rememberedValue();
                    boolean update13 = dirty || clickAction13 == mark;

                    if (update13) {
                        // Cases 13 and default build SettingsNavigationAction instead of
                        // StateAction, with 3 and 8, using the same remember-or-rebuild test.
                        clickAction13 = new SettingsNavigationAction(errorState, 3);
                        composer13.updateRememberedValue(clickAction13);
                    }
                    ColorFactory.runAction((Action) clickAction13, null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return result;
            default:
                // Reached for negative indices or 14 and above, which only the byte overload can
                // produce, since the other constructor always sets 12.
                Composer composer = (Composer) v;
                int flags = ((Integer) u).intValue();
                boolean skip = (flags & 3) != 2;
                if (composer.shouldExecute(flags & 1, skip)) {
                    dirty = composer.changed(errorState);
                    Object clickAction = composer.rememberedValue();
                    boolean update = dirty || clickAction == mark;
                    if (update) {
                        clickAction = new SettingsNavigationAction(errorState, 8);
                        composer.updateRememberedValue(clickAction);
                    }
                    ColorFactory.runAction((Action) clickAction, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }

    // The byte parameter only distinguishes this overload, which keeps the given index.
    public RouteContentLambda(ErrorSink state, int index, byte unused) {
        this.index = index;
        this.state = state;
    }
}
