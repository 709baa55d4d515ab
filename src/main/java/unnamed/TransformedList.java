/*
 * Sequential list view over a backing list: size and clear go straight to it, and iteration wraps
 * the backing list's iterator at the same index in a MappingListIterator of variant 1 that is
 * given this list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList<E, B> extends AbstractSequentialList<E> implements Serializable {
    public final List<B> list;
    public final Mapper transform;

    public TransformedList(List<B> list, Mapper mapper) {
        // getClass throws NullPointerException for a null backing list.
        list.getClass();
        this.list = list;
        this.transform = mapper;
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        return new MappingListIterator(this, this.list.listIterator(index), 1);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
