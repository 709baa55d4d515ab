/*
 * A dismiss callback that either asks for confirmation or leaves the screen, depending on a
 * boolean state. When flag is true, it sets pendingState to true. Otherwise it pops the
 * NavController back stack. The variant field picks a switch branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When flag is set the action only marks a pending state; otherwise it goes straight to
 * target.popBackStack().
 */
public final class ToggleOrDismissAction implements Function0
{
    public final int variant;
    public final NavController target;
    public final State flag;
    public final MutableState pendingState;


    public ToggleOrDismissAction(final NavController target, final State flag, final MutableState pendingState, final int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                if ((boolean)this.flag.getValue()) {
                    // The back stack is left untouched here, so the current destination stays
                    // until whatever observes pendingState reacts.
                    this.pendingState.setValue(true);
                }
                else {
                    // The boolean result of popBackStack is ignored, so a call with nothing to pop
                    // is silently a no-op.
                    this.target.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if ((boolean)this.flag.getValue()) {
                    this.pendingState.setValue(true);
                }
                else {
                    this.target.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
