/*
 * Size-bounded store with two construction modes that share fields. The first keeps entries in an
 * access-ordered LinkedHashMap, evicts the least recently used ones in trimToSize and reports each
 * removal to the owner's event bus. The second wraps a value supplier and a cache owner and
 * implements the ItemStore position methods. Methods cast storageAccessor and cacheProvider to the
 * type their mode stored, so each method works only on an instance built by the matching
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache3 implements ItemStore {
    /**
     * Holds a ResourceOwner in the LRU mode and a CacheOwner in the ItemStore mode.
     */
    public final Object cacheProvider;
    public final Object storageAccessor;
    public long maxSize;
    public long size;

    public LruCache3(ResourceOwner owner, long maxSize) {
        this.cacheProvider = owner;
        // With accessOrder true, each accessed entry moves to the tail, so the head is always the
        // least recently used entry and trimToSize evicts from there.
        this.storageAccessor = new LinkedHashMap(0, 0.75f, true);
        this.maxSize = maxSize;
        // Construction fails for a maxSize of zero or below.
        if (maxSize <= 0) {
            Logger.fail("maxSize <= 0");
            throw null;
        }
    }

    @Override
    public void reset() {
        RunnableAction onReset = ((CacheOwner) this.cacheProvider).onReset;
        if (onReset != null) {
            onReset.invoke();
        }
    }

    public void entryRemoved(Object key, Object value, CacheEntry previous) {
        CacheKey cacheKey = (CacheKey) key;
        CacheEntry entry = (CacheEntry) value;
        ((EventBus) ((ResourceOwner) this.cacheProvider).eventBus).post(cacheKey, entry.value, entry.flags, entry.size);
    }

    @Override
    public boolean contains(long position) {
        // Gets the current buffer from the supplier; a missing buffer returns true without
        // touching any state.
        CacheItem buffer = (CacheItem) ((ValueSupplier) this.storageAccessor).invoke();
        if (buffer != null) {
            CacheOwner cacheOwner = (CacheOwner) this.cacheProvider;
            long trackedSize = this.size;
            if (!buffer.isResident() || !CacheValidity.isValid(cacheOwner, trackedSize)) {
                return false;
            }
            // When the owner accepts the item at this position, maxSize is reused to hold that
            // position.
            if (cacheOwner.tryAdd(buffer, position, this.maxSize, Comparators.NATURAL, false)) {
                this.maxSize = position;
            }
        }
        return true;
    }

    @Override
    public boolean insert(long position, Velocity velocity, int mode) {
        CacheItem buffer = (CacheItem) ((ValueSupplier) this.storageAccessor).invoke();
        if (buffer != null) {
            CacheOwner cacheOwner = (CacheOwner) this.cacheProvider;
            long trackedSize = this.size;
            if (!buffer.isResident()) {
                return false;
            }
            Listener listener = cacheOwner.listener;
            if (listener != null) {
                listener.onEntryChanged(Boolean.FALSE, buffer, new Position(position), velocity);
            }
            // Unlike add, the position is recorded before validity is checked, and the listener is
            // told of the change with Boolean.FALSE.
            this.maxSize = position;
            return CacheValidity.isValid(cacheOwner, trackedSize);
        }
        return false;
    }

    @Override
    public boolean add(long position, Velocity velocity) {
        CacheItem buffer = (CacheItem) ((ValueSupplier) this.storageAccessor).invoke();
        if (buffer != null) {
            CacheOwner cacheOwner = (CacheOwner) this.cacheProvider;
            long trackedSize = this.size;
            if (!buffer.isResident() || !CacheValidity.isValid(cacheOwner, trackedSize)) {
                return false;
            }
            if (cacheOwner.tryAdd(buffer, position, this.maxSize, velocity, false)) {
                this.maxSize = position;
            }
        }
        return true;
    }

    @Override
    public boolean remove(long position) {
        CacheItem buffer = (CacheItem) ((ValueSupplier) this.storageAccessor).invoke();
        if (buffer != null) {
            CacheOwner cacheOwner = (CacheOwner) this.cacheProvider;
            long trackedSize = this.size;
            if (buffer.isResident()) {
                if (cacheOwner.tryAdd(buffer, position, this.maxSize, Comparators.NATURAL, false)) {
                    this.maxSize = position;
                }
                return CacheValidity.isValid(cacheOwner, trackedSize);
            }
        }
        return false;
    }

    public LruCache3(ValueSupplier valueSupplier, CacheOwner cacheOwner, long size) {
        this.storageAccessor = valueSupplier;
        this.cacheProvider = cacheOwner;
        // In this mode size is the value passed to isValid, and maxSize starts at 0 and later
        // holds the last accepted position.
        this.size = size;
        this.maxSize = 0;
    }

    public long getSize() {
        long current = this.size;
        // A value of -1 marks the total as stale; any other value is returned without iterating.
        if (current != -1) {
            return current;
        }
        long total = 0;
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.storageAccessor).entrySet()) {
            // A negative entry size throws after safeSizeOf sets size to -1, so the next call
            // recomputes the total.
            total += safeSizeOf(entry.getKey(), entry.getValue());
        }
        this.size = total;
        return total;
    }

    public long safeSizeOf(Object key, Object value) {
        try {
            CacheKey cacheKey = (CacheKey) key;
            long entrySize = ((CacheEntry) value).size;
            if (entrySize >= 0) {
                return entrySize;
            }
            throw new IllegalStateException(("sizeOf(" + key + ", " + value + ") returned a negative value: " + entrySize).toString());
        } catch (Exception e) {
            // Resetting to -1 on any failure makes getSize rebuild the total instead of trusting a
            // partially updated one.
            this.size = -1;
            throw e;
        }
    }

    public void trimToSize(long limit) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.storageAccessor;
        // Example: with limit 10 and entries sized 4, 5 and 3 from oldest to newest, the total of
        // 12 exceeds 10, so the size-4 head is removed, size becomes 8 and the loop stops.
        while (getSize() > limit) {
            if (!linkedHashMap.isEmpty()) {
                Map.Entry entry = (Map.Entry) CollectionJoins.first((Iterable) linkedHashMap.entrySet());
                Object key = entry.getKey();
                Object value = entry.getValue();
                linkedHashMap.remove(key);
                this.size = getSize() - safeSizeOf(key, value);
                entryRemoved(key, value, null);
            } else if (getSize() != 0) {
                Logger.warn("sizeOf() is returning inconsistent values");
                return;
            } else {
                return;
            }
        }
    }
}
