/*
 * Holds its referent weakly, so garbage collection may clear it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
   public WeakHolder(Object referent) {
      super(referent);
   }
}
