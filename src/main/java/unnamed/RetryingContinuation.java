/*
 * Suspend frame for collectSuspending that keeps a captured error and the resumption result;
 * resuming re-enters collectSuspending with this frame.
 */
package unnamed;

public final class RetryingContinuation extends SuspendFrame {
    public Throwable error;
    public Object result;
    public int labelBits;

    public RetryingContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered call that it is resuming.
        this.labelBits |= Integer.MIN_VALUE;
        return ComposeUtils2.collectSuspending(null, null, null, this);
    }
}
