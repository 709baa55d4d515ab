/*
 * Partial-image listener that returns true for every decode error, which tells the decoder to keep
 * the partially decoded image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
   @Override
   public boolean onPartialImage(ImageDecoder.DecodeException error) {
      return true;
   }
}
