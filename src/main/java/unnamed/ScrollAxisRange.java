/*
 * Holds two suppliers, one for a scroll axis position and one for its maximum.
 */
package unnamed;

public final class ScrollAxisRange {
   public final Function0 value;
   public final Function0 maxValue;

   public ScrollAxisRange(Function0 value, Function0 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      float currentValue = ((Number)this.value.invoke()).floatValue();
      float currentMax = ((Number)this.maxValue.invoke()).floatValue();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=" + false + ")";
   }
}
