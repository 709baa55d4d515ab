/*
 * Gives its callback a dispatch adapter while the node is active. On exit it passes null, so the
 * callback can drop that adapter.
 */
package unnamed;

public final class CallbackStateHolder extends LifecycleNode {
   public StateCallback callback;
   /**
    * The holder creates one adapter and hands the same instance to the callback on every enter.
    */
   public final DispatchLambda adapter = new DispatchLambda(7, this);

   public CallbackStateHolder(StateCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onEnter() {
      this.callback.invoke(this.adapter);
   }

   @Override
   public final void onExit() {
      this.callback.invoke(null);
   }
}
