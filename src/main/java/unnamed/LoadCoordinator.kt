/*
 * Lets one load at a time run behind a lock. It publishes a PendingLoad with the descriptor and
 * continuation, suspends until resumed with an InstallResult, then clears the slot and releases
 * the lock.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class LoadCoordinator {
    private val mutex = ProfileStore()
    private val state = CompositionKeyHelper.createState<PendingLoad?>(null)

    suspend fun load(descriptor: Descriptor): InstallResult? {
        mutex.lock()
        return try {
            try {
                suspendCancellableCoroutine { cont ->
                    state.value = PendingLoad(descriptor, cont)
                }
            } finally {
                state.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun LoadCoordinator.loadString(message: String): InstallResult? =
            load(Descriptor(1, message, null, false))
    }
}
