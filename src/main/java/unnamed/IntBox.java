/*
 * Wraps an int read as an unsigned 32-bit value. Comparison and toString use the unsigned reading,
 * while equals and hashCode use the raw bits.
 */
package unnamed;

public final class IntBox implements Comparable {
   public final int value;
   public static final IntBoxHelper HELPER = new IntBoxHelper();

   @Override
   public final int compareTo(Object other) {
      // Example: -1 becomes MAX_VALUE and 1 becomes MIN_VALUE+1, so -1 sorts after 1.
      int otherValue = ((IntBox)other).value;
      // flipping the sign bit lets a signed compare order the values as unsigned
      return Objects2.compare(this.value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IntBox && this.value == ((IntBox)other).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      // Masking with 0xFFFFFFFF prints -1 as 4294967295.
      return String.valueOf((long)this.value & 4294967295L);
   }

   public IntBox(int i) {
      this.value = i;
   }
}
