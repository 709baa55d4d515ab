/*
 * Kind descriptor that reports ValueKey.ClassName and is used through the shared INSTANCE.
 */
package unnamed;

public final class ClassNameType implements KindProvider {
   public static final ClassNameType INSTANCE = new ClassNameType();

   @Override
   public ValueKey getKind() {
      return ValueKey.ClassName;
   }

   @Override
   public boolean equals(Object other) {
      // Any ClassNameType equals any other, which keeps equals consistent with the constant
      // hashCode.
      return this == other ? true : other instanceof ClassNameType;
   }

   @Override
   public int hashCode() {
      return 1006463184;
   }

   @Override
   public String toString() {
      return "ClassName";
   }
}
