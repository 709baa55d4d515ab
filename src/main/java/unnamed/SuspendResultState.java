/*
 * Continuation object for a suspended SuspendingSource.fetch call. On resumption it stores the
 * result, marks resultFlags, and calls owner.fetch again with 0, null and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendResultState extends Continuation3 {
    public final SuspendingSource owner;
    public ModeAction receiver;
    public int label;

    public Object result;

    public int resultFlags;

    public SuspendResultState(SuspendingSource owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p2) {
        result = p2;
        // The OR sets only the sign bit and leaves the lower flag bits as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(0, null, this);
    }
}
