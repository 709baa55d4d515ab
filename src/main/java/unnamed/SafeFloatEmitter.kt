/*
 * Returns the delegate's fling result for velocity v, using no-op callbacks, and afterwards calls
 * onHidden if the sheet state is Hidden.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SafeFloatEmitter(
    val delegate: FlingDelegate,
    val state: ScrollOffsetState,
    val onHidden: MutableState<() -> Unit>,
) : FloatEmitter {
    override suspend fun emit(block: ScrollContext, v: Float): Float {
        return try {
            delegate.fling(block, v, FlingCallbacks.noOp)
        } finally {
            // This runs in finally, so a fling that throws or is cancelled still calls onHidden
            // when the sheet is Hidden.
            val currentState = state.currentValue.value
            if (currentState == SheetVisibility.Hidden) {
                onHidden.value.invoke()
            }
        }
    }
}
