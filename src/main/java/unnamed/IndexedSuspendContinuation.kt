/*
 * Runs one action on a Pipeline as a two-argument suspend lambda, chosen by flag: step to index 0
 * or 1, step to the index just before or after count(), or a default-priority run. invokeSuspend
 * is a two-state machine where label 0 starts the action and label 1 handles the resume after that
 * action suspended.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class IndexedSuspendContinuation(
    val actions: Pipeline,
    continuation: Continuation<Any?>?,
    val flag: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the first pass and 1 once the action has started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IndexedSuspendContinuation(actions, completion as Continuation<Any?>, flag) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as IndexedSuspendContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
        0 -> {
            result.getOrThrow()
            label = 1
            var __r: Any? = null
            when (flag) {
                0 -> {
                    __r = actions.step(0, this)
                }
                1 -> {
                    __r = actions.step(1, this)
                }
                2 -> {
                    // Step back only when a previous index exists
                    if (actions.count() - 1 < 0) {
                        __r = null
                    } else {
                        __r = actions.step(actions.count() - 1, this)
                    }
                }
                3 -> {
                    // Step forward only when a next index exists
                    if (actions.count() + 1 >= actions.size()) {
                        // For example, with count() 4 and size() 5, 4 + 1 >= 5, so no step is
                        // taken and the lambda completes with Unit.
                        __r = null
                    } else {
                        __r = actions.step(actions.count() + 1, this)
                    }
                }
                else -> {
                    val result = ChoreographerCoroutine(2, null, 5)
                    __r = actions.run(RunPriority.Default, result, this)
                }
            }
            // Only the suspension marker is passed up; any other result of step or run is dropped
            // and Unit is returned.
            if (__r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        1 -> {
            // Rethrows a failure delivered by the resumed action.
            result.getOrThrow()
            Unit
        }
        else -> error("call to 'resume' before 'invoke' with coroutine")
    }
}
}
