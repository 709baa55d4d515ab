/*
 * Ties a Continuation to BaseTask2. Both callbacks shown convert their argument with
 * ComposeHelpers.toErrorResult: A passes it straight to resumeWith, and z passes it to
 * ContinuationResumer.C along with IntercepterUtils.x applied to the continuation.
 */
package unnamed;

public class ContinuationWrapper6 extends BaseTask2 implements CallerFrame {
    public final Continuation continuation;

    public ContinuationWrapper6(Continuation continuation, Context2 context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public void A(Object obj) {
        this.continuation.resumeWith(ComposeHelpers.toErrorResult(obj));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // The wrapped continuation is the caller frame only when it implements CallerFrame;
        // otherwise this returns null.
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean i0() {
        return true;
    }

    /**
     * Empty here; because the class is not final, a subclass can override it.
     */
    public void onCancel() {
    }

    @Override
    public void z(Object obj) {
        ContinuationResumer.C(IntercepterUtils.x(this.continuation), ComposeHelpers.toErrorResult(obj));
    }
}
