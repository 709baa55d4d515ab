/*
 * Value object whose only data is a color fixed to ColorValue.defaultColor. Equality compares
 * colors with UnsignedLong.areEqual. toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
   public final long color;

   public RippleConfiguration() {
      long defaultColor = ColorValue.defaultColor;
      this.color = defaultColor;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof RippleConfiguration)) {
            return false;
         }
         long otherColor = ((RippleConfiguration) obj).color;
         int stable = ColorValue.stable;
         return UnsignedLong.areEqual(this.color, otherColor);
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int stable = ColorValue.stable;
      // The hash is the color's Long hash times 31, so equal colors give equal hashes.
      return Long.hashCode(this.color) * 31;
   }

   @Override
   public final String toString() {
      return "RippleConfiguration(color=" + ColorValue.toColorString(this.color) + ", rippleAlpha=null)";
   }
}
