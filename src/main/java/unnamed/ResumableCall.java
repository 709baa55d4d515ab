package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
   public Object _result;
   public int label;
   public final SettingReader owner;

   public ResumableCall(SettingReader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the result, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object invokeSuspend(Object $result) {
      this._result = $result;
      // Setting the sign bit marks the call as resumed, so the re-entered function restores its
      // saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
