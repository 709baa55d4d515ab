/*
 * A continuation for ProfileManager.resume that stores the result, sets the sign bit of
 * resultState and re-enters resume with itself. key, pending and cache are slots for the owner;
 * they are not set here.
 */
package unnamed;

public final class SuspendContinuation10 extends Continuation3 {
   public Object result;
   public int resultState;
   public String key;
   public ProfileManager pending;
   public Lock cache;
   public final ProfileManager owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }

   public SuspendContinuation10(ProfileManager owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }
}
