/*
 * Function whose kind picks the test: kinds 0 and 1 report whether the held collection contains
 * the argument, and other kinds treat the argument as a list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        int i = this.kind;
        Collection items = this.collection;
        switch (i) {
            case 0:
                return Boolean.valueOf(items.contains(value));
            case 1:
                return Boolean.valueOf(items.contains(value));
            default:
                // Drops from the argument list each element not in the collection and returns true
                // only if the list changed.
                return Boolean.valueOf(((List) value).retainAll(items));
        }
    }
}
