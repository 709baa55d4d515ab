/*
 * Iterable over an array of iterables whose iterator is a GeneratorIterator driven by an
 * IterableCursor step that holds this object and the array length. toString walks that same
 * iterator and prints the elements comma-separated inside square brackets.
 */
package unnamed;

import java.util.Iterator;

public final class CombinedIterable implements Iterable {
    public final Iterable[] iterables;

    public CombinedIterable(final Iterable[] iterables) {
        this.iterables = iterables;
    }

    public final Iterator iterator() {
        final IterableCursor cursor = new IterableCursor(this, this.iterables.length);
        final GeneratorIterator iterator = new GeneratorIterator();
        // The iterator starts in INITIAL state with the cursor as its next step before it is
        // handed out.
        iterator.state = IteratorState.INITIAL;
        iterator.nextStep = cursor;
        return iterator;
    }

    public final String toString() {
        final Iterator<Object> iterator = (Iterator<Object>)this.iterator();
        final StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        while (true) {
            final GeneratorIterator generator = (GeneratorIterator)iterator;
            if (!generator.hasNext()) {
                break;
            }
            // The separator goes before every element except the first, so an empty sequence
            // prints as [].
            if (!first) {
                sb.append(", ");
            }
            sb.append(generator.next());
            first = false;
        }
        sb.append(']');
        return sb.toString();
    }
}
