package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells listeners (screens, the web console) that stored configs changed after a write and sync. */
object ConfigChangeNotifier {
    private val mutableChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val changes: SharedFlow<Unit> = mutableChanges

    fun notifyChanged() {
        mutableChanges.tryEmit(Unit)
    }
}
