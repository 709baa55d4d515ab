/*
 * Continuation frame for ScrollableNode.process: each resume stores the incoming result, sets the
 * sign bit of label, and calls process again with this same frame.
 */
package unnamed;

public final class WorkContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ScrollableNode owner;

    public WorkContinuation(ScrollableNode scrollableNode, Continuation3 completion) {
        super(completion);
        this.owner = scrollableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds only the sign bit, leaving the lower bits that hold the
        // resume point unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
