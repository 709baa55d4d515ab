/*
 * Resume handler that reports itself as not cancellable and passes any cancellation cause straight
 * to the stored handler function.
 */
package unnamed;

public final class CancelOnResume extends ResumeBase {
   public final Function1 handler;

   public CancelOnResume(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      this.handler.invoke(cause);
   }
}
