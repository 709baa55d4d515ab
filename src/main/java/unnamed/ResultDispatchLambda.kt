package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a handler that launches a start dispatch for the given [Position], waits on the
 * signal and then launches a result dispatch with whether the signal completed.
 */
internal fun resultDispatchLambda(
    scope: CoroutineScope,
    slot: ContentSlot,
    callback: Callback,
): suspend ResettableSignal.(Position) -> Unit = { position ->
    scope.launch { dispatchStart(slot, position, callback) }
    val completed = await()
    scope.launch { dispatchResult(slot, callback, completed) }
}
