/*
 * Continuation frame that stores the resumed result, sets the sign bit of resultState, and
 * re-enters IntercepterUtils.resumeStep with itself.
 */
package unnamed;

public final class ResumableStepContinuation extends Continuation3 {
    public DensityDelegate owner;
    public Object result;
    public int resultState;

    @Override
    public Object invokeSuspend(final Object $result) {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return IntercepterUtils.resumeStep(null, (ResumableStepContinuation)this);
    }

    public ResumableStepContinuation(ResumeCallback completion) {
        super(completion);
    }
}
