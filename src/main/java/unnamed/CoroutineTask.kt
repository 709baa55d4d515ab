/*
 * Runs one of seven coroutine bodies picked by `kind`. All of them read the same captured fields,
 * and `delayMillis` means something different in each: a press position, a packed offset, a
 * classifier argument, a scalar source, a collector argument or an event value. Kinds 0 and 6+
 * emit press interactions to a `Callback`. Kind 1 animates a `FlingController` offset, and kind 3
 * animates a scalar. Kinds 4 and 5 read `state`, which must be a `SourceFlow` or a
 * `CallbackHolder` for them.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CancellationException

// Each kind is a separate coroutine body sharing the same captured fields.
class CoroutineTask(
    private val kind: Int,
    private val delayMillis: Long,
    private val first: Any?,
    private val second: Any?,
    private val state: Any?,
) : suspend (Any?) -> Any? {

    // Kinds 2 and 3 take their state from the receiver instead of the stored one.
    override suspend operator fun invoke(receiver: Any?): Any? {
        // Any `kind` outside 0–5 falls into the `else` branch, which replaces the stored press.
        return when (kind) {
            0 -> {
                val job = first as Job2
                val callback = second as Callback
                // `join` suspends until `job` completes, so the press and its matching release are
                // emitted only after that, one right after the other.
                job.join()
                val press = PressStart(delayMillis)
                val release = PressRelease(press)
                callback.emit(press)
                callback.emit(release)
                Unit
            }

            1 -> {
                val host = first as FlingController
                val animatable = host.offsetAnimatable
                try {
                    val wasRunning = animatable.isRunning
                    var spec = second as MotionSpec
                    // A spec that is not a `ContinuableSpec` is swapped for `FallbackSpecs.spec`,
                    // but only when an animation was already running at entry.
                    if (wasRunning) {
                        if (spec !is ContinuableSpec) {
                            spec = FallbackSpecs.spec
                        }
                    }
                    // Snapping happens only when idle, so a running animation carries on from its
                    // current value and `host.callback` is skipped.
                    if (!animatable.isRunning) {
                        animatable.snapTo(PackedOffset(delayMillis))
                        host.callback.invoke()
                    }
                    // The target is worked out from the animatable's current packed value combined
                    // with `delayMillis`, after any snap.
                    val target = PackedOffset.sum((animatable.value as PackedOffset).packed, delayMillis)
                    animatable.animateTo(PackedOffset(target), spec, block = FlingStep(host, target))
                    // Both flags are reset only when `animateTo` returns normally. On cancellation
                    // the catch below returns before reaching these lines.
                    host.isRunning.value = false
                    host.isStopped = false
                } catch (e: CancellationException) {
                    return Unit
                }
                Unit
            }

            2 -> {
                val request = receiver as TextClassifier
                val service = first as TextClassifierImpl
                val text = second as CharSequence
                service.classifyTextInternal(text, delayMillis, request)
                Unit
            }

            3 -> {
                val animator = first as FlingAnimator
                val owner = receiver as StateOwner
                // The animation runs from 0.0f up to the scalar that `toScalar` produces from
                // `delayMillis`.
                val target = animator.toScalar(delayMillis)
                val consumer = second as ScrollConsumer
                val step = AnimationStep(consumer, animator, owner, 24)
                animateValue(0.0f, target, block = step)
                Unit
            }

            4 -> {
                val source = state as SourceFlow
                val flow = TransformedFlow(source, FlowStep(3), 1)
                val collector = ItemCollector(first as ItemHandler, second as ItemTarget, delayMillis)
                flow.collect(collector)
                Unit
            }

            5 -> {
                // The handler is optional. When it is present, it gets the position event before
                // `producer` fills `outPair`.
                val handler = (state as CallbackHolder).handler
                if (handler != null) {
                    handler.invoke(PositionEvent(delayMillis))
                }
                val producer = first as ScopedProducer
                val outPair = second as ValuePair
                producer.produce(outPair)
                Unit
            }

            else -> {
                val notify = first as PermissionState
                val callback = second as Callback?
                val old = notify.value as PressStart?
                if (old != null) {
                    val cancel = PressCancel(old)
                    if (callback != null) {
                        callback.emit(cancel)
                    }
                    notify.value = null
                }
                val press = PressStart(delayMillis)
                if (callback != null) {
                    callback.emit(press)
                }
                notify.value = press
                Unit
            }
        }
    }
}
