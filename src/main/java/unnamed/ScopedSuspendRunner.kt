/*
 * Wraps a ScopedBlockCall built from its constructor values in a one-argument suspend lambda and
 * runs it through withCoroutineScope. invokeSuspend uses label as a two-state machine: label 0
 * builds and starts the call, and label 1 handles the resume after it suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScopedSuspendRunner(
    val mode: Any?,
    val block: Any?,
    val handler: BlockFunction,
    val scopeHandle: CoroutineScopeRef,
    val timeout: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ScopedSuspendRunner(
            mode, block, handler, scopeHandle, timeout,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as ScopedSuspendRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val timedRunner = ScopedBlockCall(mode, block, handler, scopeHandle, timeout, null)

                // label is set before the call, so a resume after suspension lands in branch 1
                // instead of starting the block again.
                label = 1
                val r = withCoroutineScope(timedRunner, this)
                if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            1 -> {
                // Rethrows any failure the scoped block delivered on resume.
                result.getOrThrow()
                Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
