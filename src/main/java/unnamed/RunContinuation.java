/*
 * Continuation for a suspended runSuspend on Runner: on resume it stores the result, flags the
 * label and calls runSuspend again with itself.
 */
package unnamed;

public final class RunContinuation extends Continuation2 {

   public Coroutine coroutine;
   public Object result;
   public int label;
   public final Runner runner;


   public RunContinuation(Runner runner, Continuation2 completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.runner.runSuspend(this);
   }
}
