/*
 * Holds the state of one SuspendingOperation.execute call across suspensions: the collector, a
 * pending value and a resume label. invokeSuspend stores the delivered result and calls back into
 * execute with this same frame.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public ValueCollector collector;
    public SuspendBlock pendingValue;
    public Object result;
    public int label;
    public final SuspendingOperation outer;

    public SuspendContinuation4(SuspendingOperation outer, Continuation3 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before execute is re-entered with null arguments and this
        // frame, which also carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
