/*
 * Walks a 32-way trie in both directions. path holds the node at each level from the root down to
 * the current leaf, and path[depth - 1] is the leaf. After each step, only the levels whose 5-bit
 * index digit wrapped are rebuilt.
 */
package unnamed;

public final class PersistentVectorIterator2 extends AbstractIndexedIterator {
    public int depth;
    public Object[] path;
    public boolean atEnd;

    public final Object currentElement() {
        int position = this.index;
        int index = position & 0x1F;
        int p = this.depth - 1;
        return ((Object[]) this.path[p])[index];
    }

    public final void rebuildPath(int targetIndex, int setFrom) {
        int p = this.depth;
        // Example: depth 3 and setFrom 1 start at shift 10, so path[1] is picked by bits 10-14 and
        // path[2] by bits 5-9 of targetIndex.
        int shift = (p - setFrom) * 5;
        while (setFrom < p) {
            Object[] objArr = this.path;
            objArr[setFrom] = ((Object[]) objArr[setFrom - 1])[(targetIndex >> shift) & 0x1F];
            shift -= 5;
            setFrom++;
        }
    }

    public final void moveToLeaf(int digit) {
        int i = 0;
        int current = this.index;
        // Counts the low 5-bit groups equal to digit. After next moves to index 32, only the
        // lowest group is 0, so only the leaf is reloaded.
        while (((current >> i) & 0x1F) == digit) {
            i += 5;
        }
        if (i > 0) {
            int level = (this.depth - 1) - (i / 5);
            rebuildPath(current, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        Object element = currentElement();
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        // At size the path stays on the last leaf, so previous can return that element without
        // rebuilding.
        if (nextIndex == this.size) {
            this.atEnd = true;
        } else {
            moveToLeaf(0);
        }
        return element;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Failures.noSuchElement();
            return null;
        }
        this.index--;
        if (this.atEnd) {
            this.atEnd = false;
            return currentElement();
        }
        moveToLeaf(31);
        return currentElement();
    }

    public PersistentVectorIterator2(int index, int size, int level) {
        super(index, size, level);
    }
}
