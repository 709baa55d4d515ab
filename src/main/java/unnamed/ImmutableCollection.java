/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and subclasses
 * supply contains, size, an internal iterator and isPartialView. toArray fills arrays through
 * copyInto, which walks internalIterator, unless a subclass exposes a backing array through
 * internalArray together with its start and end bounds.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection<Object> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index 0 in iteration order and returns the count; the array must hold
     * at least size() slots or this throws ArrayIndexOutOfBoundsException.
     */
    public int copyInto(Object[] objArr) {
        int i = 0;
        ReadOnlyIterator iterator = internalIterator();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator internalIterator();

    /**
     * The null default tells toArray that there is no backing array, so the start and end methods
     * are consulted only when this is overridden.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return internalIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        // A too-small array is never filled: array-backed subclasses copy their range using the
        // argument's array type, and the others get a new array of that component type and exact
        // size.
        if (objArr.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        // With the shared empty array, an empty collection returns that same array, and any other
        // size returns a new Object[].
        return toArray(EMPTY_ARRAY);
    }
}
