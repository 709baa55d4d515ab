/*
 * Claims leftover nested-scroll offset and fling velocity for the owner's scroll state, but only
 * while flinging is enabled.
 */
package unnamed

/**
 * Passes remaining scroll deltas and fling velocities on to [flingOwner] while [flingEnabled] is set.
 */
class ScrollFlingConnection(
    val flingOwner: StateOwner,
    var flingEnabled: Boolean
) : NestedScrollHandler {

    override fun applyFlingOffset(
        contentBounds: Int,
        source: Long,
        offset: Long
    ): Long {
        // Returning zero claims none of the offset, both when disabled and while the owner's own
        // scroll is in progress.
        if (!flingEnabled || flingOwner.scrollState.isScrollInProgress()) return 0L

        // The offset is reduced to the owner's axis and direction-corrected before dispatch; the
        // consumed amount is corrected back before being turned into an offset.
        val forSpring = flingOwner.reverseIfNeeded(flingOwner.singleAxisOffset(offset))
        val momentum = flingOwner.reverseIfNeeded(flingOwner.scrollState.dispatchDelta(forSpring))

        return flingOwner.toOffset(momentum)
    }

    override suspend fun settleFling(
        context: Long,
        overrideObserver: Long
    ): Any? {
        if (!flingEnabled) return PackedVelocity(0L)
        // Returns the input velocity minus what doFlingAnimation returns; while the owner is
        // already flinging nothing is subtracted, so the full input velocity is reported.
        return PackedVelocity(
            PackedVelocity.subtract(
                overrideObserver,
                if (flingOwner.isFlinging) 0L else (flingOwner.doFlingAnimation(overrideObserver) as PackedVelocity).packedValue
            )
        )
    }
}
