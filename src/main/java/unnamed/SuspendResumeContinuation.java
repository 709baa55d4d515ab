/*
 * Continuation whose invokeSuspend passes the incoming result to er2.M and then returns that same
 * object.
 */
package unnamed;

public final class SuspendResumeContinuation extends xz0 {
    @Override 
    public final Object invokeSuspend(Object result) {
        er2.M(result);
        return result;
    }

    public SuspendResumeContinuation(wz0 completion, e11 context) {
        super(completion, context);
    }
}
