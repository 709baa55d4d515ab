/*
 * Pairs a Float with a mutable PairedValue and defines equality and hashing over both. Two pairs
 * are equal only when their Float values are equal and their data objects are equal.
 */
package unnamed;

public final class FloatValuePair {
   public final Float value;
   public PairedValue data;

   public FloatValuePair(Float value, PairedValue data) {
      this.value = value;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof FloatValuePair) {
            FloatValuePair pair = (FloatValuePair)other;
            if(pair.value.equals(this.value) && Objects2.areEqual(pair.data, this.data)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int valueHash = this.value.hashCode();
      // Both value and data are dereferenced, so neither may be null when hashing. Because data is
      // mutable, reassigning it changes the hash.
      return this.data.hashCode() + HashUtil.combine(0, valueHash * 31, 31);
   }
}
