/*
 * Holds one name string as a final value object; equality and hashing depend only on that name.
 */
package unnamed;

public final class ClassifierName extends Objects2 {
   public final String name;

   public ClassifierName(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ClassifierName)) {
         return false;
      } else {
         ClassifierName other = (ClassifierName) obj;
         return Objects2.areEqual(this.name, other.name);
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals by hashing only the name; a null name throws NullPointerException here.
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtil.appendClosing(new StringBuilder("Class(name="), this.name, ')');
   }
}
