/*
 * Registers the running coroutine's job in the target's job map under the request id. It then runs
 * the deferred work either directly or while holding the target's semaphore.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

suspend fun CoroutineScope.runScoped(factory: ExecutionContext, reference: ScopeTarget, source: JsonRpcParams, terminator: Boolean) {
    val key = source.id
    val current = coroutineContext.job
    // Register the current job under its key, retrying until the swap succeeds
    while (true) {
        val previous = reference.jobs
        // put yields the map to install, which is swapped in only if no other writer has replaced
        // reference.jobs since it was read. Otherwise the loop rereads and tries again.
        val map = previous.put(key, current)
        if (ScopeTarget.jobsUpdater.compareAndSet(reference, previous, map)) {
            // An existing entry under the same key is reported to Telemetry, and the new job
            // replaces it in the map.
            if (previous[key] != null) Telemetry.deletePred(KeyedLambda(key, 2))
            current.invokeOnCompletion(SwitchLambda3(reference, key, current, 22))
            break
        }
    }
    // The terminator path bypasses the semaphore and leaves the pending counter unchanged.
    if (terminator) {
        factory.deferred(source, reference, true)
    } else {
        val expect = reference.semaphore
        try {
            expect.acquire()
            try {
                factory.deferred(source, reference, true)
            } finally {
                expect.release()
            }
        } catch (t: Throwable) {
            // The pending count drops exactly once on either path: here when acquiring or running
            // throws, and below after a normal return.
            ScopeTarget.pendingUpdater.decrementAndGet(reference)
            throw t
        }
        ScopeTarget.pendingUpdater.decrementAndGet(reference)
    }
}
