/*
 * Continuation for a suspended ProcessHandler.process call: resuming stores the result, sets the
 * label's sign bit and reenters process with null arguments and itself.
 */
package unnamed;

public final class ProcessContinuation extends Continuation3 {
    public Object result;
    public final ProcessHandler owner;
    public int label;

    public ProcessContinuation(ProcessHandler owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
