/*
 * Continuation that, when resumed, stores the result, sets the top bit of resumeState and calls
 * owner.animateTo(0.0F) again with itself as the continuation.
 */
package unnamed;

public final class AnimatingContinuation extends Continuation3 {
   public FloatValue flow;
   public Object result;
   public int resumeState;
   public final AnimatedValueNode owner;

   public AnimatingContinuation(AnimatedValueNode owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.animateTo(0.0F, this);
   }
}
