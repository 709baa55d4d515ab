/*
 * Drives auto-scrolling of a ScrollBehavior in short repeated animation steps. enqueue checks that
 * the direction can still scroll, lazily launches start in the given scope and posts the request
 * to a channel. start keeps applying the newest request until scrolling is blocked, the request is
 * ScrollInfo.DEFAULT or none exists. cancelAndJoin posts DEFAULT, then cancels and awaits the job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MotionController(
    private val state: ScrollBehavior,
    private val scope: CoroutineScope,
    private val speedProvider: () -> Float
) {
    /**
     * CONFLATED keeps only the newest request, so rapid enqueue calls replace each other instead
     * of queuing.
     */
    private val channel = Channel<ScrollInfo>(Channel.CONFLATED)
    private var pendingJob: Job? = null

    suspend fun start() {
        var latest: ScrollInfo? = null
        while (true) {
            // Without a new request the previous one is reused, so each pass repeats the last
            // direction and speed.
            latest = channel.tryReceive().getOrNull() ?: latest
            if (latest == null || latest == ScrollInfo.DEFAULT) return
            val (direction, speedMultiplier, maxScrollDistance, onScrolled) = latest
            val speedPx = speedProvider() * speedMultiplier / 1000f
            onScrolled()
            val canScroll = when (direction) {
                AutoScrollDirection.Forward -> state.canScrollForward()
                AutoScrollDirection.Backward -> state.canScrollBackward()
                else -> throw NoWhenBranchMatchedException()
            }
            if (!canScroll) return
            val maxScroll = maxScrollDistance()
            // A zero or negative distance would give no usable duration, so the loop waits 100 ms
            // and reads the request again.
            if (maxScroll <= 0f) {
                delay(100L)
                continue
            }

            // Each step lasts the time needed to cover maxScroll, clamped to 1..100; e.g. speedPx
            // 2 and maxScroll 500 give 250, clamped to 100, so scrollBy is 100/250*500 = 200,
            // negated to -200 for Forward.
            val duration = ((maxScroll / speedPx).toLong().coerceIn(1, 100))
            val scrollBy = (duration.toFloat() / (maxScroll / speedPx) * maxScroll).let {
                when (direction) {
                    AutoScrollDirection.Forward -> -it
                    AutoScrollDirection.Backward -> it
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            state.animateScrollBy(scrollBy, tweenSpec(duration.toInt(), 2, LinearEasing))
        }
    }

    fun enqueue(
        direction: AutoScrollDirection,
        speedMultiplier: Float,
        maxScrollDistance: () -> Float,
        onScrolled: suspend () -> Unit
    ): Boolean {
        val canScroll = when (direction) {
            AutoScrollDirection.Forward -> state.canScrollForward()
            AutoScrollDirection.Backward -> state.canScrollBackward()
            else -> throw NoWhenBranchMatchedException()
        }
        if (canScroll) {
            if (pendingJob == null) pendingJob = scope.launch { start() }
            channel.trySend(
                ScrollInfo(
                    direction,
                    speedMultiplier,
                    maxScrollDistance,
                    onScrolled
                )
            )
            return true
        }
        return false
    }

    suspend fun cancelAndJoin() =
        channel.send(ScrollInfo.DEFAULT).apply { pendingJob?.cancelAndJoin() }.let { pendingJob = null }
}
