/*
 * Immutable pair of strings with value equality, a combined hash and "key:value" text.
 */
package unnamed;

public final class KeyValue extends ResultUtil {
   public final String key;
   public final String value;

   public KeyValue(String key, String value) {
      super();
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValue)) {
         return false;
      } else {
         KeyValue that = (KeyValue) other;
         // Keys are compared first. Values are compared only when the keys match.
         if (!Objects2.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Objects2.areEqual(this.value, that.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the key hash plus the value hash. It needs both strings to be
      // non-null.
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      // For example, key "a" and value "b" print as a:b.
      return this.key + ':' + this.value;
   }
}
