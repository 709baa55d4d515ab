/*
 * Holds the mutex while applying a SwitchAction to preferences, then scrolls a non-empty list to
 * its first item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

suspend fun CoroutineScope.runMutexLock(
    sourceMutex: Mutex,
    strict: Boolean,
    items: List<Any?>,
    source: LazyListState,
) {
    sourceMutex.lock()
    try {
        SettingsStore.updatePreferences(true, SwitchAction(strict, 5)::invoke)
        if (items.isNotEmpty()) {
            source.scrollToItem(0, 0)
        }
    } finally {
        // Released in finally so a failed update or cancelled scroll does not leave the mutex
        // locked.
        sourceMutex.unlock(null)
    }
}
