/*
 * Stateless class whose loading runs a name check on the default name. equals returns true for the
 * same instance and false for any object of another type.
 */
package unnamed;

public final class NullObjectHolder {
   static {
      Name defaultName = NameConstants.DEFAULT_NAME;
      QualifiedName root = QualifiedName.ROOT;
      NameChecks.require(defaultName);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof NullObjectHolder) {
         throw null;
      }
      return false;
   }

   @Override
   public int hashCode() {
      throw null;
   }

   @Override
   public String toString() {
      throw null;
   }
}
