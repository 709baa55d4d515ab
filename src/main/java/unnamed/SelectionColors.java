/*
 * Value object that pairs a selection handle colour with a selection background colour, both
 * stored as longs. Equality, hashing and text output all cover the same two fields.
 */
package unnamed;

public final class SelectionColors {
   public final long handleColor;
   public final long backgroundColor;

   public SelectionColors(long handleColor, long backgroundColor) {
      this.handleColor = handleColor;
      this.backgroundColor = backgroundColor;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors colors = (SelectionColors)other;
         // The handle colours are compared first, so the background colours are only compared when
         // the handles match under lv6.a.
         if (!lv6.a(this.handleColor, colors.handleColor)) {
            return false;
         } else {
            return lv6.a(this.backgroundColor, colors.backgroundColor);
         }
      }
   }

   public int hashCode() {
      // The two hashes are combined as 31 times the handle hash plus the background hash. Two zero
      // colours hash to 0.
      return Long.hashCode(this.handleColor) * 31 + Long.hashCode(this.backgroundColor);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
      // y73.i receives the handle colour, the builder and the next label in that order.
      y73.i(this.handleColor, builder, ", selectionBackgroundColor=");
      // The background colour is formatted with ColorValue.h before it is appended.
      builder.append(ColorValue.h(this.backgroundColor));
      builder.append(')');
      return builder.toString();
   }
}
