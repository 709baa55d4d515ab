/*
 * Loads the stored value for one mode into a StateHolder. It first runs a check on the IO
 * dispatcher and calls Refresher.refresh when that check returns true. loadAndSync runs a sync
 * action before all of this.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdateCoroutine
constructor(
    private val mode: Mode,
    private val state: StateHolder,
)
{
    suspend fun loadOnce() {
        val refreshed = withContext(Dispatchers.IO, IoCheck(2, null, 6))
        state.setValue(
            ModeStates.read(mode),
        )
        if (refreshed) Refresher.refresh()
    }

    suspend fun loadAndSync() {
        SyncCoordinator.execute(true, ModeAction(8, mode))
        val refreshed = withContext(Dispatchers.IO, ModeCheck(mode, null, 5))
        state.setValue(
            ModeStates.read(mode),
        )
        if (refreshed) Refresher.refresh()
    }

}
