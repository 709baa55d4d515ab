/*
 * Action that sets pendingState to true when flag reads true, and otherwise calls f on the target.
 * Both switch branches do the same thing, so variant does not change the outcome.
 */
package unnamed;

public final class ToggleOrDismissAction implements oc2
{
    public final int variant;
    public final ErrorSink target;
    public final f86 flag;
    public final a54 pendingState;


    /**
     * flag arrives as an a54 and is kept in an f86 field. variant only selects a branch.
     */
    public ToggleOrDismissAction(final ErrorSink target, final a54 flag, final a54 pendingState, final int variant) {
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
                    this.pendingState.setValue(true);
                }
                else {
                    this.target.f();
                }
                return pw6.a;
            }
            case 0: {
                if ((boolean)this.flag.getValue()) {
                    this.pendingState.setValue(true);
                }
                else {
                    this.target.f();
                }
                return pw6.a;
            }
        }
    }
}
