/*
 * Connects a Drawable's callbacks to state on the host. Each invalidation increments the host's
 * counter and stores a fresh PackedSize2 for the size computed from host.o. Frame scheduling and
 * cancelling go to the Handler held in im1.a.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableInvalidationCallback implements Drawable.Callback {
   public final hm1 host;

   public DrawableInvalidationCallback(hm1 host) {
      this.host = host;
   }

   public void invalidateDrawable(Drawable drawable) {
      oj4 tick = this.host.p;
      // Incrementing gives every invalidation a distinct counter value, even when the size that
      // follows is unchanged.
      tick.setValue(((Number)tick.getValue()).intValue() + 1);
      long size = im1.a(this.host.o);
      this.host.q.setValue(new PackedSize2(size));
   }

   /**
    * The when value is an uptime-based time, and postAtTime takes that same time base.
    */
   public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      ((Handler)im1.a.getValue()).postAtTime(runnable, when);
   }

   public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      ((Handler)im1.a.getValue()).removeCallbacks(runnable);
   }
}
