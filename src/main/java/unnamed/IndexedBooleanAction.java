/*
 * Adapts a one-argument Boolean callback into a call to action with the fixed index first and the
 * flag second, returning Unit.
 */
package unnamed;

public final class IndexedBooleanAction implements OneArgFunction {
   public final TwoArgFunction action;
   public final int index;

   public IndexedBooleanAction(int index, TwoArgFunction action) {
      this.action = action;
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      Boolean flag = (Boolean)input;
      // Unboxing throws NullPointerException for a null input before action runs.
      flag.booleanValue();
      Integer boxedIndex = this.index;
      this.action.invoke(boxedIndex, flag);
      return UnitValue.INSTANCE;
   }
}
