/*
 * Produces Android Typefaces from a weight and an int style, either with no family given or with a
 * given NamedFontFamily.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
   Typeface createTypeface(FontWeightSpec weight, int style);

   Typeface createTypefaceWithStyle(NamedFontFamily family, FontWeightSpec weight, int style);
}
