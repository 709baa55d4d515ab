/*
 * Clears a boolean Compose state and calls a one-argument function with a stored int, returning
 * Unit. The order depends on caseIndex: case 0 clears the state before the call, and case 1 and
 * every other index make the call first and clear the state afterwards.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetFlagAction implements Function0 {
    /**
     * Picks the ordering in invoke: 0 means the function already sees the state as false; any
     * other value means it sees the state unchanged.
     */
    public final int caseIndex;
    public final Function1 function;
    public final int argument;
    public final MutableState state;

    public ResetFlagAction(Function1 function, int argument, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit result = Unit.INSTANCE;
        MutableState state = this.state;
        int argument = this.argument;
        Function1 function = this.function;

        switch (caseIndex) {
            case 0: {
                state.setValue(Boolean.FALSE);
                function.invoke(argument);
                return result;
            }
            case 1: {
                // The state keeps its previous value while the function runs, and is reset only
                // after the call returns.
                function.invoke(argument);
                state.setValue(Boolean.FALSE);
                return result;
            }
            default: {
                function.invoke(argument);
                state.setValue(Boolean.FALSE);
                return result;
            }
        }
    }
}
