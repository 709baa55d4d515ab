/*
 * Keeps an immutable list of up to 32 elements in one array. Each append copies into a new
 * instance, and an append to a full 32-element array hands that array to PersistentVectorBuilder
 * as its first leaf. Reads index straight into the array after a bounds check.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class ArrayPersistentList extends PersistentList {
    /**
     * Shared empty list; appends to it start from a zero-length array.
     */
    public static final ArrayPersistentList EMPTY = new ArrayPersistentList(new Object[0]);
    public final Object[] elements;

    public ArrayPersistentList(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final PersistentList append(Object obj) {
        Object[] objArr = this.elements;
        // Below 32 the copy grows by one, e.g. size 5 gives a 6-slot array with the new element at
        // index 5, and the receiver stays unchanged.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new ArrayPersistentList(copyOf);
        }
        // full leaf: start a new tail holding the element
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        // The size passed is 33 when the leaf held 32.
        return new PersistentVectorBuilder(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr = this.elements;
        Matrices.checkElementIndex(i, objArr.length);
        return objArr[i];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(obj, this.elements);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArrayUtils.lastIndexOf(obj, this.elements);
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        // Position may equal the size, so an iterator can start past the last element.
        Matrices.checkPositionIndex(i, objArr.length);
        return new ElementIterator(objArr, i, objArr.length);
    }
}
