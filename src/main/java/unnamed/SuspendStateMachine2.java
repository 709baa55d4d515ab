/*
 * Continuation object for a suspended SuspendingCollector.process call. On resumption it stores
 * the result, marks resultFlags, and calls process again with null and itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends Continuation3 {
    public Object result;
    public int resultFlags;

    public final SuspendingCollector owner;

    public SuspendStateMachine2(SuspendingCollector owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps every other bit.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
