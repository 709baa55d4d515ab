/*
 * Gives every instance created with the same name the same ReentrantLock, kept in a static map
 * that is only touched while holding MUTEX. Each instance can also carry a LockTracker for that
 * name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
   public static final SyncToken MUTEX = new SyncToken(21, false);
   public static final LinkedHashMap LOCKS = new LinkedHashMap<>();
   public final ReentrantLock lock;
   public final LockTracker tracker;

   public NamedLock(String name, boolean trackContention) {
      ReentrantLock namedLock;
      // Every name maps to one shared lock, created on first use.
      synchronized(MUTEX) {
         LinkedHashMap locks = LOCKS;
         Object existing = locks.get(name);
         if(existing == null) {
            existing = new ReentrantLock();
            locks.put(name, existing);
         }

         namedLock = (ReentrantLock)existing;
      }

      this.lock = namedLock;
      // The tracker is null unless contention tracking was requested.
      this.tracker = trackContention ? new LockTracker(name) : null;
   }
}
