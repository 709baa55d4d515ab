/*
 * An immutable start and end pair with value equality. equals and hashCode both use Float's
 * bitwise rules, so they stay consistent with each other.
 */
package unnamed;

public final class ScrollAreaOffsets {
   public final float start;
   public final float end;

   public ScrollAreaOffsets(float start, float end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollAreaOffsets)) {
         return false;
      } else {
         ScrollAreaOffsets that = (ScrollAreaOffsets)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == does
         // not.
         if (Float.compare(this.start, that.start) != 0) {
            return false;
         } else {
            return Float.compare(this.end, that.end) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies start's hash by 31 and adds end's, so swapping start and end usually changes
      // the hash.
      return Float.hashCode(this.end) + Float.hashCode(this.start) * 31;
   }

   @Override
   public final String toString() {
      // The builder already holds the text up to ", end="; appendAndClose receives the end value
      // and the closing parenthesis.
      return StringBuilderUtils.appendAndClose(
         new StringBuilder("ScrollAreaOffsets(start=").append(this.start).append(", end="), this.end, ')'
      );
   }
}
