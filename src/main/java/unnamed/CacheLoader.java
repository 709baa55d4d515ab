/*
 * Runs cache reads and writes through RoomQuery.performSuspending on the given scope, wrapping
 * each operation in a callback object. loadAll passes true and false for the two flags, while
 * update and delete pass false and true. Their callbacks receive this loader and the entries and
 * are told apart by code 2 for update and 1 for delete.
 */
package unnamed;

public final class CacheLoader {

    public final ScopeProvider scope;

    public final MemoryStore memoryCache;

    public final RoomDeletionOrUpdateAdapter diskReader;

    public final RoomDeletionOrUpdateAdapter diskWriter;

    public CacheLoader(ScopeProvider scope) {
        super();
        this.scope = scope;

        this.memoryCache = new MemoryStore(0);
        this.diskReader = new RoomDeletionOrUpdateAdapter(0);
        this.diskWriter = new RoomDeletionOrUpdateAdapter(1);
    }

    public final Object loadAll(Continuation cont) {
        return RoomQuery.performSuspending(cont, this.scope, true, false, new DispatchFunction3(16));
    }

    public final Object update(CacheEntry[] entries, SuspendContinuation cont) {
        CacheCallback callback = new CacheCallback(this, entries, 2);
        return RoomQuery.performSuspending(cont, this.scope, false, true, callback);
    }

    public final Object delete(CacheEntry[] entries, SuspendContinuation cont) {
        CacheCallback callback = new CacheCallback(this, entries, 1);
        Object result = RoomQuery.performSuspending(cont, this.scope, false, true, callback);

        // A suspended call hands back the marker so the caller suspends; otherwise the operation's
        // result is dropped and Unit is returned, unlike update, which passes its result through.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
