/*
 * Holds the resume state for the handler's suspending handle call: invokeSuspend stores the
 * result, flags the label and calls handle again with itself, so the call continues from its saved
 * state.
 */
package unnamed;

public final class SuspendingHandlerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public SuspendingHandlerContinuation(SuspendingHandler handler, Continuation continuation) {
        super(continuation);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed call before re-entering the suspending method
        label |= 0x80000000;
        return owner.handle(null, this);
    }
}
