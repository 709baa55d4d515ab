/*
 * A singleton empty sequence. Iterating it returns the shared empty iterator, and asSequence
 * returns this same instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements SequenceA, SequenceB {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterators.ITERATOR;
    }

    @Override
    public SequenceA asSequence() {
        return INSTANCE;
    }
}
