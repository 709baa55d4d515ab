/*
 * Holds two unrelated layouts of the same fields. The variant 1 constructor makes a resettable
 * cursor over an EntryContainer that prefers SparseArray overrides by index. insert and swap
 * instead treat the fields as an indexed min-heap of longs whose integer handles keep locating
 * their values as they move. The variant field only decides whether toString prints a
 * version-requirement record.
 */
package unnamed;

import android.util.SparseArray;

public final class HeapBackedIterator implements EntryCursor {
    public final int variant;
    public int cursor;
    public int mark;
    public Object current;
    public Object source;
    public Object extra;

    public HeapBackedIterator(EntryContainer source, int cursor, SparseArray extra) {
        variant = 1;
        this.cursor = cursor;
        mark = cursor;
        CursorEntry entry = new CursorEntry();
        current = entry;
        this.source = source;
        entry.enabled = true;
        entry.offset = 0;
        this.extra = extra;
    }

    public int insert(long value) {
        // In the heap layout, source holds the values, current the handle for each slot and mark
        // the slot count. Both arrays double when the next slot would pass the end; for example, 4
        // filled slots out of 4 grow to 8.
        int required = this.mark + 1;
        long[] values = (long[]) this.source;
        int length = values.length;
        if (required > length) {
            int newLength = length * 2;
            long[] newValues = new long[newLength];
            int[] newIds = new int[newLength];
            System.arraycopy(values, 0, newValues, 0, values.length);
            ArrayUtils.copyInto((int[]) current, newIds, 0, 0, 14);
            this.source = newValues;
            current = newIds;
        }
        int index = this.mark;
        this.mark = index + 1;
        int[] positions = (int[]) this.extra;
        int positionsLength = positions.length;
        // Free handles form a chain through extra, starting at cursor, with each one naming the
        // next. When the head reaches the array's length, the array doubles and its new tail is
        // prefilled with i + 1, so handles length, length + 1 and so on become free in turn.
        if (this.cursor >= positionsLength) {
            int newLength = positionsLength * 2;
            positions = new int[newLength];
            for (int i = 0; i < newLength; i = positions[i] = i + 1) {}
            ArrayUtils.copyInto((int[]) this.extra, positions, 0, 0, 14);
            this.extra = positions;
        }
        int id = this.cursor;
        this.cursor = positions[id];
        long[] heap = (long[]) this.source;
        heap[index] = value;
        ((int[]) current)[index] = id;
        // Once a handle is taken, its entry holds the handle's slot instead, and swap keeps that
        // slot current.
        positions[id] = index;
        int parent;
        // sift the new value up the min-heap
        for (; index > 0; index = parent) {
            // The parent of slot i is (i + 1) / 2 - 1; for example, slot 5 gives 2, and slots 1
            // and 2 give 0. Sifting stops at the root or at a parent that is not larger.
            parent = (index + 1 >> 1) - 1;
            if (Objects2.compareLongs(heap[parent], value) <= 0) {
                break;
            }
            swap(parent, index);
        }
        return id;
    }

    public void swap(int first, int second) {
        long[] heap = (long[]) this.source;
        int[] ids = (int[]) this.current;
        int[] positions = (int[]) this.extra;
        long value = heap[first];
        heap[first] = heap[second];
        heap[second] = value;
        int firstId = ids[first];
        int secondId = ids[first] = ids[second];
        ids[second] = firstId;
        positions[secondId] = first;
        positions[firstId] = second;
    }

    @Override
    public boolean hasNext() {
        int cursor = this.cursor;
        return cursor >= 0 && cursor < ((EntryContainer) source).entries.size();
    }

    @Override
    public CursorEntry next() {
        // In the cursor layout, the same CursorEntry is refilled on every call, so a caller must
        // copy it before calling next again.
        CursorEntry entry = (CursorEntry) this.current;
        boolean hasNext = hasNext();
        ContainerEntry item = null;
        if (hasNext) {
            int index = entry.index = cursor;
            SparseArray overrides = (SparseArray) this.extra;
            if (overrides != null) {
                item = (ContainerEntry) overrides.get(index);
            }
            // An override stored under the index wins over the container's own entry.
            entry.value = (item == null ? ((EntryContainer) source).entryAt(cursor) : item).value;
            cursor++;
            return entry;
        }
        IterationErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public void reset() {
        // Moves the cursor back to the start index given at construction.
        cursor = mark;
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0:
                {
                    // In this variant, mark is the kind (1 LANGUAGE_VERSION through 4 UNKNOWN) and
                    // cursor is the level (1 WARNING, 2 ERROR, 3 HIDDEN). extra is the version,
                    // source the error code and current the message, and any other kind or level
                    // number prints as null.
                    StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                    int kind = this.mark;
                    int level = 0;
                    if (kind == 0) {
                        kind = 0;
                    }
                    String levelName = "null";
                    StringBuilder builder1 = builder.append(kind != 1
                            ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "UNKNOWN" : "API_VERSION" : "COMPILER_VERSION"
                            : "LANGUAGE_VERSION").append(", level=");
                    int levelValue = this.cursor;
                    if (levelValue != 0) {
                        level = levelValue;
                    }
                    if (level != 1) {
                        if (level != 2) {
                            if (level == 3) {
                                levelName = "HIDDEN";
                            }
                        } else {
                            levelName = "ERROR";
                        }
                    } else {
                        levelName = "WARNING";
                    }
                    StringBuilder builder2 = builder1.append(levelName).append(", version=");
                    VersionValue version = (VersionValue) this.extra;
                    return StringBuilders.appendStringChar(builder2.append(version == null ? null : version).append(", errorCode=").append((Integer) source)
                            .append(", message="), (String) current, ')');
                }
            default:
                return super.toString();
        }
    }

    public HeapBackedIterator(int variant) {
        this.variant = variant;
    }
}
