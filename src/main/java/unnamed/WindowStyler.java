/*
 * Passes the window's current layout attributes to WindowUtils.setAttributes.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends WindowStyleBase {
   @Override
   public void apply(Window window) {
      WindowUtils.setAttributes(window.getAttributes());
   }
}
