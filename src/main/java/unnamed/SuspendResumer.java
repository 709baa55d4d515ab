/*
 * Resumption state for SuspendingSource.process: invokeSuspend saves the resumed value, sets the
 * sign bit of state and re-enters process with null and this object.
 */
package unnamed;

public final class SuspendResumer extends Continuation3 {
   public Object result;
   public int state;
   public final SuspendingSource this$0;

   public SuspendResumer(SuspendingSource source, ContinuationRef completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.this$0.process(null, this);
   }
}
