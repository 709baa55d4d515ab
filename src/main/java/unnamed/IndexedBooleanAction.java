/*
 * Forwards a Boolean callback argument to the stored two-argument action, with the fixed index as
 * the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedBooleanAction implements Function1 {
   public final Function2 action;
   public final int index;

   public IndexedBooleanAction(int index, Function2 action) {
      this.action = action;
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      Boolean flag = (Boolean)input;
      // Unboxing makes a null input throw before the action runs.
      flag.booleanValue();
      Integer boxedIndex = this.index;
      this.action.invoke(boxedIndex, flag);
      return Unit.INSTANCE;
   }
}
