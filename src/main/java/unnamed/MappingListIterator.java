/*
 * Wraps another ListIterator and returns elements from previous passed through the owning list's
 * mapping function, while index queries go straight to the delegate. The add and set methods throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends ListIteratorDelegate implements ListIterator {

    // Selects which list type supplies the mapping function
    public final int variant;

    /**
     * Cast in map to MappedList for variant 0 and to MappedSequentialList otherwise, so it must
     * match the variant.
     */
    public final AbstractList list;

    public MappingListIterator(AbstractList list, ListIterator listIterator, int variant) {
        super(listIterator);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object map(Object value) {
        switch (this.variant) {
            case 0:
                return ((MappedList) this.list).mapper.apply(value);
            default:
                return ((MappedSequentialList) this.list).function.apply(value);
        }
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        // Indices come unchanged from the delegate because each element maps to exactly one
        // result.
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // The delegate steps back first, then its element is mapped; e.g. with a doubling mapper,
        // a delegate element 3 is returned as 6.
        return map(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
