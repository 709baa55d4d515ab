/*
 * Builds an iterator over source chosen by kind. Kind 0 gives a LazyIterator, kind 2 gives a
 * ChainIterator, and any other unlisted kind gives a LazyIterator built with byte 0, each
 * constructed from this object. Kind 1 is the only eager case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LazyIterable implements Sequence {
    public final int kind;
    public final Object source;
    public final Object transform;

    public LazyIterable(Object source, int kind, Object transform) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        Iterator result;
        switch(this.kind) {
            case 0: {
                return new LazyIterator(this);
            }
            case 1: {
                // Every call to iterator reads all of source, taken as a SourceSequence, into a
                // list and sorts it with transform as a KeyComparator before returning the first
                // element. An endless source therefore never yields anything.
                Object source = this.source;
                ArrayList list = Sequences.toArrayList(((SourceSequence)source));
                KeyComparator comparator = (KeyComparator)this.transform;
                CollectionSorting.sortWith(list, comparator);
                result = list.iterator();
                break;
            }
            case 2: {
                return new ChainIterator(this);
            }
            default: {
                return new LazyIterator(this, (byte) 0);
            }
        }
        return result;
    }
}
