/*
 * Coroutine context element that logs unhandled exceptions through the application object stored
 * in its LambdaDispatch. fold applies the operation to the initial value and this element. get,
 * minusKey and plus delegate to helper functions, and getKey returns a fixed key.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class LoggingErrorHandler implements ErrorCallback {
   public final LambdaDispatch handler;

   public LoggingErrorHandler(ApplicationClass app) {
      this.handler = new LambdaDispatch(20, app);
   }

   @Override
   public Object fold(SuspendFunction2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public ContextElement get(ContextKey key) {
      return ColorFactory.get(this, key);
   }

   @Override
   public ContextKey getKey() {
      return Dimens.N;
   }

   @Override
   public Context2 minusKey(ContextKey key) {
      return ColorFactory.minusKey(this, key);
   }

   @Override
   public void onError(Context2 context, Throwable error) {
      // Cancellation and I/O exceptions are ignored. Any other exception is logged with the
      // context's NameKey element as its label, or the whole context's text when no name is set.
      if (!(error instanceof CancellationException) && !(error instanceof IOException)) {
         Object name = (NameKey)context.get(NameKey.Key);
         Object label = name;
         if (name == null) {
            label = context.toString();
         }

         ((ApplicationClass)this.handler.payload).log("Unhandled exception caught for " + label, error);
      }

   }

   @Override
   public Context2 plus(Context2 context) {
      return StreamCopier.plus(this, context);
   }
}
