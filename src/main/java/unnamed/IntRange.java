/*
 * Range predicate built from a lower and an upper bound. The constructor checks the bounds and
 * rejects invalid ones. apply tests a comparable value against both bounds, and equality, hashing
 * and text output are all derived from the two bounds.
 */
package unnamed;

import java.io.Serializable;

public final class IntRange implements ValuePredicate, Serializable {
   public static final IntRange EMPTY = new IntRange(Bounds.BELOW_ALL, Bounds.ABOVE_ALL);
   public final Bound lower;
   public final Bound upper;

   public IntRange(Bound lower, Bound upper) {
      // Calling getClass forces a NullPointerException right away when lower is null.
      lower.getClass();
      this.lower = lower;
      this.upper = upper;
      // Three cases are rejected: bounds in the wrong order, a lower bound placed above every
      // value, and an upper bound placed below every value. The message shows the range in the
      // same form as toString.
      if (lower.compareTo(upper) > 0 || lower == Bounds.ABOVE_ALL || upper == Bounds.BELOW_ALL) {
         StringBuilder builder = new StringBuilder(16);
         lower.describeAsLowerBound(builder);
         builder.append("..");
         upper.describeAsUpperBound(builder);
         ErrorHelper.throwIllegalArgument("Invalid range: " + builder.toString());
         // If the helper returns without throwing, throw null still ends construction with a
         // NullPointerException.
         throw null;
      }
   }

   /**
    * Builds the range whose two bounds are both made from zero with the same bound type.
    */
   public static IntRange create() {
      Integer zero = 0;
      BelowValue lowerBound = new BelowValue(zero);
      BelowValue upperBound = new BelowValue(zero);
      return new IntRange(lowerBound, upperBound);
   }

   @Override
   public final boolean apply(Object input) {
      Comparable value = (Comparable) input;
      // A null input fails here with a NullPointerException rather than in the bound checks.
      value.getClass();
      boolean result;
      // A value belongs to the range when the lower bound lies below it and the upper bound does
      // not.
      if (this.lower.isLessThan(value) && !this.upper.isLessThan(value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object object) {
      boolean isRange = object instanceof IntRange;
      boolean result = false;
      if (isRange) {
         IntRange other = (IntRange) object;
         if (this.lower.equals(other.lower) && this.upper.equals(other.upper)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with 31 so equal bound pairs hash the same, as equals requires.
      return this.lower.hashCode() * 31 + this.upper.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(16);
      this.lower.describeAsLowerBound(builder);
      builder.append("..");
      this.upper.describeAsUpperBound(builder);
      return builder.toString();
   }
}
