/*
 * Continuation frame that stores the resumed result, sets the sign bit of resultState, and
 * re-enters SuspendSteps.runStep with itself and 0L.
 */
package unnamed;

public final class RetryContinuation2 extends Continuation3 {
    public Object result;
    public int resultState;
    public DensityDelegate owner;
    public RetryPolicy policy;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        return SuspendSteps.runStep(null, 0L, this);
    }

    public RetryContinuation2(ResumeCallback completion) {
        super(completion);
    }

}
