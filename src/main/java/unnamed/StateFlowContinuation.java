/*
 * Continuation frame for StateFlowCollector.collect with a result slot, a label and a saved value;
 * resuming calls collect again with null and this frame.
 */
package unnamed;

public final class StateFlowContinuation extends Continuation3 {
    public int label;
    public Object result;
    public Object savedValue;
    public final StateFlowCollector this$0;

    public StateFlowContinuation(final StateFlowCollector this$0, final SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks label as resumed before collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
