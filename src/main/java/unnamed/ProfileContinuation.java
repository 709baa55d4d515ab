/*
 * Continuation frame for ProfileUpdater.update that keeps a store and a progress token across
 * suspensions. When resumed, it stores the result, sets label's sign bit and calls update again
 * with itself.
 */
package unnamed;

public final class ProfileContinuation extends Continuation2 {
   public int label;
   public final ProfileUpdater owner;
   public Object result;
   public ProfileStore store;
   public ProgressToken progress;

   public ProfileContinuation(ProfileUpdater owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.update(null, this);
   }
}
