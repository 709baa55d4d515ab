/*
 * Continuation state for a suspended owner.process call. Resuming stores the value and re-enters
 * process, passing this continuation back.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation3 {
    public long result;
    public Object result2;
    public int label;
    public final MeasureItem owner;

    public FlowCollectContinuation(MeasureItem owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result2 = value;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
