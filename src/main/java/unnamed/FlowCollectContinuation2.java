/*
 * Resume state for a suspended dm2.i call. invokeSuspend saves the result, sets the sign bit of
 * resultFlags, and re-enters dm2.i with a null first argument and itself.
 */
package unnamed;

public final class FlowCollectContinuation2 extends xz0
{
    public Object result;
    public int resultFlags;
    public DataHolder flow;
    public hm3 outputBuffer;


    public FlowCollectContinuation2(final wz0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return dm2.i(null, this);
    }
}
