/*
 * Views a backing list through a mapper: get and remove apply the mapper on every call, so results
 * are recomputed on each access. size, isEmpty and clear go straight to the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List backing;
    public final Mapper mapper;

    public MappedList(List backing, Mapper mapper) {
        // Construction fails with a NullPointerException if backing is null.
        backing.getClass();
        this.backing = backing;
        this.mapper = mapper;
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final Object get(int index) {
        Object element = this.backing.get(index);
        return mapper.apply(element);
    }

    @Override
    public final boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, backing.listIterator(index), 0);
    }

    @Override
    public final Object remove(int index) {
        Object removed = backing.remove(index);
        // The element is removed from the backing list before it is mapped, so it is gone even if
        // the mapper throws.
        return this.mapper.apply(removed);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
