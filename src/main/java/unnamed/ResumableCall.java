package unnamed;

public final class ResumableCall extends Continuation3 {
   public Object _result;
   public int label;
   public final ModuleLambda owner;

   public ResumableCall(ModuleLambda owner, ContinuationHandle completion) {
      this.owner = owner;
      super(completion);
   }

   // Stores the result, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object invokeSuspend(Object $result) {
      this._result = $result;
      // Setting the sign bit marks the call as resumed, so the re-entered function restores its
      // saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
