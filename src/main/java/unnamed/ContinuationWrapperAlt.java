package unnamed;

public final class ContinuationWrapperAlt extends Continuation3 {
   public final ModuleLambda owner;
   public Object result;
   public int label;

   public ContinuationWrapperAlt(ModuleLambda owner, wz0 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the owner with a null first argument; the real input travels in this
      // continuation.
      return this.owner.a(null, this);
   }
}
