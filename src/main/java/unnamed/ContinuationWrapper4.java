/*
 * Continuation frame for a suspending call on owner: each resume stores the result and re-enters
 * owner.execute with this frame.
 */
package unnamed;

public final class ContinuationWrapper4 extends Continuation3 {
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public ContinuationWrapper4(ContinuationOwner continuationOwner, Continuation continuation) {
      super(continuation);
      this.owner = continuationOwner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit on label before re-entering, which is the flag Kotlin state machines
      // check to tell a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
