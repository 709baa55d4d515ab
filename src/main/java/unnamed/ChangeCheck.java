/*
 * Reports whether an edit state has changes. Id 0 checks the state's fields directly, and any
 * other id defers to state.evaluate().
 */
package unnamed;

public final class ChangeCheck implements Lambda0
{
    public final int id;
    public final EditState state;
    
    public ChangeCheck(final EditState state, final int id) {
        this.id = id;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        final int id = this.id;
        final EditState state = this.state;
        switch (id) {
            case 0: {
                // True when the current value differs from the original snapshot, when
                // pendingTimestamp holds anything but Long.MIN_VALUE, or when dirtyFlag is set.
                return !Equality.areEqual(state.currentValue.getValue(), state.original.snapshot())
                        || state.pendingTimestamp.get() != Long.MIN_VALUE || (Boolean)state.dirtyFlag.getValue();
            }
            default: {
                return state.evaluate();
            }
        }
    }
}
