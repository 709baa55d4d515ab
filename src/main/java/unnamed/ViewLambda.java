/*
 * A callback bound to a ComposeHostView and chosen by variant. Variant 0 moves focus in the given
 * direction, variant 1 runs an action on the view's handler thread, and any other variant builds
 * an InputSessionHandler for a session scope. Variants 0 and 1 return UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewLambda extends LambdaBase implements UnaryFunction {
   public final int variant;
   public final ComposeHostView view;

   public ViewLambda(ComposeHostView view, int variant) {
      super(1);
      this.variant = variant;
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      int label = this.variant;
      Object result = UnitValue.INSTANCE;
      ComposeHostView hostView = this.view;
      switch(label) {
      case 0:
         FocusDirectionValue direction = (FocusDirectionValue)value;
         ((FocusManagerImpl)hostView.getFocusOwner()).moveFocus(direction.value, false);
         break;
      case 1:
         Action action = (Action)value;
         hostView.getUncaughtExceptionHandler$ui();
         Handler looper = hostView.getHandler();
         // Run directly when already on the view's thread, else post to its handler.
         if((looper == null ? null : looper.getLooper()) == Looper.myLooper()) {
            action.invoke();
         } else {
            Handler handler = hostView.getHandler();
            // If the view has no handler, the action still runs inline on a thread without a
            // looper, since null then equals Looper.myLooper(). Otherwise it is neither run nor
            // posted.
            if(handler != null) {
               handler.post(new InvokeRunnable(1, action));
            }
         }
         break;
      default:
         SessionScope scope = (SessionScope)value;
         // The new handler binds the view, its text input service and the given scope, and it is
         // returned in place of UnitValue.
         result = new InputSessionHandler(hostView, hostView.getTextInputService(), scope);
      }

      return result;
   }
}
