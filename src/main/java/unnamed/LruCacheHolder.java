/*
 * One static LruCache with capacity 64, evicting least recently used entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache cache = new LruCache<>(64);
}
