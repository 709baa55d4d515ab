/*
 * Tracks a set of named database tables through a TrackerImpl built in the constructor, which
 * reports invalidated names back by calling this tracker's notifyInvalidatedObservers with a set.
 * The constructor also creates the observer map with its lock, two TrackerTask instances and a
 * lock object. awaitRefresh lets a coroutine wait on the implementation's sync.
 */
package unnamed;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final Database database;
    public final TrackerImpl implementation;
    public final String[] tableNames;
    public final TrackerTask refreshTask;
    public final TrackerTask syncTask;
    public MultiInstanceClient multiInstanceClient;
    public Intent multiInstanceIntent;
    public final LinkedHashMap observerMap;
    public final ReentrantLock observerMapLock;
    public final Object trackerLock;

    public InvalidationTracker(Database database, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = database;
        this.tableNames = strArr;
        // The method-reference lambda binds notifyInvalidatedObservers(Set) on this tracker, so
        // the implementation can report back; useTempTable is read from the database once, at
        // construction.
        TrackerImpl trackerImpl = new TrackerImpl(database, linkedHashMap, linkedHashMap2, strArr, database.useTempTable, new MethodReferenceLambda(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 16));
        this.implementation = trackerImpl;
        this.observerMap = new LinkedHashMap();
        this.observerMapLock = new ReentrantLock();
        // Both tasks wrap this tracker and differ only in the selector they are built with, 12 or
        // 13.
        this.refreshTask = new TrackerTask(this, 12);
        this.syncTask = new TrackerTask(this, 13);
        Collections.newSetFromMap(new IdentityHashMap());
        this.trackerLock = new Object();
        // The refresh callback is wired last, after every final field of this tracker has been
        // assigned.
        trackerImpl.refreshCallback = new DispatchTask(4, this);
    }

    /**
     * Runs the implementation's sync with the given block; if sync suspends, the
     * COROUTINE_SUSPENDED marker is returned so the caller suspends too, otherwise the result is
     * dropped and Unit is returned.
     */
    public final Object awaitRefresh(SuspendBlock suspendBlock) {
        Object result = this.implementation.sync(suspendBlock);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
