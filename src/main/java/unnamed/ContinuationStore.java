/*
 * Suspend frame that keeps the saved locals of a suspended consumeOffset call and resumes it by
 * re-entering consumeOffset on its owner with this frame.
 */
package unnamed;

public final class ContinuationStore extends SuspendFrame {
    public long offset;
    public Object result;
    public int labelBits;
    public final OffsetConsumer owner;

    public ContinuationStore(OffsetConsumer offsetConsumer, SuspendFrame continuation) {
        super(continuation);
        this.owner = offsetConsumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the frame as resumed, so the re-entered call
        // continues from its saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.consumeOffset(0L, this);
    }
}
