/*
 * Effect node whose current value lives in a MutableState2; draw and reset do nothing.
 */
package unnamed;

public final class ValueHolderNode extends EffectBase {
   public final MutableState2 valueState;
   public final MutableState2 secondaryState;

   public ValueHolderNode(Object initialValue) {
      super(6);
      this.valueState = CompositionKeyHelper.createState(initialValue);
      // Both states start from the same initial value, but setCurrentValue updates only
      // valueState, so getSecondaryValue keeps returning the initial value in this class.
      this.secondaryState = CompositionKeyHelper.createState(initialValue);
   }

   @Override
   public final void draw(DrawTarget drawScope) {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Object getCurrentValue() {
      return this.valueState.getValue();
   }

   @Override
   public final Object getSecondaryValue() {
      return this.secondaryState.getValue();
   }

   @Override
   public final void setCurrentValue(Object animationValue) {
      this.valueState.setValue(animationValue);
   }
}
