/*
 * Map from int keys to objects, kept in two parallel arrays sorted by key and searched by binary
 * search. Slots holding ComposeUtils2.EMPTY_SLOT can be refilled in place. While garbage is set,
 * the index-based reads call compactSlots first, so indexes always refer to the compacted layout;
 * put compacts only when the arrays are full.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayMap implements Cloneable {
    public boolean garbage;
    public int[] keys;
    public int size;
    public Object[] values;

    /**
     * Finds the smallest (1 << n) - 12 that is at least 40: n = 6 gives 52, so the arrays start
     * with 13 slots.
     */
    public SparseArrayMap() {
       int idealByteArraySize = 4;
       while (true) {
          if (idealByteArraySize >= 32) {
             idealByteArraySize = 40;
             break;
          } else {
             int candidate = (1 << idealByteArraySize) - 12;
             if (40 <= candidate) {
                idealByteArraySize = candidate;
                break;
             } else {
                idealByteArraySize++;
             }
          }
       }
       int capacity = idealByteArraySize / 4;
       this.keys = new int[capacity];
       this.values = new Object[capacity];
    }

    @Override
    public final SparseArrayMap clone() {
       try {
          SparseArrayMap sparseArrayMap = (SparseArrayMap) super.clone();
          // Both arrays are copied, so puts on the clone never touch this map's arrays; the values
          // themselves are shared.
          sparseArrayMap.keys = (int[]) this.keys.clone();
          sparseArrayMap.values = (Object[]) this.values.clone();
          return sparseArrayMap;
       } catch (Throwable thrown) {
          throw rethrow(thrown);
       }
    }

    public final int keyAt(int index) {
       if (this.garbage) {
          ComposeUtils2.compactSlots(this);
       }
       return this.keys[index];
    }

    public final void put(int key, Object value) {
       int found = AnimationVectorKt.binarySearch(this.keys, this.size, key);
       // A non-negative result is the slot of an existing key, which is overwritten in place.
       // Otherwise ~found is the insertion point.
       if (found >= 0) {
          this.values[found] = value;
          return;
       }
       int index = ~found;
       int size = this.size;
       if (index < size) {
          Object[] values = this.values;
          // Refilling an empty slot at the insertion point keeps the keys sorted without shifting
          // anything.
          if (values[index] == ComposeUtils2.EMPTY_SLOT) {
             this.keys[index] = key;
             values[index] = value;
             return;
          }
       }
       // Compacting may move entries, so the insertion point is searched again.
       if (this.garbage && size >= this.keys.length) {
          ComposeUtils2.compactSlots(this);
          index = ~AnimationVectorKt.binarySearch(this.keys, this.size, key);
       }
       int currentSize = this.size;
       if (currentSize >= this.keys.length) {
          // Grows to the smallest (1 << shift) - 12 bytes that fits size + 1 ints. At size 13 that
          // is 116 bytes, or 29 slots.
          int byteSize = (currentSize + 1) * 4;
          for (int shift = 4; shift < 32; shift++) {
             int ideal = (1 << shift) - 12;
             if (byteSize <= ideal) {
                byteSize = ideal;
                break;
             }
          }
          int newCapacity = byteSize / 4;
          this.keys = Arrays.copyOf(this.keys, newCapacity);
          this.values = Arrays.copyOf(this.values, newCapacity);
       }
       int tailSize = this.size;
       // Shifts the tail one place right to open the slot at index.
       if (tailSize - index != 0) {
          int[] keyArray = this.keys;
          ArrayUtils.copyInts(keyArray, keyArray, index + 1, index, tailSize);
          Object[] valueArray = this.values;
          ArrayUtils.copyObjects(valueArray, valueArray, index + 1, index, this.size);
       }
       this.keys[index] = key;
       this.values[index] = value;
       this.size++;
    }

    public final int size() {
       if (this.garbage) {
          ComposeUtils2.compactSlots(this);
       }
       return this.size;
    }

    public final Object valueAt(int index) {
       if (this.garbage) {
          ComposeUtils2.compactSlots(this);
       }
       Object[] values = this.values;
       if (index < values.length) {
          return values[index];
       }
       throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
       if (size() <= 0) {
          return "{}";
       }
       StringBuilder builder = new StringBuilder(this.size * 28);
       builder.append('{');
       int count = this.size;
       for (int i = 0; i < count; i++) {
          if (i > 0) {
             builder.append(", ");
          }
          builder.append(keyAt(i));
          builder.append('=');
          Object value = valueAt(i);
          // A map that contains itself prints (this Map) instead of recursing forever.
          if (value != this) {
             builder.append(value);
          } else {
             builder.append("(this Map)");
          }
       }
       builder.append('}');
       return builder.toString();
    }

    /**
     * Rethrows any throwable unchanged without declaring it, since clone's signature declares no
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
    }
 }
