/*
 * Growable array of longs whose behavior depends on mode. Mode 0 appends without checking for
 * duplicates into a 64-slot array that doubles when full. Any other mode skips values already
 * present, and mode 1 starts with no array at all. Lookup and removal scan linearly, while
 * indexFor binary-searches on the high 32 bits and so needs the values sorted by them.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {
    public int size;
    public final int mode;
    public long[] values;

    public LongSet(int mode) {
        this.mode = mode;
        // Mode 1 leaves values null until the first add; contains, get, indexFor and remove all
        // stop at size 0 before touching it.
        if (mode == 1) {
            return;
        }
        this.values = new long[64];
    }

    public final void add(long value) {
        switch (mode) {
            case 0: {
                long[] arr = values;
                int newSize = size + 1;
                size = newSize;
                arr[newSize - 1] = value;
                // Grows as soon as the array fills, so the next append always has a free slot; the
                // 64th add creates a 128-slot array.
                if (newSize == arr.length) {
                    long[] bigger = new long[newSize << 1];
                    System.arraycopy(arr, 0, bigger, 0, newSize);
                    values = bigger;
                }
                break;
            }
            default: {
                if (!contains(value)) {
                    int oldSize = size;
                    long[] curr = values;
                    if (curr == null) {
                        curr = new long[0];
                    }
                    if (oldSize >= curr.length) {
                        // Mode 1 starts from an empty array, so capacity goes 0, 1, 2, 4, 8 as
                        // values are added.
                        curr = Arrays.copyOf(curr, Math.max(oldSize + 1, curr.length * 2));
                        values = curr;
                    }
                    int size = this.size;
                    curr[size] = value;
                    int newSize = size + 1;
                    if (size >= newSize - 1) {
                        this.size = newSize;
                    }
                }
                break;
            }
        }
    }

    public boolean contains(long key) {
        for (int i = 0; i < size; i++) {
            if (values[i] == key) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        if (index >= size || index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return values[index];
    }

    public int indexFor(int key) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = values[mid];
            // Shifting and then casting keeps the signed high 32 bits as the comparison key.
            int first = (int) (midVal >> 32);

            if (first < key) {
                lo = mid + 1;
            } else if (first > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // With no match, lo is the insertion point: for high halves 1, 3, 5 and key 4 it returns
        // 2.
        return lo;
    }

    public void remove(long key) {
        for (int i = 0; i < size; i++) {
            if (key == values[i]) {
                // Removes only the first match. Later entries move one slot left, and the old last
                // slot keeps its stale value beyond size.
                for (int j = i; j < size - 1; j++) {
                    values[j] = values[j + 1];
                }
                size--;
                break;
            }
        }
    }
}
