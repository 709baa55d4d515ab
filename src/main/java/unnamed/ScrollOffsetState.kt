/*
 * Tracks an anchored draggable position: the current and settled values, a `NaN`-until-set offset,
 * and a set of anchors. Drags run through `MutateBlock` with a priority and the shared
 * `mutationQueue`. `updateAnchors` applies new anchors at once when that queue's mutex is free,
 * and otherwise parks the target in `pendingTarget`.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ScrollOffsetState(
    initialValue: Any?,
    var confirmValueChange: (Any?) -> Boolean = Factory(8),
) {
    val mutationQueue: MutationQueue = MutationQueue()
    val currentValue = stateOf(initialValue)
    val settledValue = stateOf(initialValue)
    val closestValue = derivedState(DerivedValue(this, 0))
    /**
     * `NaN` marks an offset that has not been set yet. `requireOffset` reports it, and
     * `newOffsetForDelta` treats it as 0.
     */
    val offset = FloatValue(Float.NaN)

    init {
        Counter(0)
        SnapshotMarker(SnapshotState.current().id())
    }

    val lastVelocity = FloatValue(0.0f)
    val pendingTarget = stateOf(null)
    val anchorsState = stateOf(Objects2(EmptyValues.list, floatArrayOf()))
    val dragScope = Node(this)

    suspend fun drag(block: suspend (Any?, Any?) -> Any?) {
        coroutineScope(MutateBlock(DragPriority.Default, mutationQueue, DragAction(this, block, 0)))
    }

    fun refreshAnchors(newAnchors: Objects2) {
        // With a known offset, the value nearest that offset in the new anchors is preferred.
        // `closestValue` is used when there is no offset or no match.
        val target = if (!offset.value.isNaN()) {
            newAnchors.valueNear(offset.value) ?: closestValue.value
        } else {
            closestValue.value
        }
        updateAnchors(newAnchors, target)
    }

    suspend fun dragToValue(target: Any?, priority: DragPriority, block: suspend (Any?, Any?, Any?) -> Any?) {
        // A target with no anchor position is not animated. It becomes current and settled only if
        // `confirmValueChange` accepts it, and otherwise nothing changes.
        if (!currentAnchors().hasPositionFor(target)) {
            if (confirmValueChange(target)) {
                settledValue.value = target
                currentValue.value = target
            }
            return
        }
        try {
            coroutineScope(MutateBlock(priority, mutationQueue, TargetedDrag(this, target, block, 0)))
        } finally {
            // `pendingTarget` is cleared whether the drag completes, throws or is cancelled.
            pendingTarget.value = null
        }
    }

    fun currentAnchors(): Objects2 = anchorsState.value as Objects2

    /**
     * Example: offset `NaN`, delta 30, bounds 0..20 gives 0+30 coerced to 20. `coerceIn` throws if
     * the lower bound exceeds the upper bound.
     */
    fun newOffsetForDelta(value: Float): Float =
        ((if (offset.value.isNaN()) 0.0f else offset.value) + value).coerceIn(
            currentAnchors().lowerBound(),
            currentAnchors().upperBound()
        )

    fun requireOffset(): Float {
        // This only reports the problem and then still returns `NaN`.
        if (offset.value.isNaN()) {
            Logger.reportIllegalState(
                "The offset was read before being initialized. " +
                        "Did you access the offset in a phase before layout, like effects or composition?"
            )
        }
        return offset.value
    }

    fun updateAnchors(anchors: Objects2, latestTarget: Any?) {
        // Equal anchors return early, leaving `pendingTarget` and the values untouched.
        if (currentAnchors() == anchors) return
        anchorsState.value = anchors
        val lock = mutationQueue.mutex
        // `tryLock` does not suspend. If a mutation holds the mutex, the target is recorded in
        // `pendingTarget` instead.
        val acquired = lock.tryLock()
        if (acquired) {
            try {
                val newOffset = currentAnchors().positionOf(latestTarget)
                // A `NaN` position leaves the offset alone, but the current and settled values are
                // still set to `latestTarget`.
                if (!newOffset.isNaN()) {
                    dragScope.dragTo(newOffset)
                    pendingTarget.value = null
                }
                currentValue.value = latestTarget
                settledValue.value = latestTarget
            } finally {
                lock.unlock(null)
            }
        }
        if (!acquired) {
            pendingTarget.value = latestTarget
        }
    }
}
