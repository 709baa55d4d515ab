/*
 * Turns vertical deltas, read as the float in the low 32 bits of a packed Long, into a pull
 * distance. velocityAnimatable accumulates the drag and is kept at zero or above, while
 * offsetAnimatable holds half of it, eased once it passes maxDragDistance. S and x0 route deltas
 * through applyDragDelta, and m0 settles the pull through settleFling. When inverted, deltas are
 * ignored and the offset starts at maxDragDistance.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

internal class ScrollableNode(
    var inverted: Boolean,
    var onLimit: () -> Unit,
    var physics: ConfigHolder2,
    var threshold: Float,
) : r91(), m84 {
    var ready: Boolean = true

    val dragger = t84(this, null)
    val offsetAnimatable = kj4(0f)
    val velocityAnimatable = kj4(0f)

    fun setVelocityValue(f: Float) {
        velocityAnimatable.g(f)
    }

    fun setOffsetValue(f: Float) {
        offsetAnimatable.g(f)
    }

    override fun H0(): Boolean = false

    override fun K0() {
        S0(dragger)
        G0().launch { kf.a(physics.store, if (inverted) 1f else 0f) }
        setOffsetValue(if (inverted) maxDragDistance().toFloat() else 0f)
    }

    override fun S(source: Int, consumed: Long, available: Long): Long {
        // Deltas are taken only when ready is true, source is 1 and physics.store.e() is false;
        // otherwise a zero offset is returned.
        if (physics.store.e() || !ready || source != 1) return 0L
        val result = applyDragDelta(available)
        G0().launch { kf.a(physics.store, offsetAnimatable.f() / maxDragDistance()) }
        return result
    }

    override fun x0(source: Int, available: Long): Long {
        // This path also requires a negative y delta.
        if (physics.store.e() || !ready || source != 1 || !(Float.fromBits((available and 0xffffffffL).toInt()) < 0f)) return 0L
        return applyDragDelta(available)
    }

    override suspend fun m0(available: Long): q17 {
        val velocityY = q17.c(available)
        val remaining = settleFling(velocityY)
        return q17(br2.c(0.0f, remaining))
    }

    fun applyDragDelta(available: Long): Long {
        var dx = 0f
        if (!inverted) {
            var f = velocityAnimatable.f() + Float.fromBits((available and 0xffffffffL).toInt())
            // Clamping keeps the total at zero or above: with a total of 10 and a delta of -30, f
            // becomes 0 and dx is -10, which is the part returned.
            if (f < 0f) f = 0f
            dx = f - velocityAnimatable.f()
            setVelocityValue(f)
            val rawOffset = velocityAnimatable.f() * 0.5f
            val newOffset = if (rawOffset <= maxDragDistance()) {
                rawOffset
            } else {
                // With a max of 100 and a total of 300, the raw offset is 150, overshoot is 0.5,
                // eased is 0.4375, and the offset is 143.75. The cap of 2 keeps eased at 1 or
                // below, so the offset never exceeds twice the max.
                val overshoot = (abs(velocityAnimatable.f() * 0.5f / maxDragDistance()) - 1f).coerceIn(0f, 2.0f)
                val eased = overshoot - overshoot.pow(2) / 4f
                (maxDragDistance() * eased) + maxDragDistance()
            }
            setOffsetValue(newOffset)
        }
        // Packs (0, dx) as an offset: x in the high 32 bits, y in the low 32 bits.
        return (0.0f.toRawBits().toLong() shl 32) or (dx.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun settleFling(flingVelocity: Float): Float {
        return if (inverted) 0f else {
            // onLimit runs when the pull has gone past maxDragDistance.
            if (velocityAnimatable.f() * 0.5f > maxDragDistance()) {
                onLimit.invoke()
            }
            // The fling velocity is returned only when there was a pull and the fling is not
            // negative; otherwise 0 is returned.
            val newVelocity = if (velocityAnimatable.f() == 0f || flingVelocity < 0.0f) 0f else flingVelocity
            resetOffset()
            setVelocityValue(0f)
            newVelocity
        }
    }

    suspend fun resetOffset() {
        try {
            kf.a(physics.store, 0f)
        } finally {
            setVelocityValue(0f)
            setOffsetValue(0f)
        }
    }

    suspend fun animateOffsetToFull() {
        try {
            kf.a(physics.store, 1.0f)
        } finally {
            if (w) {
                setVelocityValue(maxDragDistance().toFloat())
                setOffsetValue(maxDragDistance().toFloat())
            }
        }
    }

    fun maxDragDistance(): Int = 
        vq.I(this).H.V(threshold)
}
