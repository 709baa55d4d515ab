/*
 * A read-only Map base: subclasses supply the entries, keys, size and values through four abstract
 * methods, and the standard Map views and queries delegate to them. Every mutating method (clear,
 * put, putAll, remove) is final and throws UnsupportedOperationException. Equality accepts any Map
 * with the same size and matching entries, checked through get and containsKey. The hash comes
 * from the entry set, and toString joins the entries between braces.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractReadOnlyMap implements Map, MappedMarker {
    public abstract Set entries();

    public abstract Set keys();

    public abstract int size2();

    public abstract Collection values2();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        Set enries = entries();
        if (!enries.isEmpty()) {
            Iterator it = enries.iterator();
            while (it.hasNext()) {
                if (Objects2.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map otherMap = (Map) other;
        if (size2() != otherMap.size()) {
            return false;
        }
        Iterable otherEntries = (Iterable) otherMap.entrySet();
        if (otherEntries instanceof Collection && ((Collection) otherEntries).isEmpty()) {
            return true;
        }
        for (Object element : otherEntries) {
            Map.Entry entry = (Map.Entry) element;
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object thisValue = get(key);
            if (!Objects2.areEqual(value, thisValue) || (thisValue == null && !containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the entry set, so the hash covers the same data that equals compares.
        return entries().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size2() == 0;
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size2();
    }

    @Override
    public final String toString() {
        // Entries are separated by ", " and wrapped in "{" and "}", each rendered through the
        // ModuleInitializer built with this map.
        return ListUtils.joinToString(entries(), ", ", "{", "}", new ModuleInitializer(2, this), 24);
    }

    @Override
    public final Collection values() {
        return values2();
    }
}
