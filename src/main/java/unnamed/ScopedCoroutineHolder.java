/*
 * Extends the scoped holder base with a Query that is fixed at construction and returned unchanged
 * by getDispatcher.
 */
package unnamed;

public final class ScopedCoroutineHolder extends ScopedHolderBase {
    public final Query dispatcher;

    public ScopedCoroutineHolder(Query query, HolderKey holderKey, HolderType holderType, HolderSource holderSource) {
        super(holderKey, holderType, holderSource);
        this.dispatcher = query;
    }

    @Override
    public final Query getDispatcher() {
        return this.dispatcher;
    }
}
