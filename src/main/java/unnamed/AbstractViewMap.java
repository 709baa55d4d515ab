/*
 * Adapts a map-like type to java.util.Map. The final entrySet, keySet, size and values methods
 * forward to the abstract entries, keys, count and valueCollection, so a subclass supplies those
 * four and AbstractMap derives lookup and equality from entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractViewMap extends AbstractMap implements Map, MapLike {
    public abstract int count();

    public abstract Set entries();

    public abstract Set keys();

    public abstract Collection valueCollection();

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }
}
