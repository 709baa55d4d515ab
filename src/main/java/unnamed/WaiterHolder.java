/*
 * Wraps one WaiterState, and toString prints it inside WaiterEB( and a closing parenthesis.
 */
package unnamed;

public final class WaiterHolder {
    public final WaiterState waiter;

    public WaiterHolder(WaiterState waiterState) {
        this.waiter = waiterState;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
