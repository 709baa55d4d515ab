/*
 * Resumption frame for MotionController.runLoop: the public fields keep values across suspensions,
 * and invokeSuspend stores the resumed result, sets the top bit of label while keeping its lower
 * bits, and calls runLoop again with this frame.
 */
package unnamed;

public final class SuspendingContinuation6 extends Continuation2 {
    public MotionController savedController;
    public MotionSession session;
    public MotionFrame frame;
    public Action action;
    public float progress;
    public Object result;
    public int label;
    public final MotionController controller;

    public SuspendingContinuation6(MotionController motionController, Continuation2 continuation2) {
        super(continuation2);
        this.controller = motionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.runLoop(this);
    }
}
