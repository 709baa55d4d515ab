/*
 * Runs one sheet-state change on host, chosen by caseIndex, as a coroutine with a single
 * suspension point. Cases 0 and 5 show, 1 and 3 hide, 4 and 6 animate to Expanded, and every other
 * value partially expands. label moves to 1 before the call, so a resume after suspension only
 * checks the result and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PanelStateCollector(
    val host: Wrapper,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PanelStateCollector(host, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as PanelStateCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A resume with label 1 means the host call has finished, and any failure is rethrown;
        // other labels are logged.
        if (this.label != 0) {
            if (this.label == 1) {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            Logger.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtil.throwOnFailure(result)
        
        this.label = 1
        val outcome = when (this.caseIndex) {
            0, 5 -> host.show(this)
            1, 3 -> host.hide(this)
            4, 6 -> {
                // If confirmValueChange refuses, no animation runs and the coroutine completes
                // immediately with Unit.
                if (host.confirmValueChange(Holder.Expanded)) {
                    // The host's current velocity is passed along, so the animation continues from
                    // the ongoing motion.
                    host.animateTo(Holder.Expanded, host.velocity, this)
                } else {
                    Unit
                }
            }
            else -> host.partialExpand(this)
        }
        // Only the suspension marker is passed through, and any other outcome completes with Unit.
        return if (outcome == suspended) suspended else Unit
    }
}
