/*
 * A single Action whose effect depends on caseId. Each branch combines two possible steps, running
 * the wrapped action and marking the shared state slot true, and flag decides which of those steps
 * happen.
 */
package unnamed;

public final class ConditionalInvoker implements Action {
   public final int caseId;
   public final boolean flag;
   public final Action action;
   public final ContentSlot state;
   public ConditionalInvoker(boolean z, Action action, ContentSlot state, int caseId) {
      this.caseId = caseId;
      this.flag = z;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      ContentSlot state = this.state;
      Action action = this.action;
      boolean flag = this.flag;
      switch (caseId) {

         // Case 0 runs the action only when flag is true, then always marks the state through
         // NodeUpdater.setFlag rather than setValue.
         case 0:
            if (flag) {
               action.invoke();
            }
            NodeUpdater.setFlag(state, true);
            return unit;

         // Case 1 is the only branch where flag picks one effect or the other: true only sets the
         // state to TRUE, and false only runs the action.
         case 1:
            if (flag) {
               state.setValue(Boolean.TRUE);
            } else {
               action.invoke();
            }
            return unit;

         // Cases 2 and 3 and every other id behave alike: the action runs only when flag is true,
         // and the state becomes TRUE either way.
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
