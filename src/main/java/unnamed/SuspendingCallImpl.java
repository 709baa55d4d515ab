/*
 * Continuation frame for SuspendingCall.call that keeps its state across suspension. invokeSuspend
 * stores the resumed result, sets the sign bit of label and re-enters call with this frame.
 */
package unnamed;

public final class SuspendingCallImpl extends ContinuationImpl {
    public Action callback;
    public DataHolder flow;
    public Object result;
    public int label;
    public final SuspendingCall owner;
    public long timeoutMillis;

    public SuspendingCallImpl(SuspendingCall owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(0L, null, this);
    }
}
