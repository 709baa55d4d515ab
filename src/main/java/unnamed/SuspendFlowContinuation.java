/*
 * Holds suspended state for FlowFactory.sampleElapsed: invokeSuspend stores the result, sets the
 * label's sign bit, and re-enters sampleElapsed with this frame.
 */
package unnamed;

public final class SuspendFlowContinuation extends ContinuationFrame {
    public Object result;
    public FloatValue source;
    public int label;
    public StateOwner owner;

    public SuspendFlowContinuation(CoroutineCallback owner) {
        super(owner);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowFactory.sampleElapsed(null, 0L, this);
    }
}
