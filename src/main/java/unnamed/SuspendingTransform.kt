/*
 * Forwards awaitResult to delegate with step wrapped by mode. Mode 0 and unknown modes use
 * SettingsLookupSuspend, and mode 1 uses TokenistAccumulatorSuspend with a fresh cursor and token.
 */
package unnamed

class SuspendingTransform(
    val delegate: SuspendResolver,
    val mode: Int
) : SuspendResolver {
    override suspend fun awaitResult(step: StepFunction) {
        when (mode) {
            0 -> delegate.awaitResult(SettingsLookupSuspend(step, 2))
            1 -> {
                // Compared by identity, so each call gets its own token.
                val token = Any()
                val cursor = WriteCursor()

                try {
                    delegate.awaitResult(TokenistAccumulatorSuspend(cursor, step, token, 4))
                } catch (abort: AbortSignal) {
                    // Only the abort raised for this collection is swallowed; others propagate.
                    if (abort.token !== token) throw abort
                }
            }
            else -> delegate.awaitResult(SettingsLookupSuspend(step, 7))
        }
    }
}
