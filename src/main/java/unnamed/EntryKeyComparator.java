/*
 * Orders map entries by their KeyRange keys, first by lower bound and then by upper bound, and
 * describes itself as natural ordering applied to entry keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public final class EntryKeyComparator extends OrderingBase implements Serializable {
   public EntryKeyComparator() {
      super(0);
   }

   @Override
   public final int compare(Object first, Object second) {
      // Both arguments must be Map.Entry objects whose keys are KeyRange, or the casts throw
      // ClassCastException.
      Object firstKey = ((Map.Entry)first).getKey();
      Object secondKey = ((Map.Entry)second).getKey();
      KeyRange firstRange = (KeyRange)firstKey;
      KeyRange secondRange = (KeyRange)secondKey;
      RangeBound firstLower = firstRange.lower;
      RangeBound secondLower = secondRange.lower;
      // The upper bounds decide only when the lower bounds compare equal.
      return CompareChain.START.compare(firstLower, secondLower).compare(firstRange.upper, secondRange.upper).result();
   }

   @Override
   public final boolean equals(Object that) {
      if (that != this) {
         if (that instanceof EntryKeyComparator) {
            EntryFieldBase key = EntryField.KEY;
            if (key.equals(key)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from the same two parts that toString names.
      return Arrays.hashCode(new Object[]{EntryField.KEY, NaturalOrdering.INSTANCE});
   }

   @Override
   public final String toString() {
      return NaturalOrdering.INSTANCE + ".onResultOf(" + EntryField.KEY + ")";
   }
}
