/*
 * Immutable value holding four float paddings, with equality, hashing and text output based on all
 * four fields.
 */
package unnamed;

public final class Padding {
   public final float start;
   public final float end;
   public final float top;
   public final float bottom;

   public Padding(float start, float end, float top, float bottom) {
      this.start = start;
      this.end = end;
      this.top = top;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Padding)) {
         return false;
      }
      final Padding padding = (Padding) other;
      // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike the
      // == operator.
      if (Float.compare(this.start, padding.start) != 0) {
         return false;
      }
      if (Float.compare(this.end, padding.end) != 0) {
         return false;
      }
      if (Float.compare(this.top, padding.top) != 0) {
         return false;
      }
      if (Float.compare(this.bottom, padding.bottom) != 0) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Float.hashCode follows the same rules as Float.compare, which keeps hashes consistent with
      // equals. The fields are folded in order start, end, top, bottom, each step using multiplier
      // 31.
      return Float.hashCode(this.bottom) + TextUtils2.combineFloatHash(this.top, TextUtils2.combineFloatHash(this.end, Float.hashCode(this.start) * 31, 31), 31);
   }

   @Override
   public String toString() {
      // Output looks like AbsolutePixelPadding(start=1.0, end=2.0, top=0.0, bottom=0.0).
      final StringBuilder sb = new StringBuilder("AbsolutePixelPadding(start=");
      sb.append(this.start);
      sb.append(", end=");
      sb.append(this.end);
      sb.append(", top=");
      sb.append(this.top);
      sb.append(", bottom=");
      return StringBuilderUtils.appendAndBuild(sb, this.bottom, ')');
   }
}
