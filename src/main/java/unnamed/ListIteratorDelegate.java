/*
 * Iterator adapter whose next passes each delegate element through the abstract transform; hasNext
 * and remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class ListIteratorDelegate<E, B> implements Iterator<E> {
    public final Iterator<? extends B> delegate;

    public ListIteratorDelegate(Iterator<? extends B> iterator) {
        // getClass throws NullPointerException on a null iterator, so construction fails at once.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final E next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    public abstract E transform(B b);
}
