/*
 * Read-only list view over an ElementListImpl. size, get, node lookup and both iterators forward
 * to the delegate, and elements from get are cast to String. The view serves as its own root.
 * Leaves come back as an unmodifiable wrapper over the delegate's elements, and adding a leaf is
 * rejected.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RopeNodeList, RandomAccess {
    public final ElementListImpl delegate;

    public StringListView(ElementListImpl elementListImpl) {
        this.delegate = elementListImpl;
    }

    @Override
    public final ByteBlob getNode(int i) {
        return delegate.getNode(i);
    }

    public final List getLeaves() {
        return Collections.unmodifiableList(delegate.elements);
    }

    @Override
    public final StringListView getRoot() {
        return this;
    }

    public final Object get(int i) {
        // The cast means a non-String element throws ClassCastException here.
        return (String) delegate.get(i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    public final ListIterator listIterator(int i) {
        StringListIterator stringListIterator = new StringListIterator();
        // The wrapper is created first, then given the delegate's iterator positioned at i.
        stringListIterator.iterator = delegate.listIterator(i);
        return stringListIterator;
    }

    public final Iterator iterator() {
        StringIterator stringIterator = new StringIterator();
        stringIterator.iterator = delegate.iterator();
        return stringIterator;
    }

    /**
     * Always throws UnsupportedOperationException; add, set and remove are not overridden, so the
     * AbstractList versions throw as well.
     */
    public final void addLeaf(FieldElement fieldElement) {
        throw new UnsupportedOperationException();
    }
}
