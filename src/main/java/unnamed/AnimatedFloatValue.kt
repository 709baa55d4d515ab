package unnamed

/**
 * Animated float value that tracks transitions between state types.
 */
class AnimatedFloatValue(
    var defaultValue: Float,
    var firstValue: Float,
    var secondValue: Float,
    var thirdValue: Float
) {
    val animatable = Animatable(DpValue(defaultValue), SharedDefaults.dpConverter)
    var targetState: AnimationState? = null
    var previousState: AnimationState? = null

    /** Animates to target value for the given state. */
    suspend fun animateTo(state: AnimationState) {
        val targetValue = when (state) {
            is FirstStateType -> firstValue
            is SecondStateType -> secondValue
            is ThirdStateType -> thirdValue
            else -> defaultValue
        }
        targetState = state
        try {
            // Skips animating when already heading to this value; the finally block still records
            // the state as previous.
            if (animatable.targetValue == DpValue(targetValue)) return
            animatable.animateTransition(targetValue, previousState, state)
        } finally {
            // Runs even when the animation is cancelled, so the next transition starts from this
            // state.
            previousState = state
        }
    }

    /** Immediately snaps to the target value of the current target state. */
    suspend fun settle() {
        // Unknown or null states fall back to defaultValue.
        val target = when (targetState) {
            is FirstStateType -> firstValue
            is SecondStateType -> secondValue
            is ThirdStateType -> thirdValue
            else -> defaultValue
        }
        if (animatable.targetValue == DpValue(target)) return
        try {
            animatable.snapTo(DpValue(target))
        } finally {
            // Records the settled state as previous only after a snap was attempted, not on the
            // early return.
            previousState = targetState
        }
    }
}
