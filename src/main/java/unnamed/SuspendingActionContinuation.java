/*
 * Resumes a suspended execute call on ModuleLambda: stores the delivered value, sets the sign bit
 * of labelBits, and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendingActionContinuation extends Continuation2 {
    public final ModuleLambda owner;
    public Object result;
    public int labelBits;

    public SuspendingActionContinuation(ModuleLambda owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
