/*
 * A continuation for a SuspendStepDispatcher call. On resume it stores the result, sets the sign
 * bit of resultState and re-enters owner.invoke with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation3 {
   public Object result;
   public int resultState;
   public final SuspendStepDispatcher owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the lower bits of resultState unchanged.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }

   public ResumeContinuation4(SuspendStepDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.owner = dispatcher;
   }
}
