/*
 * Immutable record pairing a weakly held object with a map and a long timestamp, all set at
 * construction.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheRecord {
    public final Map cache;
    public final WeakReference ref;
    public final long timestamp;

    public WeakCacheRecord(WeakReference ref, Map cache, long timestamp) {
        this.ref = ref;
        this.cache = cache;
        this.timestamp = timestamp;
    }
}
