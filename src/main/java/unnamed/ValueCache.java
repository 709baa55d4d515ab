/*
 * Keeps one CachedEntry per context key, holding a slot number, a value and a composable Shape
 * created on demand. getOrCreateComposable replaces an entry when the slot or value changes.
 * getCachedValue falls back to an index lookup in the provider's result when no entry exists.
 */
package unnamed;

/**
 * Caches composable blocks per key; values not cached are looked up in the fallback provider.
 */
public final class ValueCache {

    public final EventListener2 owner;
    public final StateResetAction fallbackProvider;
    public final TagHolder entries;

    public ValueCache(EventListener2 owner, StateResetAction fallbackProvider) {
        this.owner = owner;
        this.fallbackProvider = fallbackProvider;
        long[] emptyMetadata = ScatterDefaults.EMPTY_METADATA;
        this.entries = new TagHolder();
    }

    public final SuspendFunction2 getOrCreateComposable(Object ctx, int pc, Object packetInfo) {
        CachedEntry stuff = (CachedEntry) this.entries.get(ctx);
        
        // The entry is rebuilt when it is missing, when its slot differs, or when its value is not
        // equal. Example: an entry cached with slot 3 and value "a", asked for with slot 4, is
        // replaced, and its old composable is no longer returned.
        if (stuff == null || stuff.slot != pc || !Objects2.areEqual(stuff.value, packetInfo)) {
            
            CachedEntry newStuff = new CachedEntry(this, pc, ctx, packetInfo);
            this.entries.put(ctx, newStuff);
            Shape composeShape = newStuff.composable;
            if (composeShape != null) {
                return composeShape;
            }
            ComposeBlock newBlock = new ComposeBlock(this, 3, newStuff);
            // Both branches build the Shape with the same flag and key. An entry's composable is
            // created only once and then reused.
            Shape newComposeShape817 = new Shape(newBlock, true, 818252804);
            newStuff.composable = newComposeShape817;
            return newComposeShape817;
        }

        // An unchanged entry returns its existing composable, so repeated calls with the same
        // arguments give the same object.
        Shape composeShape2 = stuff.composable;
        if (composeShape2 != null) {
            return composeShape2;
        }

        ComposeBlock block = new ComposeBlock(stuff.owner, 3, stuff);

        boolean isStatic = true;

        Shape newComposeShape818 = new Shape(block, isStatic, 818252804);
        stuff.composable = newComposeShape818;

        return newComposeShape818;
    }

    
    public final Object getCachedValue(Object ctx) {
        // A null key returns null without invoking the fallback provider.
        if (ctx == null) {
            return null;
        }
        CachedEntry stuff = (CachedEntry) this.entries.get(ctx);
        if (stuff != null) {
            return stuff.value;
        }
        // The provider is invoked on every miss. An index of -1 means the key is absent there too,
        // and null is returned.
        ResultValue provider = (ResultValue) this.fallbackProvider.invoke();

        int index = provider.indexOf(ctx);

        if (index != -1) {
            return provider.valueAt(index);
        }
        return null;
    }

}
