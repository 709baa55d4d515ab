/*
 * Holds the suspended state of SuspendBlock.awaitResult: the fields keep its locals and label.
 * invokeSuspend records the result, sets label's top bit and re-enters awaitResult with this
 * continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation3 {
    public int count;
    public Iterator iterator;
    public Object result;
    public final SuspendBlock owner;
    public StepFunction target;
    public int index;
    public int label;

    public IteratorContinuation(SuspendBlock owner, Continuation continuation) {
       super(continuation);
       this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return this.owner.awaitResult(null, this);
    }
 }
