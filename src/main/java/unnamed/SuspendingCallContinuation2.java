/*
 * Resumes a suspended awaitResult on ResultAwaiter: saves the delivered value, sets the sign bit
 * of labelBits, and calls awaitResult again with itself.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends Continuation2 {
    public Object result;
    public int labelBits;
    public final ResultAwaiter owner;

    public SuspendingCallContinuation2(ResultAwaiter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
