/*
 * Two composable lambdas share one class, chosen by classId. Mode 0 wraps provideContent around a
 * nested mode-1 lambda built on the same scope and flow. Mode 1 draws a settings row whose summary
 * text and state come from the current UiState in the flow. Both call skipToGroupEnd instead when
 * the composer declines to execute.
 */
package unnamed;

/**
 * Composable content lambdas for a settings item bound to a UI state flow.
 */
public final class ComposeContentLambda2 implements TriFunction {
    public final int classId;
    public final StateFlow itemState;
    public final ActionScope scope;

    public ComposeContentLambda2(ActionScope actionScope, StateFlow stateFlow, int i) {
        this.classId = i;
        this.scope = actionScope;
        this.itemState = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        StateFlow stateFlow = this.itemState;
        ActionScope actionScope = this.scope;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 give false, while 17 or 0 give true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // rememberComposableLambda receives the fixed key 1240088758 together with a
                    // fresh mode-1 lambda on the same scope and flow.
                    ComposeUiHelpers.provideContent(null, ComposeUtils2.rememberComposableLambda(1240088758, new ComposeContentLambda2(actionScope, stateFlow, 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                SettingsItemScope settingsItemScope = (SettingsItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    ComposePainter composePainter = ComposeUtils.getTuneIcon();
                    String strStringResource = Strings.stringResource(R.string.hide_app_icon_title, composer2);
                    // The flow is read twice. The label resource and the state passed to the row
                    // come from separate reads of its value.
                    String strStringResource2 = Strings.stringResource(((UiState) stateFlow.getValue()).labelRes, composer2);
                    UiState uiState = (UiState) stateFlow.getValue();
                    // The click handler is rebuilt only when the action scope changed or the
                    // remembered slot still holds ConstantHolder.SENTINEL. Otherwise
                    // recompositions reuse the stored Function1.
                    boolean zChanged = composer2.changed(actionScope);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == ConstantHolder.SENTINEL) {
                        objRememberedValue = new ScopeLaunchLambda(actionScope, 2);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    ComposeUiHelpers.renderSettingsItem(composePainter, strStringResource, strStringResource2, UiState.DEFAULT, uiState, function1, null, new ScopedBlock(9), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
