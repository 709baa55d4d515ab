/*
 * Resumable frame for ActionRunner.execute: on resume it stores the result, sets the top bit of
 * label and calls execute again with null and this frame.
 */
package unnamed;

public final class ActionContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public PendingItem pending;
    public final ActionRunner runner;

    public ActionContinuation(ActionRunner runner, Resumable completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return runner.execute(null, this);
    }
}
