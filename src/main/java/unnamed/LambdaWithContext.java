/*
 * Composable lambda that renders one settings item with the stored modifier, animation spec and
 * shape. classId picks which item is rendered and how the two untyped fields are cast.
 */
package unnamed;

public final class LambdaWithContext extends ArityLambda implements SuspendFunction2 {
   public final int classId;
   public final Object first;
   public final Modifier2 modifier;
   public final AnimationSpec animationSpec;
   public final Object second;
   public final Shape shape;
   public final int changed;

   public LambdaWithContext(Object first, Modifier2 modifier, AnimationSpec animationSpec, Object second, Shape shape, int changed, int classId) {
      super(2);
      this.classId = classId;
      this.first = first;
      this.modifier = modifier;
      this.animationSpec = animationSpec;
      this.second = second;
      this.shape = shape;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      // Bit 0 is always set before the flags are adjusted. For example, a changed value of 6
      // becomes 7.
      int flags = 1 | this.changed;
      Object second = this.second;
      Object first = this.first;
      Unit result;
      switch (classId) {
         case 0:
            // The second argument is unboxed only to check that it is a Number. Its value is not
            // used.
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Case 0 renders a toggle item. first must be a Boolean and second a String.
            StateFactory.toggleItem(
               (Boolean) first, this.modifier, this.animationSpec, (String) second, this.shape, composer, CompositionKeyHelper.updateChangedFlags(flags)
            );
            result = Unit.INSTANCE;
            break;
         default:
            Composer itemComposer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Any other id renders a value item. first must be an ItemValue and second a
            // Function1.
            StateFactory.valueItem(
               (ItemValue) first, this.modifier, this.animationSpec, (Function1) second, this.shape, itemComposer, CompositionKeyHelper.updateChangedFlags(flags)
            );
            result = Unit.INSTANCE;
      }

      return result;
   }
}
