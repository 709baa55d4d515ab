/*
 * Routes one call, e(value, completion), to one of ten actions chosen by type, with target cast to
 * the class that action expects. Most branches apply value to target synchronously and return
 * pw6.a. Branches 1, 2, 5 and 7 can instead return the COROUTINE_SUSPENDED marker. Branches 1 and
 * 5 keep their own continuation objects, LoadContinuation and ForwardContinuation, whose label
 * records progress across a resume. If type does not match the actual class of target, the cast
 * fails with an exception.
 */
package unnamed

import android.os.Build
import android.view.View

class DispatchWrapper(
    val type: Int,
    val target: Any?,
) : m72 {

    /**
     * Suspending load of s through the Persister held in target. completion is reused as the state
     * machine only when it is a LoadContinuation flagged as resumed; otherwise a new one wraps it.
     */
    fun load(s: String?, completion: wz0): Any? {
        var continuation: LoadContinuation? = null
        if (completion is LoadContinuation) {
            val label = completion.label
            // A set sign bit marks a resumed call that reuses the passed continuation
            if ((label and Int.MIN_VALUE) != 0) {
                // Clearing the flag restores the real step number; for example, a label of
                // Int.MIN_VALUE + 1 becomes 1.
                completion.label = label - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = LoadContinuation(this, completion)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                er2.M(result)
                val persister = target as Persister?
                continuation.label = 1
                val outcome = Persister.load(persister, s, continuation)
                val suspended = m11.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> er2.M(result)
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return pw6.a
    }

    override fun e(value: Any?, completion: wz0): Any? {
        val suspended = m11.COROUTINE_SUSPENDED
        val unit = pw6.a
        when (type) {
            0 -> {
                val holder = target as InputMethodManagerHolder
                // startStylusHandwriting exists only from API level 34, so on older devices this
                // branch just returns.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.inputMethodManager().startStylusHandwriting(holder.view as View)
                }
                return unit
            }
            1 -> return load(value as String?, completion)
            2 -> {
                var outcome: Any? = unit
                val runner = target as SessionRunner
                // The restart is skipped while the status is a SessionError. Its result is passed
                // on only when it is the suspended marker; otherwise pw6.a is returned.
                if (runner.status.current() !is SessionError) {
                    val restarted = runner.restart(true, completion)
                    if (restarted === suspended) {
                        outcome = restarted
                    }
                }
                return outcome
            }
            3 -> {
                val list = value as List<*>?
                val holder = target as ConfigHolder3
                // items is assigned before refresh so that the refresh works on the new list.
                holder.items = list
                holder.refresh()
                return unit
            }
            4 -> {
                val list = value as List<*>?
                (target as ToggleUpdate).sink.submit(list)
                return unit
            }
            5 -> {
                var continuation: ForwardContinuation? = null
                if (completion is ForwardContinuation) {
                    val label = completion.label
                    // A set sign bit marks a resumed call that reuses the passed continuation
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = ForwardContinuation(this, completion)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        er2.M(result)
                        val collector = target as ForwardingCollector
                        // A null value is replaced with NullSymbol.marker, so downstream always
                        // receives a non-null element.
                        val element = value ?: NullSymbol.marker
                        continuation.label = 1
                        if (collector.downstream.emitValue(continuation, element) === suspended) {
                            return suspended
                        }
                    }
                    1 -> er2.M(result)
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            6 -> {
                (target as DataHolder).value = value
                // value is stored first and the call then ends by throwing, so this branch never
                // returns normally.
                throw unnamed.e(this)
            }
            7 -> {
                val event = value as FloatEvent
                val animatable = target as Animatable2
                val amount = event.amount
                // The event amount passes through ValueTransform.instance before the animatable is
                // snapped to it.
                val transformed = ValueTransform.instance.transform(amount)
                val outcome = animatable.snapTo(completion, transformed)
                return if (outcome === suspended) outcome else unit
            }
            8 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.setFloat(floatValue)
                return unit
            }
            else -> {
                val state = value as AnimationState?
                val counter = target as IntWrapper
                // LongValueHolder or EnteredState increments the counter, and ReleasedState,
                // ExitedState or CanceledState decrements it. Any other state, including null,
                // leaves it unchanged. Starting from 0, the sequence entered, entered, released
                // leaves the counter at 1.
                if (state !is LongValueHolder && state !is EnteredState) {
                    if (state is ReleasedState || state is ExitedState || state is CanceledState) {
                        counter.setInt(counter.getInt() - 1)
                    }
                } else {
                    counter.setInt(counter.getInt() + 1)
                }
                return unit
            }
        }
    }
}
