/*
 * Suspended state for ProfileManager.loadProfile: resuming stores the result, sets label's sign
 * bit and re-enters loadProfile with null arguments and this continuation, the pattern Kotlin
 * suspend functions use to restart from saved state.
 */
package unnamed;

public final class ExecuteContinuation extends ContinuationImpl {
    public SuspendLambda first;
    public Lock second;
    public final ProfileManager owner;
    public Object result;
    public int label;

    public ExecuteContinuation(ProfileManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadProfile(null, null, null, this);
    }
}
