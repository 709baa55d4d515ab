/*
 * Answers key lookups over a fixed list of keyed entries by scanning it linearly. Keys are
 * compared with the query through Objects2.areEqual.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class KeyedEntryFilter implements EntryIndex {

    public final ArrayList entries;

    public KeyedEntryFilter(ArrayList entries) {
        this.entries = entries;
    }

    /**
     * Returns true for an empty list. The scan stops and returns false at the first entry whose
     * key equals the query.
     */
    @Override public final boolean noneMatches(Query rawKey) {
        Iterator it = this.entries.iterator();
        if (!it.hasNext()) {
            return true;
        }
        do {
            if (Objects2.areEqual(((KeyedEntryImpl) ((KeyedEntry) it.next())).key, rawKey)) {
                return false;
            }
        } while (it.hasNext());
        return true;
    }

    /**
     * Appends every match in list order, so duplicates stay. outList is added to, not cleared.
     */
    @Override public final void collectMatches(Query rawKey, ArrayList outList) {
        for (Object first : this.entries) {
            if (Objects2.areEqual(((KeyedEntryImpl) ((KeyedEntry) first)).key, rawKey)) {
                outList.add(first);
            }
        }
    }

    @Override public final Collection findAll(Query rawKey, UnaryFunction typeFilter) {
        // Maps the entries through EntryFunctions.KEY_OF and keeps the items accepted by a
        // KeyedFunction built on rawKey. The result is collected into a list; typeFilter plays no
        // part.
        return SequenceOps.toList(SequenceOps.filter(new MappedSequence(new IterableSequence(1, this.entries), EntryFunctions.KEY_OF), new KeyedFunction(rawKey, 1)));
    }
}
