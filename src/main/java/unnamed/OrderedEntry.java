/*
 * Entry of a SortedEntryMap that orders entries by key and follows the Map.Entry rules for
 * equality and hashing. Writes through setValue first check that the owning map allows changes.
 */
package unnamed;

import java.util.Map;

public final class OrderedEntry implements Comparable, Map.Entry {
   public final Comparable key;
   public final SortedEntryMap map;
   public Object value;

   public OrderedEntry(SortedEntryMap map, Comparable key, Object value) {
      this.map = map;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      OrderedEntry entry = (OrderedEntry) other;
      // Ordering uses only the key. The other object must be an OrderedEntry, and a null key
      // throws here.
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = false;
         // Any Map.Entry can be equal to this one, not only an OrderedEntry, as long as both key
         // and value match.
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            Comparable key = this.key;
            boolean keysEqual;
            // Null keys match only null keys, and null values likewise, so null-keyed entries stay
            // comparable.
            if (key == null) {
               keysEqual = otherKey == null;
            } else {
               keysEqual = key.equals(otherKey);
            }

            if (!keysEqual) {
               return false;
            } else {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if (value == null) {
                  result = otherValue == null;
               } else {
                  result = value.equals(otherValue);
               }
            }
         }
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.key;
      int keyHash = key == null ? 0 : key.hashCode();
      Object value = this.value;
      // Key hash XOR value hash, with 0 for null. For example, a null key with a null value hashes
      // to 0.
      return keyHash ^ (value != null ? value.hashCode() : 0);
   }

   @Override
   public final Object setValue(Object value) {
      // The map's check runs before the write, so when it throws the old value stays in place.
      this.map.checkMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append(this.key).append('=').append(this.value).toString();
   }
}
