/*
 * Resumption state for AsyncLoader.load: invokeSuspend stores the resumed value, sets the sign bit
 * of state to flag a resumption and calls load again with this object.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation3 {
   public PendingValue pending;
   public int state;
   public Object result;
   public final AsyncLoader this$0;

   public ContinuationWrapper3(AsyncLoader loader, Continuation3 continuation) {
      super(continuation);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.this$0.load(this);
   }
}
