/*
 * Wraps another LocalDataSource and forwards every lookup to it, reached either lazily or directly
 * depending on the constructor. The mode field records which form is in use. Mode 0 means delegate
 * is a LazyValue built from a StorageProvider and a transformer, and it is invoked by
 * resolveDelegate on every forwarded call. Mode 1 means delegate is already a LocalDataSource. In
 * mode 1 the three list and query methods also pass their results through ItemFilters, using a
 * different selector per method. In mode 0 results come back unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class DelegatingDataSource implements LocalDataSource {
    public final int mode;
    public final Object delegate;

    /**
     * Lazy form with mode 0, so list and query results are not filtered.
     */
    public DelegatingDataSource(StorageProvider delegate, Action transformer){
        super();
        this.mode = 0;
        this.delegate = (Object)(new LazyValue(delegate, new ActionAdapter(1, transformer)));
    }

    @Override
    public Collection listByType(ItemKey t, int n) {
        return (this.mode != 0) ? ItemFilters.filterBy(this.primaryDelegate(t, n), ItemSelectors.FOR_TYPE) : this.primaryDelegate(t, n);
    }

    @Override
    public Collection listByCategory(ItemKey t, int n) {
        return (this.mode != 0) ? ItemFilters.filterBy(this.secondaryDelegate(t, n), ItemSelectors.FOR_CATEGORY) : this.secondaryDelegate(t, n);
    }

    @Override
    public Collection queryItems(ItemQuery query, Lambda1 transformer) {
        // Only CategoryItem results are filtered. Every other item is kept unfiltered and joined
        // after the filtered category items through CollectionJoins.plus.
        if (this.mode != 0) {
            Iterable items = (Iterable) this.collectDelegate(query, transformer);
            ArrayList categoryItems = new ArrayList();
            ArrayList otherItems = new ArrayList();
            for (Object item : items) {
                if (item instanceof CategoryItem) {
                    categoryItems.add(item);
                    continue;
                }
                otherItems.add(item);
            }
            return CollectionJoins.plus(ItemFilters.filterBy(categoryItems, ItemSelectors.FOR_QUERY), otherItems);
        }
        return this.collectDelegate(query, transformer);
    }

    @Override
    public ItemRecord findById(ItemKey key, int n) {
        return this.resolveDelegate().findById(key, n);
    }

    @Override
    public Set getHistory() {
        return this.resolveDelegate().getHistory();
    }

    @Override
    public Set getFavorites() {
        return this.resolveDelegate().getFavorites();
    }

    @Override
    public Set getPending() {
        return this.resolveDelegate().getPending();
    }

    /**
     * Recurses through nested DelegatingDataSource wrappers until it reaches a delegate that is
     * not one. The delegate is resolved up to twice per level.
     */
    public final LocalDataSource unwrap() {
        LocalDataSource unwrapped;
        if (this.resolveDelegate() instanceof DelegatingDataSource) {
            unwrapped = ((DelegatingDataSource)this.resolveDelegate()).unwrap();
        } else {
            unwrapped = this.resolveDelegate();
        }

        return unwrapped;
    }

    public final LocalDataSource resolveDelegate() {
        Object resolved;
        // Mode 1 stores the source itself; mode 0 stores a LazyValue whose invoke result is cast
        // to LocalDataSource.
        if (this.mode != 0) {
            resolved = (LocalDataSource)this.delegate;
        } else {
            resolved = ((LazyValue)this.delegate).invoke();
        }

        return (LocalDataSource)resolved;
    }

    public final Collection primaryDelegate(ItemKey t, int n) {
        return this.resolveDelegate().listByType(t, n);
    }

    public final Collection secondaryDelegate(ItemKey t, int n) {
        return this.resolveDelegate().listByCategory(t, n);
    }

    public final Collection collectDelegate(ItemQuery query, Lambda1 transformer) {
        return this.resolveDelegate().queryItems(query, transformer);
    }

    /**
     * Direct form with mode 1, so the list and query methods filter their results.
     */
    public DelegatingDataSource(LocalDataSource delegate) {
        super();
        this.mode = 1;
        this.delegate = delegate;
    }

}
