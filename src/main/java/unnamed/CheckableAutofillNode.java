/*
 * Semantics node for a toggleable control. Beyond the base toggle setup, it writes its toggle
 * state, a toggle action, an autofill toggle value and a SemanticsLambda action into the semantics
 * configuration.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class CheckableAutofillNode extends ToggleNodeBase {
    public ToggleState state;

    @Override
    public final void applySemantics(Builder semanticsConfiguration) {
        Validator.setToggleState(semanticsConfiguration, this.state);
        SemanticsAction toggleAction = Dimens.toggleAction;
        PropertyKey toggleKey = PropertyKeys.toggleKey;
        PropertyRef[] properties = Validator.properties;
        PropertyRef toggleProperty = properties[9];
        semanticsConfiguration.set(toggleKey, toggleAction);
        boolean z;
        // Only the Indeterminate state maps to an autofill toggle of false; every other state maps
        // to true.
        if (this.state != ToggleState.Indeterminate) {
            z = true;
        } else {
            z = false;
        }
        AutofillValue autofillValueForToggle = AutofillValue.forToggle(z);
        PropertyKey autofillKey = PropertyKeys.autofillKey;
        PropertyRef autofillProperty = properties[10];
        semanticsConfiguration.set(autofillKey, new AutofillData(autofillValueForToggle));
        Validator.setAction(semanticsConfiguration, new SemanticsLambda(semanticsConfiguration, 2));
    }

    /**
     * All arguments go unchanged to ToggleNodeBase. The state field is not assigned here, so it
     * stays null until it is set.
     */
    public CheckableAutofillNode(TextStyle2 textStyle2, NodeFactory nodeFactory, boolean enabled, boolean selected, String label, NodeRole role, Action onToggle) {
        super(textStyle2, nodeFactory, enabled, selected, label, role, onToggle);
    }
}
