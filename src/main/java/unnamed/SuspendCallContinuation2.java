/*
 * Continuation that, when resumed, stores the result, sets the top bit of resumeState and calls
 * owner.execute(null, this) again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation3 {
   public LockFreeRef flowCollector;
   public Object result;
   public int resumeState;
   public final AsyncOperation owner;

   public SuspendCallContinuation2(AsyncOperation owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
