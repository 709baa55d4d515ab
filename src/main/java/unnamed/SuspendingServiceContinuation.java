/*
 * Holds the resume state for the service's suspending perform call: invokeSuspend stores the
 * result, flags the label and calls perform again with itself, so the call continues from its
 * saved state.
 */
package unnamed;

public final class SuspendingServiceContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingService owner;

    public SuspendingServiceContinuation(SuspendingService service, Continuation continuation) {
        super(continuation);
        owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed call before re-entering the suspending method
        label |= 0x80000000;
        return owner.perform(null, this);
    }
}
