/*
 * Resume state for a suspending call. invokeSuspend saves the result, sets the sign bit of
 * resultFlags, and re-enters ik2.a0 with itself as the continuation.
 */
package unnamed;

public final class DelayContinuation extends xz0
{
    public int resultFlags;
    public Object result;
    public DataHolder flow;


    public DelayContinuation(final wz0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return ik2.a0(0L, null, this);
    }
}
