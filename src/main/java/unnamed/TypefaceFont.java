/*
 * Wraps a Typeface as an already resolved FlagReader whose getValue returns that same object.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceFont implements FlagReader {
   public final Object typeface;
   public final boolean isResolved;

   public TypefaceFont(Typeface typeface) {
      this.typeface = typeface;
      this.isResolved = true;
   }

   @Override
   public final Object getValue() {
      return this.typeface;
   }
}
