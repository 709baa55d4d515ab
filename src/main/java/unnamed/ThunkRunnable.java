/*
 * Adapts a Kotlin no-argument function to Java's Runnable; each call to run invokes the stored
 * function once and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThunkRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public ThunkRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        // Every branch, including the default for values outside 0 to 4, makes the same single
        // call, so kind does not change what runs.
        switch (kind) {
            case 0:
                {
                    // The action must be non-null, since invoke is called without a check.
                    action.invoke();
                    return;
                }
            case 1:
                {
                    action.invoke();
                    return;
                }
            case 2:
                {
                    action.invoke();
                    return;
                }
            case 3:
                {
                    action.invoke();
                    return;
                }
            case 4:
                {
                    action.invoke();
                    return;
                }
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }
}
