package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose kind picks which state update runs on the three states.
 */
public final class StateToggleAction implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final State conditionState;
    public final MutableState resultState;

    public StateToggleAction(MutableState state, State state2, MutableState state3, int n) {
        kind = n;
        primaryState = state;
        conditionState = state2;
        resultState = state3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState resultState = this.resultState;
        State conditionState = this.conditionState;
        MutableState primaryState = this.primaryState;
        switch (kind) {
            case 0:
                // For kind 0, a pending value is cleared first; only when none is set does a true
                // condition mark the result.
                if ((Long) primaryState.getValue() != null) {
                    primaryState.setValue(null);
                } else if ((Boolean) conditionState.getValue()) {
                    resultState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // For other kinds, the result is set only when the primary flag is false and a
                // selection is present: the records export asks for the format when none is
                // remembered and a label is picked.
                if (!(Boolean) primaryState.getValue() && (LabelKey) conditionState.getValue() != null) {
                    resultState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
