/*
 * A sub-list view over another List that reads and writes straight through to it, turning each
 * view index i into backing index i + offset. Every change made through the view updates end, so
 * size stays end - offset; changes made to the backing list directly do not touch end. subList
 * nests another ListRange over this view rather than over the backing list, so edits made through
 * the nested view also move this view's end. The two mode branches run the same logic and differ
 * only in the index-check helper and in the mode handed to nested views and ListCursor.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// A live view of backing[offset, end); mode selects which index checks guard positions.
public final class ListRange implements List, RandomAccessMarker {
    public final int mode;
    public final List backing;
    public final int offset;
    /**
     * Exclusive absolute end in backing. offset stays fixed while end moves with each add or
     * remove done through this view.
     */
    public int end;

    /**
     * The arguments are the backing list, the absolute start, the absolute exclusive end and the
     * mode. (list, 2, 5, 0) views list[2], list[3] and list[4], so its size is 3.
     */
    public ListRange(List list, int i, int i2, int i3) {
        this.mode = i3;
        this.backing = list;
        this.offset = i;
        this.end = i2;
    }

    /**
     * Inserts at backing index i + offset, shifting later elements right, then grows end by one.
     * With offset 2, add(0, x) puts x at backing index 2.
     */
    @Override
    public final void add(int i, Object obj) {
        switch (this.mode) {
            case 0:
                this.backing.add(i + this.offset, obj);
                this.end++;
                return;
            default:
                this.backing.add(i + this.offset, obj);
                this.end++;
                return;
        }
    }

    /**
     * Grows end by the collection's size and returns true whenever that size is positive; the
     * backing list's own return value is not used.
     */
    @Override
    public final boolean addAll(int i, Collection collection) {
        switch (this.mode) {
            case 0:
                this.backing.addAll(i + this.offset, collection);
                this.end += collection.size();
                return collection.size() > 0;
            default:
                this.backing.addAll(i + this.offset, collection);
                this.end += collection.size();
                return collection.size() > 0;
        }
    }

    /**
     * Removes backing indices from end-1 down to offset; going backwards keeps the indices not yet
     * visited from shifting. With offset 2 and end 5 it removes 4, 3 and 2 and leaves end at 2. An
     * empty view removes nothing.
     */
    @Override
    public final void clear() {
        int i;
        switch (this.mode) {
            case 0:
                int i2 = this.end - 1;
                int i3 = this.offset;
                if (i3 <= i2) {
                    while (true) {
                        this.backing.remove(i2);
                        if (i2 == i3) {
                            break;
                        } else {
                            i2--;
                        }
                    }
                }
                this.end = i3;
                return;
            default:
                i = this.end - 1;
                i2 = this.offset;
                if (i2 <= i) {
                    while (true) {
                        this.backing.remove(i);
                        if (i == i2) {
                            break;
                        } else {
                            i--;
                        }
                    }
                }
                this.end = i2;
                return;
        }
    }

    /**
     * A linear scan of backing[offset, end) using MathUtils.areEqual that stops at the first
     * match.
     */
    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0: {
                int i = this.offset;
                int i2 = this.end;
                while (i < i2) {
                    if (!MathUtils.areEqual(this.backing.get(i), obj)) {
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
            default: {
                int i = this.offset;
                int i2 = this.end;
                while (i < i2) {
                    if (!MathUtils.areEqual(this.backing.get(i), obj)) {
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Checks each element with contains and stops at the first miss; an empty collection gives
     * true.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        boolean z;
        switch (this.mode) {
            case 0:
                z = true;
                for (Object contains : collection) {
                    if (!contains(contains)) {
                        z = false;
                        break;
                    }
                }
                return z;
            default:
                z = true;
                for (Object contains2 : collection) {
                    if (!contains(contains2)) {
                        z = false;
                        break;
                    }
                }
                return z;
        }
    }

    /**
     * Checks i against this view through the mode's check helper, then reads backing index i +
     * offset.
     */
    @Override
    public final Object get(int i) {
        switch (this.mode) {
            case 0:
                IndexChecks.checkElementIndex(i, this);
                return this.backing.get(i + this.offset);
            default:
                IndexChecksFast.checkElementIndex(i, this);
                return this.backing.get(i + this.offset);
        }
    }

    /**
     * Returns a position relative to the view: a match at backing index 4 with offset 2 gives 2.
     * Returns -1 when the element is absent.
     */
    @Override
    public final int indexOf(Object obj) {
        switch (this.mode) {
            case 0: {
                int i = this.offset;
                int i2 = this.end;
                for (int i3 = i; i3 < i2; i3++) {
                    if (MathUtils.areEqual(this.backing.get(i3), obj)) {
                        return i3 - i;
                    }
                }
                return -1;
            }
            default: {
                int i = this.offset;
                int i2 = this.end;
                for (int i3 = i; i3 < i2; i3++) {
                    if (MathUtils.areEqual(this.backing.get(i3), obj)) {
                        return i3 - i;
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.end == this.offset;
            default:
                return this.end == this.offset;
        }
    }

    /**
     * iterator and listIterator both start a ListCursor over this view at position 0, passing 0
     * for mode 0 and 1 for any other mode.
     */
    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new ListCursor(this, 0, 0);
            default:
                return new ListCursor(this, 0, 1);
        }
    }

    /**
     * Scans backwards from end-1 to offset and returns the relative index of the last match, or -1
     * when there is no match or the view is empty.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                i = this.end - 1;
                int i2 = this.offset;
                if (i2 <= i) {
                    while (!MathUtils.areEqual(this.backing.get(i), obj)) {
                        if (i != i2) {
                            i--;
                        } else {
                            return -1;
                        }
                    }
                    return i - i2;
                }
                break;
            default:
                i = this.end - 1;
                int i3 = this.offset;
                if (i3 <= i) {
                    while (!MathUtils.areEqual(this.backing.get(i), obj)) {
                        if (i != i3) {
                            i--;
                        } else {
                            return -1;
                        }
                    }
                    return i - i3;
                }
                break;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.mode) {
            case 0:
                return new ListCursor(this, 0, 0);
            default:
                return new ListCursor(this, 0, 1);
        }
    }

    /**
     * Removes only the first match within the view and shrinks end by one. When nothing matches it
     * changes nothing and returns false.
     */
    @Override
    public final boolean remove(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                int i = this.offset;
                for (int i2 = this.end; i < i2; i2 = i2) {
                    if (MathUtils.areEqual(this.backing.get(i), obj)) {
                        this.backing.remove(i);
                        this.end--;
                        z = true;
                        break;
                    }
                    i++;
                }
                return z;
            default:
                int i3 = this.offset;
                for (int i4 = this.end; i3 < i4; i4 = i4) {
                    if (MathUtils.areEqual(this.backing.get(i3), obj)) {
                        this.backing.remove(i3);
                        this.end--;
                        z = true;
                        break;
                    }
                    i3++;
                }
                return z;
        }
    }

    /**
     * Calls remove(Object) once for each entry of collection and returns true when end has moved.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        int i;
        switch (this.mode) {
            case 0:
                i = this.end;
                for (Object remove : collection) {
                    remove(remove);
                }
                if (i != this.end) {
                    return true;
                }
                return false;
            default:
                i = this.end;
                for (Object remove2 : collection) {
                    remove(remove2);
                }
                if (i != this.end) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Walks backwards from end-1 to offset, removing each element the collection does not contain,
     * so removals never shift an index not yet visited. Each removal shrinks end by one, and the
     * result is true when end has changed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        int i;
        switch (this.mode) {
            case 0:
                i = this.end;
                int i2 = this.end - 1;
                int i3 = this.offset;
                if (i3 <= i2) {
                    while (true) {
                        if (!collection.contains(this.backing.get(i2))) {
                            this.backing.remove(i2);
                            this.end--;
                        }
                        if (i2 == i3) {
                            break;
                        } else {
                            i2--;
                        }
                    }
                }
                if (i != this.end) {
                    return true;
                }
                return false;
            default:
                i = this.end;
                int i4 = this.end - 1;
                int i5 = this.offset;
                if (i5 <= i4) {
                    while (true) {
                        if (!collection.contains(this.backing.get(i4))) {
                            this.backing.remove(i4);
                            this.end--;
                        }
                        if (i4 == i5) {
                            break;
                        } else {
                            i4--;
                        }
                    }
                }
                if (i != this.end) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Checks i, removes backing index i + offset, shrinks end by one and returns the removed
     * element.
     */
    @Override
    public final Object remove(int i) {
        switch (this.mode) {
            case 0:
                IndexChecks.checkElementIndex(i, this);
                Object remove = this.backing.remove(i + this.offset);
                this.end--;
                return remove;
            default:
                IndexChecksFast.checkElementIndex(i, this);
                Object remove2 = this.backing.remove(i + this.offset);
                this.end--;
                return remove2;
        }
    }

    /**
     * Replaces the element in place, so end is unchanged; returns the element the backing list
     * held there before.
     */
    @Override
    public final Object set(int i, Object obj) {
        switch (this.mode) {
            case 0:
                IndexChecks.checkElementIndex(i, this);
                return this.backing.set(i + this.offset, obj);
            default:
                IndexChecksFast.checkElementIndex(i, this);
                return this.backing.set(i + this.offset, obj);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.end - this.offset;
            default:
                return this.end - this.offset;
        }
    }

    /**
     * Builds a nested view whose offset and end are relative to this view, not to the backing
     * list: on a view with offset 2, subList(1, 3) covers backing indices 3 and 4. Writes through
     * it reach the backing list by way of this view's methods, which keep this view's end correct.
     */
    @Override
    public final List subList(int i, int i2) {
        switch (this.mode) {
            case 0:
                IndexChecks.checkRangeIndexes(this, i, i2);
                return new ListRange(this, i, i2, 0);
            default:
                IndexChecksFast.checkRangeIndexes(this, i, i2);
                return new ListRange(this, i, i2, 1);
        }
    }

    /**
     * Both toArray forms copy the view's elements through StateUtils helpers.
     */
    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return StateUtils.toObjectArray(this);
            default:
                return StateUtils.toObjectArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return StateUtils.toTypedArray(this, objArr);
            default:
                return StateUtils.toTypedArray(this, objArr);
        }
    }

    /**
     * Starts a ListCursor over this view at view position i, mapping mode the same way iterator
     * does.
     */
    @Override
    public final ListIterator listIterator(int i) {
        switch (this.mode) {
            case 0:
                return new ListCursor(this, i, 0);
            default:
                return new ListCursor(this, i, 1);
        }
    }

    /**
     * Appends at the current absolute end: end is bumped first and its old value is used as the
     * insert index. With offset 2 and end 5, the element lands at backing index 5 and end becomes
     * 6. Always returns true.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                List list = this.backing;
                int i = this.end;
                this.end = i + 1;
                list.add(i, obj);
                return true;
            default:
                List list2 = this.backing;
                int i2 = this.end;
                this.end = i2 + 1;
                list2.add(i2, obj);
                return true;
        }
    }

    /**
     * Inserts the whole collection at the absolute end and grows end by its size; returns true
     * only for a non-empty collection.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                this.backing.addAll(this.end, collection);
                this.end += collection.size();
                return collection.size() > 0;
            default:
                this.backing.addAll(this.end, collection);
                this.end += collection.size();
                return collection.size() > 0;
        }
    }
}
