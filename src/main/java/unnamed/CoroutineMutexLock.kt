/*
 * Under the lock, updates preferences and, when items exist, scrolls the source; the finally block
 * unlocks even if a step throws.
 */
package unnamed

suspend fun TaskScope.runMutexLock(
    sourceMutex: SuspendLock,
    strict: Boolean,
    items: List<Any?>,
    source: Source,
) {
    sourceMutex.lock()
    try {
        SettingsStore.updatePreferences(true, SwitchAction(strict, 5))
        if (items.isNotEmpty()) {
            source.scroll(ScrollPriority.Default, ServiceStartCoroutine(source, 0, 0, null))
        }
    } finally {
        sourceMutex.unlock(null)
    }
}
