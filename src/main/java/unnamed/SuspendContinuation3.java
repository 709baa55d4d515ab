/*
 * Resumption frame that stores the incoming result and calls ContentOwner.renderContent again,
 * passing itself, so that method continues from this frame's label.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public int label;
    public Object result;
    public final ContentOwner this$0;

    public SuspendContinuation3(ContentOwner owner, Continuation3 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first so renderContent can read it once re-entered.
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.this$0.renderContent(null, null, this);
    }
}
