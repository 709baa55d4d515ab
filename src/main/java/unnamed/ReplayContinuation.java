/*
 * Resumes ReplayOwner.replay: invokeSuspend saves the resumed value in result, sets the sign bit
 * of label and re-enters replay with itself as the continuation.
 */
package unnamed;

public final class ReplayContinuation extends Continuation2 {
    public final ReplayOwner owner;
    public UnaryCallback block;
    public Object result;
    public int label;

    public ReplayContinuation(ReplayOwner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.replay(null, 0.0f, null, this);
    }
}
