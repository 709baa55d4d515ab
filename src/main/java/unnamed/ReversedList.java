/*
 * Immutable list view that shows another immutable list in reverse order by mapping each index i
 * to size - 1 - i on the wrapped list instead of copying elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList {

    public final transient ImmutableList reversed;

    public ReversedList(ImmutableList list) {
        super();
        this.reversed = list;
    }

    @Override
    public final boolean contains(Object element) {
        return this.reversed.contains(element);
    }

    @Override
    public final Object get(int index) {
        ImmutableList list = this.reversed;
        DrawableHelpers.checkElementIndex(index, list.size());

        // The index is checked against size first; with five elements, index 0 reads element 4 and
        // index 4 reads element 0.
        return list.get(list.size() - 1 - index);
    }

    @Override
    public final boolean isPartialView() {
        return this.reversed.isPartialView();
    }

    @Override
    public final int indexOf(Object element) {
        ImmutableList list = this.reversed;
        // The first match in reverse order is the last match in the wrapped list: for [a, b, a],
        // lastIndexOf(a) is 2, which gives 3 - 1 - 2 = 0.
        int idx = list.lastIndexOf(element);

        if (idx >= 0) {
            return (list.size() - 1 - idx);
        }

        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        ImmutableList list = this.reversed;
        int idx = list.indexOf(element);

        if (idx >= 0) {
            return (list.size() - 1 - idx);
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList reverse() {
        // Reversing again returns the wrapped list itself, not a new view.
        return this.reversed;
    }

    @Override
    public final ImmutableList subList(int begin, int end) {
        ImmutableList list = this.reversed;
        DrawableHelpers.checkPositionIndexes(begin, end, list.size());

        // The range is mirrored and then reversed: with size 5, begin 1 and end 3, it takes
        // wrapped indexes 2 to 4 and reverses them.
        return list.subList(list.size() - end, list.size() - begin).reverse();
    }

    @Override
    public final int size() {
        return this.reversed.size();
    }
}
