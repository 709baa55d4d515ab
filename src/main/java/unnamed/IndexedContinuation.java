/*
 * Continuation frame for IndexedCollector.collect that keeps the resume result and a label;
 * resuming calls collect again with 0 and this frame.
 */
package unnamed;

public final class IndexedContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final IndexedCollector this$0;

    public IndexedContinuation(final IndexedCollector this$0, final SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit on label flags this frame as being resumed before collect is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(0, this);
    }
}
