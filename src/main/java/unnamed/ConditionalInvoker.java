/*
 * Runs a no-argument callback whose behaviour is picked by caseId. Depending on the case, it may
 * run the stored action and may write true into the shared MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
   public final int caseId;
   public final boolean flag;
   public final Function0 action;
   public final MutableState state;
   public ConditionalInvoker(boolean z, Function0 action, MutableState state, int caseId) {
      this.caseId = caseId;
      this.flag = z;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      Function0 action = this.action;
      boolean flag = this.flag;
      // Cases 0, 2, 3 and any unlisted id run the action only when flag is true, then always set
      // the state, so with flag false the state still becomes true.
      switch (caseId) {

         case 0:
            if (flag) {
               action.invoke();
            }
            // Case 0 sets the flag as the other cases do.
            state.setValue(Boolean.TRUE);
            return unit;

         // Case 1 is exclusive: flag true only sets the state and skips the action, while flag
         // false only runs the action and leaves the state untouched.
         case 1:
            if (flag) {
               state.setValue(Boolean.TRUE);
            } else {
               action.invoke();
            }
            return unit;

         case 2:
            if (flag) {
               action.invoke();
            }
            state.setValue(Boolean.TRUE);
            return unit;

         case 3:
            if (flag) {
               action.invoke();
            }
            state.setValue(Boolean.TRUE);
            return unit;

         default:
            if (flag) {
               action.invoke();
            }
            state.setValue(Boolean.TRUE);
            return unit;
      }
   }
}
