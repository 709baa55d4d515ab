/*
 * Continuation frame for Tracing.execute: on resume it stores the result, sets the sign bit of
 * label, and re-enters execute with this same frame.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Tracing owner;

    public SuspendContinuation(Tracing tracing, Continuation3 completion) {
        super(completion);
        owner = tracing;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks that execute is being resumed from this frame, and leaves the
        // lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
