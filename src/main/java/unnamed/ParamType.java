/*
 * Value object holding a parameter index that always reports the ParamTypes kind; instances with
 * the same index compare equal and hash alike.
 */
package unnamed;

public final class ParamType implements KindProvider {
   public final int index;

   public ParamType(int index) {
      this.index = index;
   }

   @Override
   public final ValueKey getKind() {
      return ValueKey.ParamTypes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParamType)) {
         return false;
      } else {
         ParamType that = (ParamType)other;
         // Only the index decides equality, since the kind is fixed for every instance.
         return this.index == that.index;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public final String toString() {
      return "ParamType(index=" + this.index + ")";
   }
}
