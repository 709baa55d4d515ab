package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
   public final SettingReader owner;
   public Object result;
   public int label;

   public ContinuationWrapper(SettingReader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the owner with a null first argument; the real input travels in this
      // continuation.
      return this.owner.emit(null, this);
   }
}
