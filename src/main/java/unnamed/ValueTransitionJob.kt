/*
 * Runs one of two transition paths chosen by variant: 0 runs a Transform inside a coroutine scope,
 * any other variant snaps the track to value. Both paths release the animator, and run returns
 * Unit.
 */
package unnamed

 class ValueTransitionJob(
     private val variant: Int,
     private val track: TransitionTrack,
     private val value: Any,
     private val animator: TransitionAnimator,
) {
     suspend fun run(): Any? {
        when (variant) {
            0 -> {
                val transform = Transform( track, value, animator, null)
                withCoroutineScope(transform)
                animator.release()
            }
            else -> {
                track.reset()
                // target is read before target.value is overwritten, so the comparisons below see
                // the old target.
                val target = track.targetValue
                track.lastTimestamp = Long.MIN_VALUE
                track.resetTo(0.0F)
                // Marker: -4 for the settled value, -5 for the current target, -3 for any other value
                val f: Float
                if (value == track.settledValue.value) {
                    f = -4.0F
                } else if (value == target.value) {
                    f = -5.0F
                } else {
                    f = -3.0F
                }
                animator.updateTarget(value)
                animator.setPlayTime(0L)
                target.value = value
                track.resetTo(0.0F)
                track.updateCurrent(value)
                animator.resetFraction(f)
                // Only a value matching neither the settled value nor the old target waits on
                // awaitRun before release.
                if (f == -3.0F) {
                    track.awaitRun()
                }
                animator.release()
            }
        }
        return Unit
    }
}
