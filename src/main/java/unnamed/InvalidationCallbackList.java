/*
 * Room remote-callback list for a multi-instance invalidation service. When a client's callback
 * dies, its cookie, an Integer, is removed from the service's clientNames.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onCallbackDied(IInterface callback, Object cookie) {
      // The cookie must be the Integer given at registration, otherwise this cast throws.
      this.service.clientNames.remove((Integer) cookie);
   }
}
