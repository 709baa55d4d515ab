/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and calls
 * SuspendHelper.execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation3 {
    public SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendingContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, null, this);
    }
}
