/*
 * Holds the state of RunOwner.run across a suspension. On resume it stores the result, sets a flag
 * bit in label and calls run again with itself.
 */
package unnamed;

public final class RunOwnerContinuation extends Continuation2 {
     public Object result;
     public int label;

     public final RunOwner owner;

     public RunOwnerContinuation(RunOwner owner, Continuation2 completion) {
          super(completion);
          this.owner = owner;
     }

     @Override
     public final Object invokeSuspend(Object result) {
          this.result = result;
          // Setting the sign bit leaves the lower bits of label unchanged.
          this.label |= Integer.MIN_VALUE;
          owner.run(null, this);
          return SuspendState.COROUTINE_SUSPENDED;
     }
}
