/*
 * Runs one of three scroll operations on a SessionContext's position, chosen by kind and sized by
 * count: a direct jumpTo, a scroll by a ScrollStep, or an animated scroll by a ScrollAmount.
 * invoke makes a fresh copy through create with the same kind, count and context, then starts it
 * with Unit, so calls never share label. Each body sets label to 1 before its one suspending call,
 * and on resume it rethrows a failure or returns the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelayedRefreshCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 after the one suspension; any other value logs an error.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField val count: Int
    @JvmField val arg: SessionContext

    /**
     * Fixes kind at 0, the jumpTo body.
     */
    constructor(arg: SessionContext, count: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.arg = arg
        this.count = count
    }

    /**
     * Takes kind explicitly; create uses this constructor for kinds 1 and 2.
     */
    constructor(count: Int, arg: SessionContext, completion: Continuation<Any?>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.count = count
        this.arg = arg
    }

    /**
     * Ignores value, because the copy takes count and arg from this instance; any kind other than
     * 0 or 1 is rebuilt as kind 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                DelayedRefreshCoroutine(arg, count, completion as Continuation<Any?>)
            }
            1 -> {
                DelayedRefreshCoroutine(count, arg, completion as Continuation<Any?>, 1)
            }
            else -> DelayedRefreshCoroutine(count, arg, completion as Continuation<Any?>, 2)
        }
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val wz = p2 as Continuation<*>
        return (create(p1, wz) as DelayedRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_susPENDED: Any = COROUTINE_SUSPENDED
        when(kind){
            0 ->{
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val position = arg.position
                        label = 1
                        if (position.jumpTo(count, this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 ->{
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // For a count of 0 or below nothing scrolls and the body returns null.
                        if (count > 0) {
                            val position = arg.position
                            label = 1
                            // Returns scroll's own result directly, whether a value or
                            // COROUTINE_SUSPENDED, so this body yields the scroll's value rather
                            // than Unit.
                            return ScrollActions.scroll(position.scrollState, ScrollStep(position, count, null), this)
                        }
                    }
                    1 -> {
                        return result.getOrThrow()
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }
            else -> {
                when(label){
                    0 -> {
                        result.getOrThrow()
                        // Only positive counts animate; otherwise the body finishes with Unit at
                        // once.
                        if(count > 0){
                            val position = arg.position
                            label = 1
                            if (ScrollActions.animateScroll(this, position.scrollState, false, true,
                                    ScrollAmount(count, 5)) === coroutine_susPENDED
                            ) {
                                return coroutine_susPENDED
                            }
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else ->{
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

}
