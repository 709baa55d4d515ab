/*
 * A read-only list view that pairs the key at each index of a sorted map state with the value at
 * the same index. Its size comes from the value list, so keys and values must stay aligned and the
 * same length.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableListBase {
    public final SortedMapEntrySet source;

    public MapEntryList(SortedMapEntrySet source) {
        this.source = source;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return source.map.valueList.size();
    }

    @Override
    public final Object get(int index) {
        SortedMapState mapState = source.map;
        Object ci = mapState.keySet.elements.get(index);
        Object value = mapState.valueList.get(index);
        return new AbstractMap.SimpleImmutableEntry(ci, value);
    }
}
