/*
 * A suspendable step that moves an animatable float toward targetValue and then stores newState in
 * stateHolder. If the current value already equals the target, it returns at once and leaves
 * stateHolder untouched. Otherwise it either runs an animation, starting from the state held in
 * stateHolder, or snaps straight to the target, depending on animate. invoke builds a fresh copy
 * through create and drives it with invokeSuspend. The label field records which suspension point
 * a resume returns to.
 */
package unnamed

class AnimateValueContinuation(
    val animatable: Animatable2,
    val targetValue: Float,
    val animate: Boolean,
    val newState: AnimationState?,
    val stateHolder: MutableState,
    completion: wz0?,
    val variant: Int,
) : bd6(2, completion), cd2 {

    /**
     * 0 means not yet started, 1 resumes after snapTo and 2 resumes after runAnimation; any other
     * value is treated as an invalid resume, which logs an error and returns null.
     */
    var label = 0

    /**
     * Copies every captured field into a new instance bound to the given completion and keeps the
     * same variant, so each invocation gets its own label starting at 0.
     */
    override fun create(value: Any?, completion: wz0?): wz0 = when (variant) {
        0 -> (stateHolder.let { stateHolder }).let { block ->
            AnimateValueContinuation(
                animatable = this.animatable,
                targetValue = this.targetValue,
                animate = this.animate,
                newState = this.newState,
                stateHolder = block,
                completion = completion,
                variant = 0
            )
        }
        else -> (stateHolder.let { stateHolder }).let { block ->
            AnimateValueContinuation(
                animatable = this.animatable,
                targetValue = this.targetValue,
                animate = this.animate,
                newState = this.newState,
                stateHolder = block,
                completion = completion,
                variant = 1
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as l11?, p2 as wz0?) as AnimateValueContinuation).invokeSuspend(pw6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = m11.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                er2.M(result)
                // Equal values skip both the animation and the stateHolder update below.
                if (FloatValue.areEqual((animatable.valueState.getValue() as FloatValue).value, targetValue)) {
                    return pw6.a
                }
                if (animate) {
                    val previous = stateHolder.getValue() as AnimationState?
                    label = 2
                    // label is set to 2 before this call so that, if it suspends, the later resume
                    // takes the 1, 2 branch and falls through to the state update.
                    if (AnimationRunner.runAnimation(animatable, targetValue, previous, newState, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    val target = FloatValue(targetValue)
                    label = 1
                    if (animatable.snapTo(this, target) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            1, 2 -> er2.M(result)
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached once the snap or the animation has completed, whether directly or after a
        // resume.
        stateHolder.setValue(newState)
        return pw6.a
    }
}
