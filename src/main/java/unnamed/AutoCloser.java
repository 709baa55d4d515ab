/*
 * A one-argument callback that runs a stored action and then closes the handle it is given, unless
 * an optional condition returns false. The kind field picks a branch, but both branches run the
 * same steps.
 */
package unnamed;

public final class AutoCloser implements Function1 {
    public final int kind;
    public final Action action;
    public final Action condition;

    public AutoCloser(Action action, Action condition, int kind) {
        this.kind = kind;
        this.action = action;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Action action = this.action;
        Action condition = this.condition;
        // The input must be a ClosableHandle or this cast throws ClassCastException.
        ClosableHandle closeable = (ClosableHandle) input;
        switch (kind) {
            case 0: {
                action.invoke();
                // A null condition means the handle is closed unconditionally. Otherwise the
                // condition's result is unboxed to boolean, so it must return a Boolean. The
                // action runs before the check, so it still sees the handle open.
                boolean shouldClose = (condition != null)
                        ? (boolean) condition.invoke()
                        : true;
                if (shouldClose) {
                    closeable.close();
                }
                break;
            }
            default: {
                action.invoke();
                boolean shouldClose = (condition != null)
                        ? (boolean) condition.invoke()
                        : true;
                if (shouldClose) {
                    closeable.close();
                }
                break;
            }
        }
        return result;
    }
}
