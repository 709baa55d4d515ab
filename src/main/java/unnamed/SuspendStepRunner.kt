/*
 * A flow collector whose kind picks the handler: kind 0 refreshes the sync store when a toggle
 * turns true, kind 1 only casts the value to Tick, and any other kind passes batch events to the
 * batch processor. Cancellation is rethrown so that the collecting coroutine still stops, while
 * other failures are swallowed. The companion keeps one shared instance for each kind.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendStepRunner(@JvmField val kind: Int) : ValueCollector<Any?> {

    suspend fun handleEvent(event: Event) {
        val batch = event as? BatchEvent
        if (batch != null) {
            val items = batch.items
            try {
                BatchProcessor.process(items)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failures other than cancellation are ignored
            }
        }
    }

    suspend fun handleToggle(enabled: Boolean) {
        if (enabled) {
            try {
                SyncStore.refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failures other than cancellation are ignored
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleToggle(value as Boolean)
            // A value that is not a Tick throws ClassCastException, and nothing else is done.
            1 -> value as Tick
            else -> handleEvent(value as Event)
        }
    }

    companion object {
        @JvmField
        val ON_TOGGLE = SuspendStepRunner(0)

        @JvmField
        val ON_TICK = SuspendStepRunner(1)

        @JvmField
        val ON_EVENT = SuspendStepRunner(2)
    }
}
