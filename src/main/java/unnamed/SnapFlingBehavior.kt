/*
 * Turns pointer scroll events into queued offset deltas and plays them out as one scroll that
 * keeps taking in new deltas until input pauses, then passes a fling velocity to onScrollStopped.
 * onPointerEvent sums and scales an event's changes and posts them to velocityChannel when the
 * state can move that way. animateFling drains the channel, scrolls through toPixelDistance inside
 * runExclusive, and repeats while settleAfterDelay receives another delta within 50 ms. Both paths
 * feed samples to the velocity trackers, and offsets are Longs holding x float bits in the upper
 * 32 bits and y in the lower 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.min

class SnapFlingBehavior(
    stateOwner: StateOwner,
    viewHolder: Matrix2,
    scrollConfig: ScrollConfig,
    density: Density
) : ExclusiveTaskRunner(stateOwner, scrollConfig, density) {

    var scrollJob: ErrorForwardingTask? = null
    val viewHolder: Matrix2 = viewHolder

    // Channel acts as a buffer for scroll events.
    val velocityChannel: Channel<OffsetVelocity> = Channel(Int.MAX_VALUE)

    /**
     * Turns the axis delta into a packed offset in scroll direction, runs performScroll on the
     * input's scroll scope, and converts the offset it returns back to a float.
     */
    fun toPixelDistance(input: ScrollInput, delta: Float): Float {
        val logic = scrollLogic
        val reversed = logic.reverseDelta(delta)
        val offset = logic.deltaToOffset(reversed)

        val scrollInput = input.logic
        val targetOffset = scrollInput.performScroll(scrollInput.scrollScope, offset, 1)

        val result = logic.reverseOffset(targetOffset)
        return logic.offsetToFloat(result)
    }

    suspend fun animateFling(
        logic: StateOwner,
        delta: OffsetVelocity,
        threshold: Float,
        speed: Float
    ) {
        // A separate variable is kept because the fallback velocity below takes its direction and
        // orientation from this owner.
        var scrollOwner = logic
        var initial = delta

        val trackers = velocityTrackers
        val target = DataHolder()
        target.value = initial

        // The delta's velocity field is the value passed to addSample with each axis, and each
        // axis is unpacked from its half of offset.
        val startTime = initial.velocity
        val startOffset = initial.offset
        (trackers.xTracker as VelocityTracker).addSample(Float.fromBits((startOffset shr 32).toInt()), startTime)
        (trackers.yTracker as VelocityTracker).addSample(Float.fromBits((startOffset and 0xffffffffL).toInt()), startTime)

        // Everything already buffered is merged into the first target, so the first scroll covers
        // all queued input.
        val pending = accumulateOffsets(velocityChannel)
        if (pending != null) {
            val velocity = pending.velocity
            val offset = pending.offset
            (trackers.xTracker as VelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), velocity)
            (trackers.yTracker as VelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), velocity)
            target.value = (target.value as OffsetVelocity).merge(pending)
        }

        val targetValue = FloatValue()

        val referencePoint = (target.value as OffsetVelocity).offset
        val reversed = logic.reverseOffset(referencePoint)
        targetValue.value = logic.offsetToFloat(reversed)

        // A negligible target returns without scrolling and without calling onScrollStopped.
        if (Strings.isNegligible(targetValue.value)) return

        val animationState = DataHolder()
        animationState.value = Velocity2.create(0f, 0f, 30)

        // Scrolls toward the target, taking in further deltas while they keep arriving.
        runExclusive { input ->
            do {
                // Each pass scrolls by the current target value. settleAfterDelay swaps in the
                // next delta if one arrives within 50 ms, and the loop ends on timeout or on a
                // negligible new value.
                toPixelDistance(input, targetValue.value)
            } while (settleAfterDelay(this@SnapFlingBehavior, target, targetValue, scrollOwner, animationState, 50L))
        }

        val velocity = SemanticsUtil.pack(
            (trackers.xTracker as VelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (trackers.yTracker as VelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )

        var finalVelocity = velocity
        // When the trackers give zero, a velocity is built from the last target. For example, 250
        // with speed 4 gives min(2.5, 4) * 1000 = 2500 times the reversed sign, and 50 gives 500
        // times it.
        if (finalVelocity == 0L) {
            val magnitude = kotlin.math.abs(targetValue.value)
            val direction = kotlin.math.signum(targetValue.value)
            val directed = scrollOwner.reverseDelta(direction)

            val min = min(magnitude / 100f, speed)
            val axisVelocity = directed * min * 1000f

            finalVelocity = if (axisVelocity == 0f) {
                0L
            } else {
                // The single axis velocity is placed on x or y to match the owner's orientation.
                if (scrollOwner.orientation == Orientation.Horizontal) {
                    SemanticsUtil.pack(axisVelocity, 0f)
                } else {
                    SemanticsUtil.pack(0f, axisVelocity)
                }
            }
        }

        val flingVelocity = FlingVelocity(finalVelocity)
        onScrollStopped(flingVelocity)
    }

    /**
     * Returns true when a delta was queued; otherwise it reports whether a scroll is already in
     * progress.
     */
    fun onPointerEvent(event: LayoutNode): Boolean {
        val screenDensity = density
        val config = viewHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT

        // Factors are negated, and the ViewConfiguration factors apply only above SDK 26; SDK 26
        // and below use density.toPx(64f).
        val verticalFactor = -(if (sdk > 26) config.scaledVerticalScrollFactor else screenDensity.toPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) config.scaledHorizontalScrollFactor else screenDensity.toPx(64.0f))

        val changes = event.changes
        var total = Position(0L)
        val size = changes.size
        var canScroll = false

        var index = 0
        // Sums the delta of every change, so an event with no changes gives a zero total.
        loop@ while (true) {
            if (index >= size) break@loop

            val sum = Position.add(total.value, (changes[index] as PullToRefreshNode).delta)
            total = Position(sum)
            index++
        }

        val scrollX = Float.fromBits((total.value shr 32).toInt()) * horizontalFactor
        val scrollY = Float.fromBits((total.value and 0xffffffffL).toInt()) * verticalFactor
        val packed = (java.lang.Float.floatToRawIntBits(scrollX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(scrollY).toLong() and 0xffffffffL)

        val logic = scrollLogic
        // A zero axis delta leaves canScroll false, and its sign chooses which canScroll check is
        // made.
        val axisDelta = logic.offsetToAxisValue(logic.reverseOffset(packed))

        if (axisDelta != 0f) {
            val state = logic.scrollableState
            canScroll = if (axisDelta > 0f) state.canScrollForward() else state.canScrollBackward()
        }

        if (canScroll) {
            // The time comes from the first change, and the immediate flag starts out false.
            val scrollDelta = OffsetVelocity(packed, CollectionJoins.first(event.changes).time, false)
            // The channel's capacity is Int.MAX_VALUE, so the result reports whether trySend
            // succeeded.
            return velocityChannel.trySend(scrollDelta).isSuccess
        }

        return isScrollInProgress
    }

    companion object {
        /**
         * Waits up to delayMillis for the next queued delta and makes it the new target; a
         * negative delay returns false at once.
         */
        suspend fun settleAfterDelay(
            behavior: SnapFlingBehavior,
            targetDelta: DataHolder,
            targetValue: FloatValue,
            logic: StateOwner,
            animationState: DataHolder,
            delayMillis: Long
        ): Boolean {
            if (delayMillis < 0L) return false
            val offsetVelocity = withTimeoutOrNull(delayMillis) {
                behavior.velocityChannel.receive()
            } ?: return false
            val offset = offsetVelocity.offset

            // The new delta keeps the flag of the delta it replaces.
            val updated = OffsetVelocity(offset, offsetVelocity.velocity, (targetDelta.value as OffsetVelocity).immediate)
            targetDelta.value = updated

            val reversed = logic.reverseOffset(offset)
            // The new target is the received delta alone, not added to the previous target.
            targetValue.value = logic.offsetToAxisValue(reversed)

            animationState.value = Velocity2.create(0f, 0f, 30)
            val trackers = behavior.velocityTrackers

            // The new delta is also given to both trackers so the final fling velocity includes
            // it.
            val xBits = (offset shr 32).toInt()
            val yBits = (offset and 0xffffffffL).toInt()

            val velocity = offsetVelocity.velocity
            val tracker = trackers.xTracker as VelocityTracker
            tracker.addSample(Float.fromBits(xBits), velocity)
            (trackers.yTracker as VelocityTracker).addSample(Float.fromBits(yBits), velocity)

            // The loop goes on only while the new target is not negligible.
            return !Strings.isNegligible(targetValue.value)
        }

        // Drains the queued deltas and merges them into one; null when none are queued.
        fun accumulateOffsets(channel: Channel<OffsetVelocity>): OffsetVelocity? {
            // tryReceive fails on an empty channel, so poll yields null and the drain stops.
            val poll = { channel.tryReceive().getOrNull() }

            var nextOffsetVelocity: OffsetVelocity? = null
            // The iterator pulls lazily, so deltas sent while draining are also merged.
            val pending = iterator {
                while (true) {
                    val next = poll() ?: break
                    yield(next)
                }
            }

            while (pending.hasNext()) {
                val element = pending.next()
                // The first element starts the result and each later one is merged into it in
                // arrival order.
                val accumulated = if (nextOffsetVelocity != null) {
                    nextOffsetVelocity.merge(element)
                } else {
                    element
                }
                nextOffsetVelocity = accumulated
            }
            return nextOffsetVelocity
        }
    }
}
