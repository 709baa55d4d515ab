/*
 * Lays a mutable override map and an exclusion set over a delegate SchemaHolder. Lookups check
 * exclusions first, then overrides, then the delegate. entries and names merge delegate and
 * override contents and then drop excluded keys. The flag is read from the delegate once, at
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilteredSource implements SchemaHolder {
    public final SchemaHolder delegate;
    public final ValuesBuilder overrides;
    public final LinkedHashSet excluded;
    public final boolean delegateFlag;

    public FilteredSource(SchemaHolder passthrough) {
        this.delegate = passthrough;
        this.overrides = new ValuesBuilder(0);
        this.excluded = new LinkedHashSet();
        this.delegateFlag = passthrough.isDelegateFlagged();
    }

    @Override
    public final Set entries() {
        SchemaHolder delegate = this.delegate;
        ValuesBuilder overrides = this.overrides;
        Iterable entries = SetOps.union(delegate.entries(), (Iterable) new MapEntriesView(true, (Map) overrides.values).entries());

        ArrayList filteredEntries = new ArrayList();
        for (Object entry : entries) {
            // Filtering runs after the union, so an excluded key is hidden whether it came from
            // the delegate or from the overrides.
            if (!this.excluded.contains(((Map.Entry) entry).getKey())) {
                filteredEntries.add(entry);
            }
        }
        return ListUtils.toSet(filteredEntries);
    }

    @Override
    public final List find(String name) {
        // Exclusion wins over both sources: an excluded name returns null even when the overrides
        // hold it.
        if (this.excluded.contains(name)) {
            return null;
        }
        EffectBase overrides = this.overrides;
        // An override key replaces the delegate's values for that name rather than adding to them.
        if (((Map) overrides.values).containsKey(name)) return overrides.getAll(name);

        return this.delegate.find(name);
    }

    @Override
    public final boolean isDelegateFlagged() {
        return this.delegateFlag;
    }

    @Override
    public final Set names() {
        SchemaHolder delegate = this.delegate;
        ValuesBuilder overrides = this.overrides;

        Set delegateColl = delegate.names();
        Set keyCol = ((Map) overrides.values).keySet();
        Set names = SetOps.union(delegateColl, keyCol);
        // Subtracting after the union removes excluded names from both sources at once.
        Set filteredNames = SetOps.minus(names, this.excluded);
        return filteredNames;
    }
}
