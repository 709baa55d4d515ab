/*
 * Records resource events in a queue and applies them to pendingSet on flush, while caching one
 * callback per tracked resource. The constructor registers a callback as a global snapshot apply
 * observer and wraps it in flusher. reset disposes flusher and clears the queue, the cache and
 * pendingSet. invalidate drops a resource's cached callback, queues its removal and flushes at
 * once.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopedEventQueue extends EffectBase {
    public final ObjectSet lock;

    public final ArrayList eventQueue;
    public final TagHolder resourceMap;
    public final DisposableAction flusher;

    public final TagHolder pendingSet = Strings.newMap();

    public ScopedEventQueue() {
        super(4);
        ObjectSet defaultSet = SetDefaults.instance;
        this.lock = new ObjectSet();
        this.eventQueue = new ArrayList();
        this.resourceMap = new TagHolder();

        ContentLambda5 callback = new ContentLambda5(28, this);
        GlobalSnapshots.advance(GlobalSnapshots.emptyCallback);

        // Replaces the observer list under the global lock, so concurrent registrations cannot
        // overwrite each other's additions.
        synchronized (GlobalSnapshots.lock) {
           GlobalSnapshots.applyObservers = CollectionJoins.plus(GlobalSnapshots.applyObservers, callback);
        }

        this.flusher = new DisposableAction(11, callback);
    }

    @Override
    public final void enqueue(TrackedResource resource) {
        // Every resource passed here becomes a removal event for its scope.
        DelegatingHolder2 holder = new DelegatingHolder2(resource);
        this.eventQueue.add(holder);
    }

    @Override
    public final void flush() {
        // Applies events in queue order: scoped values are added to pendingSet, holder events
        // remove the scope they wrap, and any other event type throws, leaving the queue
        // uncleared.
        synchronized (this.stateLock) {
            ArrayList list = this.eventQueue;
            int size = list.size();

            for(int i = 0; i < size; ++i) {
                QueuedEvent event = (QueuedEvent)list.get(i);
                if (event instanceof TypedValue2) {
                   Strings.addScoped(this.pendingSet, ((TypedValue2)event).value, ((TypedValue2)event).scope);
                } else {
                    if (!(event instanceof DelegatingHolder2)) {
                       throw new BaseException(0);
                    }

                   Strings.removeScope(this.pendingSet, ((DelegatingHolder2)event).inner);
                }
            }
        }

        this.eventQueue.clear();
    }

    @Override
    public final void reset() {
        this.flusher.dispose();
        this.eventQueue.clear();
        this.resourceMap.clear();
        synchronized (this.stateLock) {
            this.pendingSet.clear();
        }
    }

    @Override
    public final Function1 getOrCreate(TrackedResource key) {
        TagHolder map = this.resourceMap;
        Object index = map.get(key);
        Function1 result = (Function1)index;
        // On a miss, creates a callback bound to this queue and key and stores it, so later calls
        // for the same key return that same instance.
        if (index == null) {
            int slot = map.findInsertIndex(key);
            index = new SwitchLambda(this, 19, key);
            // a negative slot encodes the insertion point
            if (slot < 0) {
                slot = -(slot + 1);
            }

            Object[] arr = map.values;
            Object scope = arr[slot];
            map.keys[slot] = key;
            arr[slot] = index;
            result = (Function1)index;
        }

        return result;
    }

    @Override
    public final void invalidate(ResourceScope resScope) {
        TagHolder map = this.resourceMap;
        // Removing the cached callback first means the next getOrCreate for this scope builds a
        // fresh one.
        map.remove(resScope);
        this.enqueue(resScope);
        this.flush();
    }
}
