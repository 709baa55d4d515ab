/*
 * Interface for local reads: a filtered query that also takes a predicate, a keyed lookup with an
 * int mode, three set getters and two keyed listings.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface LocalDataSource {
    ItemFilter defaults = ItemFilter.DEFAULT;

    Collection queryItems(QueryFilter filter, Function1 predicate);

    Session findById(ItemKey key, int mode);

    Set getFavorites();

    Set getHistory();

    Set getPending();

    Collection listByType(ItemKey key, int mode);

    Collection listByCategory(ItemKey key, int mode);
}
