/*
 * Static wrappers around WindowInsets.Builder. newBuilder creates a builder that starts from
 * existing insets, and the other two methods set stable or tappable-element insets on it.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsCompat {
   public static WindowInsets.Builder newBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }
}
