/*
 * Stores the resumed result, marks the label, then hands itself back to its dispatcher to resume
 * the suspended call.
 */
package unnamed;

public final class DispatchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Dispatcher dispatcher;

    public DispatchContinuation(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit, so the low bits of the label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
