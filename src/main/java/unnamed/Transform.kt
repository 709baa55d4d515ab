/*
 * Runs many separate suspend blocks through one class, with kind choosing which block a given
 * instance runs. A caller goes through invoke(arg, continuation), which asks create for a fresh
 * instance that copies the five slots and stores arg in a slot chosen by kind, then starts that
 * instance's invokeSuspend from label 0. Each block keeps the values it still needs in
 * first..fifth and sets label before every suspending call, so a later resume with the call's
 * result picks up at the matching step. The blocks drive text input sessions, app config saving,
 * server call handling, text field focus and scroll-into-view, delete-with-undo and clipboard
 * export, serialization to a channel, back navigation, a loader chain, a recomposer run loop,
 * transition seeking, snapshot flows, drag scrolling and an app info lookup. Their failure paths
 * release what they set up (locks, channels, observers, sessions) before rethrowing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import kotlinx.serialization.KSerializer
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

// One suspend block per kind; the captured values live in the first..fifth slots.
class Transform : SuspendLambda, TwoArgFunction {
    /**
     * Resume point of the running block. It is 0 on first entry and is set before each suspending
     * call so that the next invokeSuspend continues after that call. A value the current block
     * does not handle ends in illegalState("call to 'resume' before 'invoke' with coroutine") and
     * a null return.
     */
    @JvmField
    var label = 0
    /**
     * Picks the block that create, invoke and invokeSuspend run. Values 0 to 16 each have their
     * own branch, and any other value falls into the last branch, which create always rebuilds as
     * 17.
     */
    @JvmField
    val kind: Int
    /**
     * For most kinds this holds a captured input. Kind 14 keeps its flow emitter here, which
     * create puts in from the invoke argument, and kind 5 stores its iterator state in the other
     * slots.
     */
    @JvmField
    var fourth: Any? = null
    /**
     * For kinds 0, 2, 9, 10, 12, 15 and 16, create fills this from the invoke argument; kind 13
     * keeps its seek target here. Several blocks reuse it for a local that must survive a
     * suspension, such as the Job in kind 12 or the previous value in kind 14.
     */
    @JvmField
    var first: Any? = null
    /**
     * Set only by a constructor and never changed afterwards, so create copies it into every new
     * instance unchanged.
     */
    @JvmField
    val fifth: Any?
    @JvmField
    var second: Any? = null
    /**
     * Holds a captured input or a local that must outlive the next suspension. Blocks null it once
     * nothing after the next suspension reads it.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fills all five slots. create uses it for kinds 3, 4, 6, 7, 8 and 11, which copy every slot
     * and ignore the invoke argument. The 2 passed to the base class matches the two parameters of
     * invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 13 only. The transition goes in fourth, the target in first and the data in fifth.
     * second and third stay null until seekToTarget parks the mutex and the locked transition
     * there.
     */
    constructor(transition: SeekableTransition, target: Any?, data: TransitionData, completion: Continuation) : super(2, completion) {
        this.kind = 13
        this.fourth = transition
        this.first = target
        this.fifth = data
    }

    /**
     * create uses this for kinds 1 and 5 and for the fallback kind 17, all of which read their
     * inputs from fourth and fifth only.
     */
    constructor(fourth: Any?, fifth: Any?, completion: Continuation, kind: Int) : super(2, completion) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * create uses this for kinds 2, 12 and 16. For each of them it then sets first from the invoke
     * argument.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: Continuation, kind: Int) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * create uses this for kinds 0, 9, 10 and 15, and then fills first from the invoke argument.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Kind 14 only. The reader goes in fifth, and create then sets fourth to the emitter passed to
     * invoke.
     */
    constructor(block: SnapshotReader, completion: Continuation) : super(2, completion) {
        this.kind = 14
        this.fifth = block
    }

    /**
     * Moves the transition toward target in five suspension steps. It locks the mutex to read
     * composedTarget, waits a frame and for composition when needed, (re)builds the seek
     * animation, runs it, then makes target the initial state, moves to it and sets the fraction
     * back to 0. Labels 1 to 5 mark the resume points after lock, frame, composition,
     * runAnimations and moveToTarget.
     */
    private fun seekToTarget(result: Any?): Any? {
        val data = fifth as TransitionData
        val target = first
        val transition = fourth as SeekableTransition
        val state = label
        val unit = UnitResult.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        l1@ do {
            l2@ do {
                l3@ do {
                    var locked: SeekableTransition
                    var mutex: Mutex
                    // Resume routing: label 5 finishes by resetting the fraction, 4 jumps to
                    // setInitialState, 3 goes straight to the target check, 2 goes to the
                    // composition wait, and 1 goes on to read composedTarget while the lock is
                    // already held.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            Results.throwOnFailure(result)
                                            transition.setFraction(0.0F)
                                            return unit
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    Results.throwOnFailure(result)
                                    break@l1
                                }
                                Results.throwOnFailure(result)
                                break@l2
                            }
                            Results.throwOnFailure(result)
                            break@l3
                        }
                        // Label 1 resumes after mutex.lock suspended, so the lock is held here.
                        // The mutex and the locked transition come back from second and third.
                        locked = third as SeekableTransition
                        mutex = second as Mutex
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        // Only when target differs from the current state: running animations are
                        // cancelled, the fraction and play time are reset, data is pointed at the
                        // new target, and the old current state becomes the initial state before
                        // target is stored as current.
                        val current = transition.currentStateHolder.getValue()
                        if (!target!!.equals(current)) {
                            transition.cancelAnimations()
                            transition.setFraction(0.0F)
                            data.updateTarget(target)
                            data.setPlayTime(0L)
                            transition.setInitialState(current)
                            transition.currentStateHolder.setValue(target)
                        }
                        // The mutex and transition are parked in second and third first, because
                        // lock may suspend and the label 1 resume reads them back from there.
                        mutex = transition.mutex
                        second = mutex
                        third = transition
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        locked = transition
                    }
                    // composedTarget is read under the lock, and the finally block releases the
                    // lock even if that read throws.
                    val composed = try {
                        locked.composedTarget
                    } finally {
                        mutex.unlock(null)
                    }
                    // If the composed target already equals target, both the frame wait and the
                    // composition wait are skipped, and control goes straight to the target-state
                    // check.
                    if (target!!.equals(composed)) {
                        break@l2
                    }
                    // The lock has been released by this point, so nothing after the next
                    // suspension reads these slots.
                    second = null
                    third = null
                    label = 2
                    var awaited: Any?
                    if (transition.lastFrameNanos == Long.MIN_VALUE) {
                        // A lastFrameNanos of Long.MIN_VALUE selects a wait through the context's
                        // frame clock with frameCallback; any other value uses
                        // transition.awaitFrame. A non-suspended result is replaced by unit, so
                        // only COROUTINE_SUSPENDED decides whether to return.
                        val callback = transition.frameCallback
                        awaited = FrameClocks.from(getContext()).withFrameNanos(callback, this)
                        if (awaited !== suspended) {
                            awaited = unit
                        }
                    } else {
                        awaited = transition.awaitFrame(this)
                        if (awaited !== suspended) {
                            awaited = unit
                        }
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                } while (false)
                // Label 3 marks the resume point after waitForComposition.
                label = 3
                if (transition.waitForComposition(this) === suspended) {
                    return suspended
                }
            } while (false)
            val targetHolder = transition.targetStateHolder
            val fraction = transition.fractionState
            // If the target state already equals target, nothing runs. The block returns before
            // setInitialState and moveToTarget.
            if (Equality.areEqual(targetHolder.getValue(), target)) {
                return unit
            }
            // Below a fraction of 1, the seek animation is rebuilt only when there is none or the
            // existing one has a spec. An existing animation whose spec is null is left as it is.
            if (fraction.getFloatValue() < 1.0F) {
                var animation = transition.animation
                if (animation == null || !Equality.areEqual(null, animation.animationSpec)) {
                    val spec: VectorSpec? = if (animation != null) animation.animationSpec else null
                    // The velocity starts at DEFAULT_VELOCITY. When the existing animation has a
                    // spec, it is replaced by that spec's velocity at the current play time, using
                    // the animation's start value, TARGET_VECTOR and its initial velocity (or the
                    // default when that is null).
                    var velocity = SeekableTransition.DEFAULT_VELOCITY
                    if (spec != null) {
                        val playTime = animation!!.playTimeNanos
                        val start = animation.start
                        val initial = animation.initialVelocity
                        val initialVelocity = if (initial == null) velocity else initial
                        velocity = spec.getVelocity(playTime, start, SeekableTransition.TARGET_VECTOR, initialVelocity) as FloatVector
                    } else if (animation != null && animation.playTimeNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration).toFloat() / 1E09F
                        if (!(seconds <= 0.0F)) {
                            velocity = FloatVector(1.0F / seconds)
                        }
                    }
                    // An existing animation object is reused and reset. Its start vector is set to
                    // the current fraction and its spec is cleared.
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val start = animation.start
                    animation.animationSpec = null
                    animation.isComplete = false
                    animation.value = fraction.getFloatValue()
                    start.set(fraction.getFloatValue(), 0)
                    val duration = transition.totalDurationNanos
                    animation.durationNanos = duration
                    animation.playTimeNanos = 0L
                    animation.initialVelocity = velocity
                    // Remaining time scales with the distance left. For example, a fraction of
                    // 0.25 with a total duration of 400_000_000 ns gives round(0.75 × 4e8) =
                    // 300_000_000 ns.
                    animation.remainingNanos = Maths.roundToLong((1.0 - fraction.getFloatValue()) * duration)
                    transition.animation = animation
                }
            }
            second = null
            third = null
            label = 4
            // Label 4 resumes after runAnimations, which leads on to setInitialState.
            if (transition.runAnimations(this) === suspended) {
                return suspended
            }
        } while (false)
        // Once the animation is done, target becomes the initial state and moveToTarget runs. The
        // fraction is set back to 0 both here and on a label 5 resume.
        transition.setInitialState(target)
        label = 5
        if (transition.moveToTarget(this) === suspended) {
            return suspended
        }
        transition.setFraction(0.0F)
        return unit
    }

    /**
     * Emits each distinct result of block as the snapshot state it read changes. holder owns the
     * observer, and the changes channel wakes the loop. The first read is emitted unconditionally.
     * After that, each signal causes a re-read that is emitted only when it differs from the
     * previous value. The method never returns normally: either it suspends or it tears down and
     * rethrows.
     */
    private fun collectSnapshotChanges(result: Any?): Any? {
        val block = fifth as SnapshotReader
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var changes: Channel
        var holder: ObjectHolder
        var error: Throwable
        l1@ do {
            // Holds the last emitted value, kept in first across suspensions so that duplicate
            // reads can be dropped.
            var previous: Any?
            var emitter: FlowEmitter
            l2@ do {
                // Resume routing: label 2 resumes after a receive and goes to re-read; labels 1
                // and 3 resume after an emit and go back to waiting on the channel. Any of these
                // resumes with a failure goes to teardown.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            previous = first
                            changes = third as Channel
                            holder = second as ObjectHolder
                            emitter = fourth as FlowEmitter
                            try {
                                Results.throwOnFailure(result)
                                break@l2
                            } catch (e: Throwable) {
                                error = e
                                break@l1
                            }
                        }
                        if (state != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    previous = first
                    changes = third as Channel
                    holder = second as ObjectHolder
                    emitter = fourth as FlowEmitter
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                        break@l1
                    }
                } else {
                    Results.throwOnFailure(result)
                    emitter = fourth as FlowEmitter
                    // The holder starts with a fresh ObserverSet as its value. Teardown later
                    // looks for that value as a SnapshotObserver and clears it.
                    holder = ObjectHolder(24, false)
                    holder.value = ObserverSet()
                    changes = CoreFunctions.createChannel(1, 0, 6)
                    try {
                        // readObserved runs block while recording what it reads, with changes as
                        // the channel to be signalled. Its result is the first value emitted.
                        previous = holder.readObserved(changes, block)
                        fourth = emitter
                        second = holder
                        third = changes
                        first = previous
                        label = 1
                        if (emitter.emit(previous, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                        break@l1
                    }
                }
                try {
                    fourth = emitter
                    second = holder
                    third = changes
                    first = previous
                    label = 2
                    // Only the arrival of a signal matters. The received element itself is never
                    // read.
                    if (changes.receive(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                    break@l1
                }
            } while (false)
            try {
                do {
                    // Each signal leads to a re-read through the same holder and channel. For
                    // example, reads of 1, 1, 2 emit 1 and then 2, and previous moves to 2 only
                    // after the emit.
                    val next = holder.readObserved(changes, block)
                    if (!Equality.areEqual(next, previous)) {
                        fourth = emitter
                        second = holder
                        third = changes
                        first = next
                        label = 3
                        if (emitter.emit(next, this) === suspended) {
                            return suspended
                        }
                        previous = next
                    }
                    fourth = emitter
                    second = holder
                    third = changes
                    first = previous
                    // The loop keeps going as long as receive completes without suspending. A
                    // suspension returns COROUTINE_SUSPENDED with label 2 set for the resume.
                    label = 2
                } while (changes.receive(this) !== suspended)
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        } while (false)
        // Reached only through a caught Throwable, including cancellation. The channel is
        // unregistered, the observer is disposed once, and the holder is cleared before the error
        // is rethrown. If the holder's value is already null, Preconditions.fail runs instead.
        val observer = holder.value as SnapshotObserver?
        if (observer != null) {
            observer.unregister(changes)
        }
        val current = holder.value as SnapshotObserver?
        if (current == null) {
            Preconditions.fail("Called dispose on a manager that has been disposed of")
        }
        current!!.dispose()
        holder.value = null
        throw error
    }

    /**
     * Scrolls by each drag change until one is final. It feeds every change's position and uptime
     * to the two velocity trackers, and merges an already-queued change into the current one so
     * that a single scrollBy covers both. change is an ObjectRef shared between iterations; label
     * 1 resumes with the next received change.
     */
    private fun trackDrag(result: Any?): Any? {
        val logic = fourth as ScrollLogic
        val change = fifth as ObjectRef
        val session = third as DragSession
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var scope: ScrollScope
        var ref: ObjectRef
        var received: Any?
        if (state != 0) {
            // Label 1 resumes after ReceiveTask suspended. result is the next change, which the
            // loop stores into change.
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = second as ObjectRef
            scope = first as ScrollScope
            Results.throwOnFailure(result)
            received = result
        } else {
            Results.throwOnFailure(result)
            scope = first as ScrollScope
            // The change position is converted by logic into a delta, turned into an axis-aligned
            // offset and scrolled. Whatever scrollBy reports is passed back through
            // reverseIfNeeded into consumeRemaining.
            val delta = logic.toFloat(logic.reverseIfNeeded((change.element as DragChange).position))
            val sessionLogic = session.scrollLogic
            sessionLogic.consumeRemaining(sessionLogic.reverseIfNeeded(scope.scrollBy(1, sessionLogic.alignToAxis(sessionLogic.toOffset(delta)))))
            // A final change ends the drag right after its scroll, without waiting for more
            // events.
            if ((change.element as DragChange).isFinal) {
                return UnitResult.INSTANCE
            }
            val events = session.events
            first = scope
            second = change
            label = 1
            // The next event is received from session.events inside a child coroutineScope. scope
            // and change are parked in first and second for the resume.
            received = Coroutines.coroutineScope(ReceiveTask(events, null, 1), this)
            if (received === suspended) {
                return suspended
            }
            ref = change
        }
        while (true) {
            // ref is the same ObjectRef as change, so this replaces the current change with the
            // one just received.
            ref.element = received
            val latest = change.element as DragChange
            val trackers = session.velocityTrackers
            val uptime = latest.uptime
            // position packs two floats in one Long: the high 32 bits go to the left tracker and
            // the low 32 bits to the right. For example, 0x3F800000_40000000 adds 1.0 and 2.0.
            val position = latest.position
            (trackers.left as VelocityTracker1D).addPoint(Float.fromBits((position shr 32).toInt()), uptime)
            (trackers.right as VelocityTracker1D).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
            // pollChange takes a change that is already waiting, without suspending. It is tracked
            // as well and merged into change, so one scroll applies the combined movement.
            val pending = DragSession.pollChange(session.events)
            if (pending != null) {
                val pendingTrackers = session.velocityTrackers
                val pendingUptime = pending.uptime
                val pendingPosition = pending.position
                (pendingTrackers.left as VelocityTracker1D).addPoint(Float.fromBits((pendingPosition shr 32).toInt()), pendingUptime)
                (pendingTrackers.right as VelocityTracker1D).addPoint(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingUptime)
                change.element = (change.element as DragChange).merge(pending)
            }
            val delta = logic.toFloat(logic.reverseIfNeeded((change.element as DragChange).position))
            val sessionLogic = session.scrollLogic
            sessionLogic.consumeRemaining(sessionLogic.reverseIfNeeded(scope.scrollBy(1, sessionLogic.alignToAxis(sessionLogic.toOffset(delta)))))
            if ((change.element as DragChange).isFinal) {
                return UnitResult.INSTANCE
            }
            val events = session.events
            first = scope
            second = change
            label = 1
            received = Coroutines.coroutineScope(ReceiveTask(events, null, 1), this)
            // A suspended receive leaves the loop and returns COROUTINE_SUSPENDED. The resume
            // re-enters at label 1.
            if (received === suspended) {
                break
            }
            ref = change
        }
        return suspended
    }

    /**
     * Builds the instance that actually runs, copying the slots and giving it the new completion.
     * Kinds 0, 2, 9, 10, 12, 15 and 16 put value in first, kind 5 puts it in third and kind 14 in
     * fourth. The remaining kinds ignore value, and any kind not listed becomes 17 with only
     * fourth and fifth copied.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val kind = this.kind
        val fifth = this.fifth
        when (kind) {
            0 -> {
                val task = Transform(second, third, fourth, fifth, completion, 0)
                task.first = value
                return task
            }
            1 -> return Transform(fourth, fifth, completion, 1)
            2 -> {
                val task = Transform(third, fourth, fifth, completion, 2)
                task.first = value
                return task
            }
            3 -> return Transform(first, second, third, fourth, fifth, completion, 3)
            4 -> return Transform(first, second, third, fourth, fifth, completion, 4)
            5 -> {
                val task = Transform(fourth, fifth, completion, 5)
                task.third = value
                return task
            }
            6 -> return Transform(first, second, third, fourth, fifth, completion, 6)
            7 -> return Transform(first, second, third, fourth, fifth, completion, 7)
            8 -> return Transform(first, second, third, fourth, fifth, completion, 8)
            9 -> {
                val task = Transform(second, third, fourth, fifth, completion, 9)
                task.first = value
                return task
            }
            10 -> {
                val task = Transform(second, third, fourth, fifth, completion, 10)
                task.first = value
                return task
            }
            11 -> return Transform(first, second, third, fourth, fifth, completion, 11)
            12 -> {
                val task = Transform(third, fourth, fifth, completion, 12)
                task.first = value
                return task
            }
            // Kind 13 ignores value: the target travels in first, alongside the transition and the
            // data.
            13 -> return Transform(fourth as SeekableTransition, first, fifth as TransitionData, completion)
            14 -> {
                val task = Transform(fifth as SnapshotReader, completion)
                task.fourth = value
                return task
            }
            15 -> {
                val task = Transform(second, third, fourth, fifth, completion, 15)
                task.first = value
                return task
            }
            16 -> {
                val task = Transform(third, fourth, fifth, completion, 16)
                task.first = value
                return task
            }
            else -> return Transform(fourth, fifth, completion, 17)
        }
    }

    /**
     * Each call runs a fresh instance from label 0, with unit standing in for a successful resume.
     * For kinds 0 and 14, the result of that first run is discarded and COROUTINE_SUSPENDED is
     * reported. All other kinds return whatever the first run produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (kind) {
            0 -> {
                (create(p1, p2 as Continuation) as Transform).invokeSuspend(unit)
                return suspended
            }
            14 -> {
                (create(p1, p2 as Continuation) as Transform).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(p1, p2 as Continuation) as Transform).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on kind. Kinds 13, 14 and 16 are delegated to the private methods above, and
     * every other kind runs inline here with its own label values.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind) {
            // Starts an input method session for host.view. holder.currentSession points at the
            // request while the session runs and is cleared on every exit path of this block.
            0 -> {
                val holder = fourth as InputSessionHolder
                val host = second as InputSessionHost
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var error: Throwable
                // A resume at label 1 never completes normally: any result ends in an exception,
                // which the shared exit clears from the holder before rethrowing.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val view = host.view
                    // The same ObjectPair is handed to the request and, when the flag is on, to
                    // the launched SessionTask, so both work on one tracker object.
                    val trackers = ObjectPair(view)
                    val request = InputMethodRequest(host.view, InputConnectionAdapter(fifth as InputConnectionFactory), trackers)
                    if (FeatureFlags.isEnabled) {
                        Coroutines.launch(scope, null, 0, SessionTask(holder, trackers, null, 5), 3)
                    }
                    // The optional callback sees the request before it is stored in
                    // holder.currentSession and before startInputMethod runs.
                    val callback = third as SingleArgFunction?
                    if (callback != null) {
                        callback.invoke(request)
                    }
                    holder.currentSession = request
                    try {
                        label = 1
                        // This branch returns COROUTINE_SUSPENDED after calling startInputMethod
                        // whatever that call returns. A throw is caught and clears the session.
                        host.startInputMethod(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Shared exit for failures: the session is cleared before the error propagates.
                holder.currentSession = null
                throw error
            }
            1 -> {
                // Saves an AppConfig, taken from fourth, through repository.dao. If the first
                // insert fails with anything other than cancellation, a second insert runs. The
                // block then emits an order change when the order moved, syncs, notifies and
                // returns the saved config.
                val repository = fifth as ConfigRepository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var saved: AppConfig
                l1@ do {
                    l2@ do {
                        var inserted: Any?
                        var retried: AppConfig
                        l3@ do {
                            l4@ do {
                                // Resume routing: 4 notifies and returns after sync, 3 goes on to
                                // sync, 2 takes the retry's id array, and 1 checks the first
                                // insert's result and falls back to the retry on failure.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                if (state == 4) {
                                                    saved = second as AppConfig
                                                    Results.throwOnFailure(result)
                                                    ConfigNotifier.notifyChanged()
                                                    return saved
                                                }
                                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            saved = second as AppConfig
                                            Results.throwOnFailure(result)
                                            break@l1
                                        }
                                        retried = third as AppConfig
                                        Results.throwOnFailure(result)
                                        inserted = result
                                        break@l3
                                    }
                                    // CancellationException is rethrown as it is. Any other
                                    // failure of the first insert goes to the retry at the end of
                                    // l4.
                                    saved = first as AppConfig
                                    try {
                                        Results.throwOnFailure(result)
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                        break@l4
                                    }
                                } else {
                                    Results.throwOnFailure(result)
                                    // The copy is stamped with System.currentTimeMillis() before
                                    // insertion, and kept in first for the label 1 resume.
                                    saved = AppConfig.copy(fourth as AppConfig, 0, null, null, null, false, System.currentTimeMillis(), 31)
                                    try {
                                        val dao = repository.dao
                                        val configs = arrayOf(saved)
                                        first = saved
                                        label = 1
                                        if (dao.insert(configs, this) === suspended) {
                                            return suspended
                                        }
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                        break@l4
                                    }
                                }
                                // A successful first insert skips the retry and keeps the stamped
                                // copy, without reading an id from the insert's result.
                                break@l2
                            } while (false)
                            // The first insert failed: insert again with the id reset.
                            retried = AppConfig.copy(saved, 0, null, null, null, false, 0L, 62)
                            // A failure of this second insert is not caught in this block and
                            // propagates to the caller.
                            val configs = arrayOf(retried)
                            val dao = repository.dao
                            first = null
                            second = null
                            third = retried
                            label = 2
                            inserted = dao.insert(configs, this)
                            if (inserted === suspended) {
                                return suspended
                            }
                        } while (false)
                        // The first returned id becomes the config's id, and an empty array gives
                        // 0. For example, [42] turns saved into a copy of retried with id 42.
                        val ids = inserted as LongArray
                        val id: Long? = if (ids.size == 0) null else ids[0]
                        saved = AppConfig.copy(retried, if (id != null) id.toInt() else 0, null, null, null, false, 0L, 62)
                    } while (false)
                    val events = ConfigEvents.INSTANCE
                    // An OrderChange is emitted only when both orders are positive and different.
                    // For example, 3 to 5 emits; 0 to 5 or 4 to 4 emits nothing and moves on with
                    // unit.
                    val previousOrder = (fourth as AppConfig).getOrder()
                    val newOrder = saved.getOrder()
                    first = null
                    second = saved
                    third = null
                    label = 3
                    if ((if (previousOrder > 0 && newOrder > 0 && previousOrder != newOrder) events.emit(true, OrderChange(previousOrder, newOrder, 0), this) else UnitResult.INSTANCE) === suspended) {
                        return suspended
                    }
                } while (false)
                first = null
                second = saved
                label = 4
                // Sync runs on every save path. The saved config is kept in second so that the
                // label 4 resume can return it.
                if (ConfigSync.sync(saved, this) === suspended) {
                    return suspended
                }
                ConfigNotifier.notifyChanged()
                return saved
            }
            2 -> {
                // Handles one server connection as a ServerCall run through the engine pipeline.
                // Failures of the pipeline go to handleFailure, and on every exit (success, a
                // handled failure, or a rethrow) the request's reader is cancelled and its writer
                // is closed.
                val connection = fifth as ConnectionPoint
                val engine = third as ServerEngine
                val scope = first as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var call: ServerCall
                l5@ do {
                    var error: Throwable
                    // Label 1 resumes after the pipeline ran, and a failure there goes to
                    // handleFailure. Label 2 resumes after handleFailure, and a failure there
                    // closes the channels and rethrows.
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                call = second as ServerCall
                                try {
                                    Results.throwOnFailure(result)
                                    break@l5
                                } catch (e: Throwable) {
                                    val channels = call.request.channels
                                    channels.reader.cancel()
                                    channels.writer.close()
                                    throw e
                                }
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        call = second as ServerCall
                        try {
                            Results.throwOnFailure(result)
                            break@l5
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        Results.throwOnFailure(result)
                        // first must hold a non-null CoroutineScope here, because its context
                        // becomes the call's context. The call also takes the application from the
                        // engine's factory, the channels in fourth, the connection streams, both
                        // dispatchers, the upgraded flag and the addresses.
                        call = ServerCall(
                            engine.applicationFactory.invoke() as Application, fourth as RequestChannels, connection.input,
                            connection.output, engine.engineDispatcher, engine.userDispatcher, connection.upgraded,
                            connection.remoteAddress, connection.localAddress, scope!!.getCoroutineContext()
                        )
                        try {
                            val output = connection.output
                            // A new phase is inserted before ReceivePhases.BEFORE in this call's
                            // receive pipeline, and ExpectHeaderInterceptor is attached to it. It
                            // sees the call, the engine and the connection output.
                            val phase = PipelinePhase("ExpectedHeaderPhase")
                            val request = call.request
                            request.pipeline.insertPhaseBefore(ReceivePhases.BEFORE, phase)
                            request.pipeline.intercept(phase, ExpectHeaderInterceptor(call, engine, output, null))
                            // The connection's onUpgrade is set to a callback that holds this
                            // call.
                            connection.onUpgrade = UpgradeCallback(8, call)
                            val pipeline = engine.pipeline
                            val run = PipelineRun(pipeline, call, null, 5)
                            first = null
                            second = call
                            label = 1
                            // The engine pipeline runs inside a scoped block. call is parked in
                            // second because the resume and the cleanup both need it.
                            if (Scopes.runScoped(run, this) === suspended) {
                                return suspended
                            }
                            break@l5
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Any failure from building or running the pipeline is passed to handleFailure
                    // with the call. A failure of handleFailure itself closes the channels and
                    // rethrows.
                    try {
                        first = null
                        second = call
                        label = 2
                        if (CoreFunctions.handleFailure(call, error, this) === suspended) {
                            return suspended
                        }
                        break@l5
                    } catch (e: Throwable) {
                        val channels = call.request.channels
                        channels.reader.cancel()
                        channels.writer.close()
                        throw e
                    }
                } while (false)
                // Normal exit: the channels are released here as well, so every path leaves the
                // reader cancelled and the writer closed.
                val channels = call.request.channels
                channels.reader.cancel()
                channels.writer.close()
                return UnitResult.INSTANCE
            }
            3 -> {
                // Collects a snapshot flow of the state in second with FocusStateCollector, which
                // sees the field state, the input service, the IME options and the edit processor.
                // TextFieldSessions.endInput runs on both the normal and the failing exit.
                val fieldState = first as TextFieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                l6@ do {
                    var error: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(result)
                            break@l6
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        Results.throwOnFailure(result)
                        try {
                            val source = second as MutableState
                            val flow = SnapshotFlows.snapshotFlow(StateRead(source, 17))
                            val collector = FocusStateCollector(fieldState, third as TextInputService, fourth as ImeOptions, fifth as EditProcessor, 1)
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            break@l6
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Failing exit: input is ended before the error propagates.
                    TextFieldSessions.endInput(fieldState)
                    throw error
                } while (false)
                TextFieldSessions.endInput(fieldState)
                return UnitResult.INSTANCE
            }
            4 -> {
                val unit = UnitResult.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Scrolls the cursor into view: bringIntoView gets the box of the character at
                    // the transformed end of the selection.
                    val requester = first as BringIntoViewRequester
                    val value = second as TextFieldValue
                    val delegate = (third as TextFieldState).textDelegate
                    val layoutResult = (fourth as LayoutResultHolder).value
                    val mapping = fifth as OffsetMapping
                    label = 1
                    // TextRanges.max(value.selection) is mapped from original to transformed
                    // offsets, because layoutResult lays out the transformed text.
                    val offset = mapping.originalToTransformed(TextRanges.max(value.selection))
                    val bounds: Rect
                    // An offset inside the text uses that character's box. An offset at the end
                    // uses the previous character's box, so length 5 and offset 5 use the box of
                    // index 4. Offset 0 with empty text falls through to the default size.
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        bounds = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        bounds = layoutResult.getBoundingBox(offset - 1)
                    } else {
                        // Empty text: use the height of one line in the default style.
                        val size = TextSizes.computeDefaultSize(delegate.style as TextStyle, delegate.density as Density, delegate.fontFamilyResolver as FontFamilyResolver)
                        // The low 32 bits of size, read as an Int, give the height of the
                        // 1-pixel-wide rectangle.
                        bounds = Rect(0.0F, 0.0F, 1.0F, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // A non-suspended result is treated as unit, so only COROUTINE_SUSPENDED
                    // causes a return.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val state = label
                var current: Any?
                var items: MutableList<Any?>
                var iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = second as Iterator<*>
                        items = third as MutableList<Any?>
                        Results.throwOnFailure(result)
                        current = result
                    } else {
                        current = first
                        iterator = second as Iterator<*>
                        items = third as MutableList<Any?>
                        Results.throwOnFailure(result)
                        if (result as Boolean) {
                            items.add(ListItem(1, null))
                            third = items
                            second = iterator
                            first = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The first entry reads the running value from third, the list to walk from
                    // fourth and the output list from fifth.
                    current = third
                    val source: Iterable<*> = fourth as List<*>
                    items = fifth as ArrayList<Any?>
                    iterator = source.iterator()
                }
                // Once the iterator is exhausted, the running value is returned.
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    third = items
                    second = iterator
                    first = current
                    label = 1
                    throw NullPointerException()
                }
                Failures.unexpected()
                return null
            }
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Runs one export of the config files with the true flag. The target, the
                    // resources, both states and the snackbar come from the five slots.
                    val target = first as ExportTarget
                    val resources = second as Resources
                    val inputState = third as MutableState
                    val resultState = fourth as MutableState
                    val snackbar = fifth as SnackbarHostState
                    label = 1
                    if (ConfigFiles.export(target, resources, inputState, resultState, snackbar, true, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            7 -> {
                // Deletes item from store on the IO dispatcher, then shows a snackbar with the
                // action label from fifth. If that action is taken, the item is restored, also on
                // the IO dispatcher.
                val store = first as ItemStore
                val unit = UnitResult.INSTANCE
                val item = second as StoredItem
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var shown: Any?
                l7@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state == 3) {
                                    Results.throwOnFailure(result)
                                    return unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            Results.throwOnFailure(result)
                            shown = result
                            break@l7
                        }
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        label = 1
                        // The delete result is not used. A non-suspended result is treated as
                        // unit.
                        val removed = Coroutines.withContext(IoDispatcher.INSTANCE, DeleteItemTask(store, item, null, 15), this)
                        if ((if (removed !== suspended) unit else removed) === suspended) {
                            return suspended
                        }
                    }
                    val snackbar = third as SnackbarHostState
                    // The message comes from a string resource, with the item's name as its format
                    // argument.
                    val message = (fourth as Resources).getString(2131493518, item.getName())
                    val actionLabel = fifth as String
                    label = 2
                    // Label 2 resumes with the SnackbarResult, which goes into shown.
                    shown = snackbar.showSnackbar(SnackbarVisuals(2, message, actionLabel, true), this)
                    if (shown === suspended) {
                        return suspended
                    }
                } while (false)
                // The snackbar action undoes the removal.
                if (shown == SnackbarResult.ActionPerformed) {
                    // Any result other than ActionPerformed, such as a dismissal, keeps the
                    // deletion.
                    label = 3
                    val restored = Coroutines.withContext(IoDispatcher.INSTANCE, RestoreItemTask(item, store, null, 29), this)
                    if ((if (restored !== suspended) unit else restored) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // Exports the config in fifth as JSON on Dispatchers.io, copies it to the
                // clipboard as plain text and shows a success message. A non-cancellation failure
                // shows its message instead. A cancellation is rethrown without a message.
                val snackbar = second as SnackbarHostState
                val resources = third as Resources
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                l8@ do {
                    var cancellation: CancellationException
                    l9@ do {
                        l10@ do {
                            var failure: Throwable
                            l11@ do {
                                l12@ do {
                                    // Resume routing: 3 finishes after the failure message, 2
                                    // finishes after the success message, and 1 takes the exported
                                    // JSON. A failure at 1 or 2 is split into cancellation or a
                                    // general failure.
                                    var exported: Any?
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state == 3) {
                                                    Results.throwOnFailure(result)
                                                    break@l10
                                                }
                                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            try {
                                                Results.throwOnFailure(result)
                                                break@l12
                                            } catch (e: CancellationException) {
                                                cancellation = e
                                                break@l9
                                            } catch (e: Throwable) {
                                                failure = e
                                                break@l11
                                            }
                                        }
                                        try {
                                            Results.throwOnFailure(result)
                                            exported = result
                                        } catch (e: CancellationException) {
                                            cancellation = e
                                            break@l9
                                        } catch (e: Throwable) {
                                            failure = e
                                            break@l11
                                        }
                                    } else {
                                        Results.throwOnFailure(result)
                                        try {
                                            val dispatcher = Dispatchers.io
                                            val task = ExportJsonTask(fourth as ConfigExporter, fifth as AppConfig, null, 13)
                                            label = 1
                                            exported = Coroutines.withContext(dispatcher, task, this)
                                            if (exported === suspended) {
                                                return suspended
                                            }
                                        } catch (e: CancellationException) {
                                            cancellation = e
                                            break@l9
                                        } catch (e: Throwable) {
                                            failure = e
                                            break@l11
                                        }
                                    }
                                    try {
                                        // The exported result is read as a String and set as the
                                        // primary clip, with the label "HookAppConfig".
                                        val json = exported as String
                                        ((first as Context).getSystemService("clipboard") as ClipboardManager)
                                            .setPrimaryClip(ClipData.newPlainText("HookAppConfig", json))
                                        val message = resources.getString(2131493517)
                                        label = 2
                                        if (SnackbarHostState.showMessage(snackbar, message, this) === suspended) {
                                            return suspended
                                        }
                                    } catch (e: CancellationException) {
                                        cancellation = e
                                        break@l9
                                    } catch (e: Throwable) {
                                        failure = e
                                        break@l11
                                    }
                                } while (false)
                                break@l8
                            } while (false)
                            // The failure's own message is used when present. Otherwise a fixed
                            // string resource is shown.
                            var message = failure.message
                            if (message == null) {
                                message = resources.getString(2131493228)
                            }
                            label = 3
                            if (SnackbarHostState.showMessage(snackbar, message, this) === suspended) {
                                return suspended
                            }
                        } while (false)
                        break@l8
                    } while (false)
                    // A cancellation skips every snackbar and propagates.
                    throw cancellation
                } while (false)
                return UnitResult.INSTANCE
            }
            9 -> {
                // Writes source to the ByteWriteChannel in first with the given serializer and
                // charset. The channel may be null here, and it is handed on as it is.
                val channel = first as ByteWriteChannel?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val serializer = second as StreamSerializer
                    val source = third as FlowChannel
                    val kSerializer = fourth as KSerializer<*>
                    val charset = fifth as Charset
                    // first is cleared before the suspension, because only the serializer still
                    // uses the channel.
                    first = null
                    label = 1
                    if (serializer.writeTo(source, kSerializer, charset, channel, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            10 -> {
                // Runs one back gesture over the entries list. With fewer than two entries it
                // sends BackEvent.NONE and stops. Otherwise it sends a progress handler and then
                // pops the top entry. busy is set to false on every exit after the handler is
                // sent, including failures.
                val progress = fourth as MutableFloatState
                val unit = UnitResult.INSTANCE
                val busy = fifth as MutableState
                val navigation = second as NavigationState
                val entries: State = third as MutableState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val entry: BackStackEntry
                if (state == 0) {
                    Results.throwOnFailure(result)
                    val collector = first as FlowChannel
                    // With a single entry or none, there is nothing to go back to. Label 1 resumes
                    // only to finish.
                    if ((entries.getValue() as List<*>).size < 2) {
                        val event = BackEvent.NONE
                        label = 1
                        if (collector.send(event, this) !== suspended) {
                            return unit
                        }
                        return suspended
                    }
                    // Progress is reset to 0. The top entry and the one below it are marked as
                    // transitioning before the handler is sent.
                    progress.setFloatValue(0.0F)
                    entry = Lists.last(entries.getValue() as List<*>) as BackStackEntry
                    navigation.markTransitioning(entry)
                    navigation.markTransitioning((entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as BackStackEntry)
                    try {
                        // The handler updates progress and busy while the gesture runs. The top
                        // entry is parked in first for the label 2 resume.
                        val handler = BackProgressCollector(busy, 8, progress)
                        first = entry
                        label = 2
                        if (collector.send(handler, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = first as BackStackEntry
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                try {
                    // pop is called with false as its second argument on the entry saved before
                    // sending. A failure there still clears busy.
                    navigation.pop(entry, false)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unit
            }
            11 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Builds a LoadChain starting at index 0 with loader, the request's option
                    // count, the size resolver and the marker. fifth != null becomes the chain's
                    // final flag.
                    val loader = first as Loader
                    val chain = LoadChain(
                        loader, (second as LoadRequest).options.size, 0, loader, third as SizeResolver,
                        fourth as ChainMarker, fifth != null
                    )
                    label = 1
                    val proceeded = chain.proceed(this)
                    // proceed's result is returned unless it is COROUTINE_SUSPENDED, in which case
                    // outcome already holds that marker. Label 1 returns the resumed result as it
                    // is.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var job: Job
                var observerHandle: DisposableHandle
                l13@ do {
                    var error: Throwable
                    if (state == 0) {
                        Results.throwOnFailure(result)
                        // The Job of the scope in first becomes this recomposer's runner. All
                        // checks and the assignment happen under stateLock.
                        job = Jobs.job((first as CoroutineScope).getCoroutineContext())
                        val recomposer = third as Recomposer
                        synchronized(recomposer.stateLock) {
                            val closeCause = recomposer.closeCause
                            if (closeCause != null) {
                                throw closeCause
                            }
                            // A close cause is rethrown first. Any state ordered at or before
                            // ShuttingDown then fails, and an existing runnerJob fails as already
                            // running.
                            if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (recomposer.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            recomposer.runnerJob = job
                            if (recomposer.deriveStateLocked() != null) {
                                ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        // An apply observer for this recomposer is appended to the global list
                        // under GlobalSnapshots.lock. The returned handle removes it again on
                        // dispose.
                        val applyObserver = ApplyObserver(0, third as Recomposer)
                        GlobalSnapshots.advance(GlobalSnapshots.advanceAction)
                        synchronized(GlobalSnapshots.lock) {
                            GlobalSnapshots.applyObservers = Lists.plus(GlobalSnapshots.applyObservers, applyObserver)
                        }
                        observerHandle = DisposableHandle(11, applyObserver)
                        val info = (third as Recomposer).recomposerInfo
                        var running: AtomicState
                        var current: OrderedSet
                        var updated: OrderedSet
                        // Add this recomposer to the shared running set without locking.
                        do {
                            // Compare-and-set loop on the shared ordered set: the update is
                            // rebuilt from the latest value until compareAndSet wins. If info is
                            // already present, current === updated ends the loop without writing.
                            running = Recomposer.runningRecomposers
                            current = running.getValue() as OrderedSet
                            val end = ChainMarker.END
                            val links = current.links
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                // In an empty set, info becomes both the first and the last
                                // element, with END links on either side.
                                val newLinks = links.put(info, Links(end, end))
                                updated = OrderedSet(info, info, newLinks)
                            } else {
                                // Otherwise info is appended after the old last element: that
                                // element's next link points at info, and info's links are (last,
                                // END).
                                val last = current.lastElement
                                val lastLinks = links.get(last) as Links
                                val newLinks = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                                updated = OrderedSet(current.firstElement, info, newLinks)
                            }
                        } while (current !== updated && !running.compareAndSet(current, updated))
                        l14@ do {
                            var outcome: Any?
                            try {
                                // The known compositions are copied under stateLock. Every
                                // RecomposeScope in their slots that has an owner is then
                                // invalidated, so the loop starts by recomposing them.
                                val owner = third as Recomposer
                                val compositions = synchronized(owner.stateLock) {
                                    owner.getKnownCompositions()
                                }
                                val size = compositions.size
                                for (i in 0 until size) {
                                    for (slot in (compositions.get(i) as Composition).slots.items) {
                                        val scope: RecomposeScope? = if (slot is RecomposeScope) slot else null
                                        if (scope != null) {
                                            val composition = scope.owner
                                            if (composition != null) {
                                                composition.invalidate(scope, null)
                                            }
                                        }
                                    }
                                }
                                // The run loop executes in a child coroutineScope. job and the
                                // observer handle are parked in first and second for the cleanup
                                // after the resume.
                                val loop = RecomposeLoop(fourth as RecomposeBlock, fifth as FrameClock, null, 18)
                                first = job
                                second = observerHandle
                                label = 1
                                outcome = Coroutines.coroutineScope(loop, this)
                            } catch (e: Throwable) {
                                error = e
                                break@l14
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                            break@l13
                        } while (false)
                    } else {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after the run loop. Both success and failure reach the
                        // same cleanup.
                        observerHandle = second as DisposableHandle
                        job = first as Job
                        try {
                            Results.throwOnFailure(result)
                            break@l13
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    // Cleanup for failures: the apply observer is disposed, runnerJob is cleared
                    // only if it is still this job, and the recomposer is removed from the running
                    // registry before the rethrow.
                    observerHandle.dispose()
                    val recomposer = third as Recomposer
                    synchronized(recomposer.stateLock) {
                        if (recomposer.runnerJob === job) {
                            recomposer.runnerJob = null
                        }
                        if (recomposer.deriveStateLocked() != null) {
                            ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RecomposerRegistry.removeRunning((third as Recomposer).recomposerInfo)
                    throw error
                } while (false)
                // The same cleanup runs after a normal finish, ending with unit.
                observerHandle.dispose()
                val recomposer = third as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === job) {
                        recomposer.runnerJob = null
                    }
                    if (recomposer.deriveStateLocked() != null) {
                        ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerRegistry.removeRunning((third as Recomposer).recomposerInfo)
                return UnitResult.INSTANCE
            }
            13 -> return seekToTarget(result)
            14 -> return collectSnapshotChanges(result)
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Waits for gestures in the pointer scope with a handler built from the scope,
                    // the drag state, the scroll config and the callbacks.
                    val scope = first as CoroutineScope
                    val pointerScope = second as PointerScope
                    val handler = GestureHandler(scope, third as DragState, fourth as ScrollConfig, fifth as GestureCallbacks, null)
                    label = 1
                    if (Coroutines.awaitGestures(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            16 -> return trackDrag(result)
            else -> {
                // Looks up each id in fourth through loader.records, one at a time. Each found
                // record becomes an AppInfo, and ids with no record are skipped. The result keeps
                // the order of the ids, and an empty id list returns an empty list.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                var iterator: Iterator<*>
                var loader: AppInfoLoader
                var infos: MutableCollection<Any?>
                var found: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes with the record for the id fetched last. The loader, the
                    // results and the iterator come back from first, second and third.
                    iterator = third as Iterator<*>
                    infos = second as MutableCollection<Any?>
                    loader = first as AppInfoLoader
                    Results.throwOnFailure(result)
                    found = result
                } else {
                    Results.throwOnFailure(result)
                    val ids: Iterable<*> = fourth as List<*>
                    loader = fifth as AppInfoLoader
                    infos = ArrayList<Any?>()
                    iterator = ids.iterator()
                    if (!iterator.hasNext()) {
                        return infos as List<*>
                    }
                    // Each id is read as a Number and converted with toInt() before findById is
                    // called.
                    val id = (iterator.next() as Number).toInt()
                    val dao = loader.records
                    first = loader
                    second = infos
                    third = iterator
                    label = 1
                    found = dao.findById(id, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                do {
                    val record = found as AppRecord?
                    val info: AppInfo?
                    if (record != null) {
                        val id = record.getId()
                        // The type's label is resolved through loader.context. The record's type
                        // name, app name, package, version, times, size and source are copied, and
                        // an icon is loaded for the package.
                        val typeLabel = loader.context.getString(record.getType().labelRes)
                        val typeName = record.getType().name
                        val appName = record.getAppName()
                        val packageName = record.getPackageName()
                        val versionName = record.getVersionName()
                        info = AppInfo(
                            id, typeLabel, typeName, appName, packageName, versionName,
                            AppIcons.load(loader.context, record.getPackageName()), record.getInstallTime(),
                            record.getUpdateTime(), record.getSize(), null, record.getSource(), 1024, null
                        )
                    } else {
                        info = null
                    }
                    // A null record adds nothing, so for ids [1, 2, 3] where 2 has no record the
                    // result holds two entries.
                    if (info != null) {
                        infos.add(info)
                    }
                    if (!iterator.hasNext()) {
                        return infos as List<*>
                    }
                    val id = (iterator.next() as Number).toInt()
                    val dao = loader.records
                    first = loader
                    second = infos
                    third = iterator
                    label = 1
                    // The loop continues as long as findById completes without suspending. A
                    // suspension returns, and the label 1 resume continues with the next record.
                    found = dao.findById(id, this)
                } while (found !== suspended)
                return suspended
            }
        }
    }
}
