/*
 * Provides a read-only list iterator whose subclasses define `elementAt`, which reads through a
 * shared EventBus cursor. `next` counts up to `size`, and `previous` replays the sequence from
 * `start`. `add`, `set` and `remove` throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedListIterator implements ListIterator {
    public final int start;
    public final int size;
    public final EventBus cursor;
    /**
     * Counts elements already returned, starting at 0 whatever `start` is.
     */
    public int index;

    public abstract Object elementAt(EventBus cursor);

    /**
     * The index parameter positions the cursor and becomes `start`. The iterator's own `index`
     * still begins at 0.
     */
    public IndexedListIterator(EventBus list, int index, int size) {
        this.start = index;
        this.size = size;
        this.cursor = new EventBus(index, list);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (this.index < this.size) {
            this.index += 1;
            return this.elementAt(this.cursor);
        }
        // `null` is returned only if this call returns normally.
        SerialErrors.noSuchElement();
        return null;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        // Rewinds the cursor to `start` and calls `elementAt` for each earlier element so the next
        // call yields the target. This depends on every `elementAt` call moving the cursor
        // forward. Trace: from index 3 it reads two elements to skip, returns the third, and
        // leaves `index` at 3. Cost grows linearly with position.
        int target = this.index - 1;
        this.cursor.position = this.start;
        this.index = 0;

        while (this.index < target) {
            this.index += 1;
            this.elementAt(this.cursor);
        }

        this.index += 1;
        return this.elementAt(this.cursor);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException in all cases.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
