package unnamed

/**
 * Moves the state to Revealed or Closed unless it is dismissed or already settled there.
 */
suspend fun revealModeCoroutine(threshold: Float, reveal: Boolean, offset: ScrollOffsetState, onStartDragging: ModeAction) {
    // A zero threshold skips the whole update, so no dispatch happens.
    if (threshold != 0f) {
        val reveal = if (reveal) ModeVisibility.Revealed else ModeVisibility.Closed
        // Dispatches when either the derived offset or the target differs from the wanted
        // visibility; Dismissed is never overridden.
        if (offset.targetState.value != ModeVisibility.Dismissed && (offset.derivedOffset.value != reveal || offset.targetState.value != reveal)) {
            dispatch(offset, reveal, onStartDragging)
        }
    }
}
