/*
 * Holds a callback target that clear drops, and rethrows any error unwrapped, checked ones
 * included, through an unchecked generic cast.
 */
package unnamed;

public final class ResettableCallback extends CallbackBase {
   public CallbackTarget callback;

   @Override
   public final void clear() {
      this.callback = null;
   }

   @Override
   public final void rethrowException(Throwable error) {
      throw rethrowUnchecked(error);
   }

   // Throws any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
      throw (T) error;
   }
}
