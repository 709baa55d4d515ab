package unnamed;

import java.util.List;

/**
 * Holds state across suspension points of the task.
 */
public final class SuspendingContinuation3 extends Continuation3 {
    public List list;
    public Object item;
    public Object result;
    public int label;
    public final SuspendingTask task;

    public SuspendingContinuation3(SuspendingTask task, Continuation3 continuation3) {
        super(continuation3);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resume, so the task continues instead of starting
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, this);
    }
}
