package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame that holds the suspended call's result and state between resumptions.
 */
public final class ContinuationState extends ContinuationImpl {
   public Object result;
   public int state;
   public final DexImportViewModel owner;

   public ContinuationState(DexImportViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the result, flags the call as resumed and re-enters the suspending method.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, which leaves the low bits for the suspend
      // label.
      this.state |= Integer.MIN_VALUE;
      return this.owner.importUri(null, this);
   }
}
