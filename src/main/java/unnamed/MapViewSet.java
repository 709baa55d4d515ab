/*
 * Presents one of four backing stores as a Set, with kind choosing it: 0 an ItemStore, 1 a
 * ResultList, 2 a SortedMapA and 3 a SortedMapB. Kinds 2 and 3 act as live entry-set views whose
 * add, remove, contains and clear write through to the map. Kinds 0 and 1 supply only iteration
 * and size and inherit the rest from AbstractSet. Iterator and size treat any kind other than 0 to
 * 2 as 3.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    public final int kind;
    public final Object delegate;

    public MapViewSet(int kind, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new ItemStoreIterator((ItemStore) delegate);
            case 1:
                // Kind 1 hands the iterator this set rather than the delegate, while size reads
                // the delegate directly as a ResultList.
                return new ResultIterator(this);
            case 2:
                return new MapIterator((SortedMapA) delegate, 0);
            default:
                return new MapIterator((SortedMapB) delegate, 1);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((ItemStore) delegate).count;
            case 1:
                return ((ResultList) delegate).size;
            case 2:
                return ((SortedMapA) delegate).size();
            default:
                return ((SortedMapB) delegate).size();
        }
    }

    @Override
    public boolean add(Object element) {
        // For kinds 0 and 1 the AbstractSet add throws UnsupportedOperationException; for 2 and 3
        // an entry already present returns false, otherwise put stores it and replaces any
        // different value under that key.
        switch (kind) {
            case 2: {
                final SortedMapA _this = (SortedMapA) delegate;
                final Map.Entry entry = (Map.Entry) element;
                if (!contains(entry)) {
                    _this.put((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 3: {
                final SortedMapB _this = (SortedMapB) delegate;
                final Map.Entry entry = (Map.Entry) element;
                if (!contains(entry)) {
                    _this.put((Comparable) entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            default:
                return super.add(element);
        }
    }

    @Override
    public void clear() {
        // Kinds 0 and 1 use the inherited clear, which removes through the iterator and so depends
        // on that iterator supporting remove.
        switch (kind) {
            case 2:
                ((SortedMapA) delegate).clear();
                return;
            case 3:
                ((SortedMapB) delegate).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 2: {
                final SortedMapA _this = (SortedMapA) delegate;

                final Map.Entry entry = (Map.Entry) o;
                final Object entryKey = entry.getKey();
                final Object value = entry.getValue();
                // Despite its name, key holds the value stored under the entry's key, and the
                // entry matches when that value is the same reference as, or equals, the entry's
                // value; a non-Map.Entry argument throws ClassCastException.
                final Object key = _this.get(entryKey);
                return value == key || (key != null && key.equals(value));
            }
            case 3: {
                final SortedMapB _this = (SortedMapB) delegate;
                final Map.Entry entry = (Map.Entry) o;
                final Object entryKey = entry.getKey();
                final Object value = entry.getValue();
                final Object key = _this.get(entryKey);
                return value == key || (key != null && key.equals(value));
            }
            default:
                // Kinds 0 and 1 use the inherited contains, a linear scan through iterator().
                return super.contains(o);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 2: {
                final SortedMapA _this = (SortedMapA) delegate;
                final Map.Entry entry = (Map.Entry) o;
                // A key is removed only when its stored value matches, so removing (k, v2) while k
                // maps to v1 returns false and leaves the map unchanged.
                if (contains(entry)) {
                    _this.remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 3: {
                final SortedMapB _this = (SortedMapB) delegate;
                final Map.Entry entry = (Map.Entry) o;
                if (contains(entry)) {
                    _this.remove(entry.getKey());
                    return true;
                }
                return false;
            }
            default:
                return super.remove(o);
        }
    }
}
