/*
 * A live Map.Entry view of one index in a ParamBlock, which keeps parallel keys and values arrays.
 * It snapshots the block's modCount when created, and every key, value or setValue access checks
 * that count first, so once the block's modCount changes the entry throws
 * ConcurrentModificationException on any further use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, MutableEntry {
    public final ParamBlock keys;
    public final int index;
    public final int expectedModCount;

    public MapEntry(ParamBlock paramBlock, int i) {
        this.keys = paramBlock;
        this.index = i;
        this.expectedModCount = paramBlock.modCount;
    }

    public final void checkForComodification() {
        if (this.keys.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        // Accepts any Map.Entry implementation and matches on key and value, as the Map.Entry
        // contract asks.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (CallbackModeBase.areEqual(entry.getKey(), getKey()) && CallbackModeBase.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return this.keys.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        return this.keys.values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        // A null key or value counts as 0, so a key hashing to 7 with a null value gives 7.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Object obj2;
        checkForComodification();
        ParamBlock paramBlock = this.keys;
        paramBlock.ensureMutable();
        Object[] objArr = paramBlock.values;
        // The values array may be absent; it is created on first write with the same length as
        // keys, so the returned old value is then null.
        if (objArr == null) {
            int capacity = paramBlock.keys.length;
            if (capacity < 0) {
                Logger.error("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[capacity];
            paramBlock.values = objArr;
        }
        obj2 = objArr[this.index];
        objArr[this.index] = obj;
        return obj2;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
