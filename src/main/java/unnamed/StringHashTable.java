package unnamed;

/**
 * Open-addressing hash table whose keys and values are ranges of one TextBuffer, not copied
 * strings.
 */
public final class StringHashTable {
    public int size;
    public int capacity;
    public final TextBuffer source;
    // Each slot holds 6 ints: hash, key start, key end, value start, value end, next slot with an equal key
    public PagedIntArray table = ((PagedIntArray) ArrayPools.tablePool.acquire());

    public StringHashTable(TextBuffer source) {
        this.source = source;
    }

    public final TextSlice lookup(String key) {
        // An empty table returns null before capacity is used, so a zero capacity never reaches
        // the modulo.
        if (this.size == 0) {
            return null;
        }
        Matrix2 matrix2 = CharSeqUtils.defaultMatrix;
        int slot = Math.abs(CharSeqUtils.hash(key, 0, key.length())) % this.capacity;
        while (true) {
            int i = slot * 6;
            // A hash of -1 marks an empty slot; probing stops there.
            if (this.table.get(i) == -1) {
                return null;
            }
            if (keyMatches(key, i)) {
                return valueAt(i);
            }
            // Linear probing, wrapping to slot 0 past the end.
            slot = (slot + 1) % this.capacity;
        }
    }

    public final boolean keyMatches(CharSequence key, int slotIndex) {
        return CharSeqUtils.regionEquals(this.source, this.table.get(slotIndex + 1), this.table.get(slotIndex + 2), key);
    }

    public final TextSlice keyAt(int slotIndex) {
        return (TextSlice) this.source.subSequence(this.table.get(slotIndex + 1), this.table.get(slotIndex + 2));
    }

    public final void insertEntry(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        int slotIndex;
        int oldSize = this.size;
        int oldCapacity = this.capacity;
        // Grows once the table is 75% full. Example: capacity 128 grows when size reaches 96.
        if (oldSize >= oldCapacity * 0.75d) {
            PagedIntArray oldTable = this.table;
            this.size = 0;
            // The OR with 128 makes capacity at least 128, so growing from 0 works.
            this.capacity = (oldCapacity * 2) | 128;
            PagedIntArray newTable = (PagedIntArray) ArrayPools.tablePool.acquire();
            int pageCount = (oldTable.pages.size() * 2) | 1;
            for (int i3 = 0; i3 < pageCount; i3++) {
                newTable.pages.add(ArrayPools.pagePool.acquire());
            }
            newTable.getClass();
            this.table = newTable;
            SequenceIterator iterator = SequenceUtils.iteratorOf((BinaryCallback) oldTable.createSequence().block);
            while (iterator.hasNext()) {
                int entryIndex = ((Number) iterator.next()).intValue();
                insertEntry(oldTable.get(entryIndex + 1), oldTable.get(entryIndex + 2), oldTable.get(entryIndex + 3), oldTable.get(entryIndex + 4));
            }
            ArrayPools.tablePool.release(oldTable);
            // Reinserting every old entry must restore the same size.
            if (oldSize != this.size) {
                ErrorReporter.fail("Failed requirement.");
                return;
            }
        }
        TextBuffer buffer = this.source;
        int hash = Math.abs(CharSeqUtils.hash(buffer, keyStart, keyEnd));
        CharSequence key = buffer.subSequence(keyStart, keyEnd);
        int slot = hash % this.capacity;
        int previousSlot = -1;
        while (true) {
            slotIndex = slot * 6;
            if (this.table.get(slotIndex) == -1) {
                break;
            }
            if (keyMatches(key, slotIndex)) {
                // Remembers the last slot with an equal key so the new entry can be chained after
                // it.
                previousSlot = slot;
            }
            slot = (slot + 1) % this.capacity;
        }
        this.table.set(slotIndex, hash);
        this.table.set(slotIndex + 1, keyStart);
        this.table.set(slotIndex + 2, keyEnd);
        this.table.set(slotIndex + 3, valueStart);
        this.table.set(slotIndex + 4, valueEnd);
        this.table.set(slotIndex + 5, -1);
        if (previousSlot != -1) {
            // Links the earlier equal key to this slot, keeping duplicates reachable in insertion
            // order.
            this.table.set((previousSlot * 6) + 5, slot);
        }
        this.size++;
    }

    public final void clear() {
        // Capacity goes to zero so the next insert rebuilds a table.
        this.size = 0;
        this.capacity = 0;
        ArrayPools.tablePool.release(this.table);
        this.table = (PagedIntArray) ArrayPools.tablePool.acquire();
    }

    public final TextSlice valueAt(int slotIndex) {
        return (TextSlice) this.source.subSequence(this.table.get(slotIndex + 3), this.table.get(slotIndex + 4));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        PagePool pagePool = ArrayPools.pagePool;
        SequenceIterator iterator = SequenceUtils.iteratorOf((BinaryCallback) this.table.createSequence().block);
        while (iterator.hasNext()) {
            int entryIndex = ((Number) iterator.next()).intValue();
            sb.append("");
            sb.append(keyAt(entryIndex));
            sb.append(" => ");
            sb.append(valueAt(entryIndex));
            sb.append("\n");
        }
        return sb.toString();
    }
}
