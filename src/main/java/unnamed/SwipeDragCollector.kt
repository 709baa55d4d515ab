/*
 * Handles one press of a drag gesture. It emits a LongValueHolder press to sink, stores on
 * controller the press offset along the drag axis, then waits for release and emits PressRelease
 * or PressCancel. pending and label together track the stage: the PressScope before start, the
 * emitted press while waiting, and the error while a cancel is being emitted. If anything throws
 * after the press exists, a PressCancel goes out through the suspending emit before the error is
 * rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SwipeDragCollector(
    val sink: TextStyle2,
    val controller: DragController,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<PressScope, Position, Continuation<Unit>, Any?> {

    /**
     * Its type depends on label: PressScope at 0, LongValueHolder at 1, and Throwable at 3.
     */
    var pending: Any? = null
    /**
     * Two float bit patterns packed in one Long; the bits above 32 are read for horizontal drags
     * and the low 32 bits for vertical ones.
     */
    var pointerOffset = 0L
    var label = 0 

    /**
     * A new instance is always built, so each press starts at label 0 with its own scope and
     * position.
     */
    override fun invoke(value: PressScope, position: Position, continuation: Continuation<Unit>): Any? {
        val collector = SwipeDragCollector(sink, controller, continuation as Continuation<Any?>)
        collector.pending = value
        collector.pointerOffset = position.packed
        return collector.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var a1: LongValueHolder? = null
        var outcome: Any? = null
        var failure: Throwable? = null

        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val ks = pending as PressScope
                val value = pointerOffset
                try {
                    a1 = LongValueHolder(value)
                    sink.tryEmit(a1)
                    
                    val orientation = controller.orientation
                    // Horizontal positions are mirrored when reverseDirection is set; for example,
                    // trackLength 300 and x 40 give 260.
                    val f = if (orientation == Orientation.Vertical) {
                        Float.fromBits((value and 0xFFFFFFFFL).toInt())
                    } else if (controller.reverseDirection) {
                        controller.trackLength.get() - Float.fromBits((value shr 32).toInt())
                    } else {
                        Float.fromBits((value shr 32).toInt())
                    }

                    // The offset is measured from rawOffset; for example, f 260 with rawOffset 100
                    // stores 160.
                    val calculatedValue = f - controller.rawOffset.get()
                    controller.pressOffset.set(calculatedValue)
                    // The press replaces the scope in pending, so a resume at label 1 can recover
                    // it.
                    pending = a1
                    label = 1
                    outcome = ks.waitForRelease(this)
                    if (outcome == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                a1 = pending as LongValueHolder
                try {
                    ResultUtil.throwOnFailure(result)
                    // The resumed value is the release outcome that is later cast to Boolean.
                    outcome = result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            3 -> {
                val e = pending as Throwable
                ResultUtil.throwOnFailure(result)
                throw e
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // An outcome of true emits PressRelease and false emits PressCancel; a failing cast or
        // tryEmit becomes the error below.
        val error: Throwable = if (failure == null) {
            try {
                val isSuccess = outcome as Boolean
                val press = a1!!
                sink.tryEmit(if (isSuccess) PressRelease(press) else PressCancel(press))
                return Unit
            } catch (e: Throwable) {
                e
            }
        } else {
            failure
        }

        // A press that was already emitted gets cancelled before the error is rethrown
        if (a1 != null) {
            val cancel = PressCancel(a1)
            // The error is saved and label set to 3, so if emit suspends, the resume rethrows it.
            pending = error
            label = 3
            if (sink.emit(cancel, this) == suspended) {
                return suspended
            }
        }
        // When a1 is null, the failure came before the press was created, so nothing is cancelled.
        throw error
    }
}
