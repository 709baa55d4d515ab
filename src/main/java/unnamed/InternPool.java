/*
 * Hands out one InternPool per string key, creating it on the first request. The synchronized
 * method makes concurrent callers with the same key receive the same instance. Because WeakHashMap
 * holds keys weakly, an entry can disappear once its key is otherwise unreachable, and a later
 * call then creates a fresh pool.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InternPool {
   public static final WeakHashMap instances = new WeakHashMap();

   public static synchronized InternPool getInstance(String key) {
      WeakHashMap pool = instances;
      InternPool instance = (InternPool)pool.get(key);
      if (instance == null) {
         instance = new InternPool();
         pool.put(key, instance);
      }

      return instance;
   }
}
