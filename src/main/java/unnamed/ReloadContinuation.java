/*
 * Continuation that stores the resumed result, sets the sign bit of label and calls the listener's
 * reload again, passing itself as the continuation.
 */
package unnamed;

public final class ReloadContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CollectingListener listener;

    public ReloadContinuation(CollectingListener collectingListener, Continuation continuation) {
        super(continuation);
        this.listener = collectingListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.listener.reload(null, this);
    }
}
