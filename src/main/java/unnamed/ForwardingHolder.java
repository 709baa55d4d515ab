/*
 * Implements AnimationState only by holding a ThirdStateType delegate; it has no behavior of its
 * own.
 */
package unnamed;

public final class ForwardingHolder implements AnimationState {
   public final ThirdStateType delegate;

   public ForwardingHolder(ThirdStateType delegate) {
      this.delegate = delegate;
   }
}
