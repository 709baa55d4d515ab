/*
 * Suspend frame holding the task, data source, offset and length of a suspended runDelayed call;
 * resuming re-enters runDelayed with this frame.
 */
package unnamed;

public final class DelayedTaskContinuation extends SuspendFrame {
    public DelayedTask task;
    public DataSource source;
    public long offset;
    public long length;
    public Object result;
    public int labelBits;

    public DelayedTaskContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in labelBits tells runDelayed it is being resumed rather than called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendOps.runDelayed(null, 0L, this);
    }
}
