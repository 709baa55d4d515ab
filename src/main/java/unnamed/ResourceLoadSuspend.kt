/*
 * Runs one of three suspendable jobs as a hand-written state machine: a resource load, a
 * show-or-hide transition driven by a condition, and a hide transition followed by a reset.
 * stateIndex picks the job, and each constructor sets it. Each constructor packs its arguments
 * into the shared generic slots. create rebuilds a fresh copy from those slots through the
 * matching constructor, and invoke starts that copy through invokeSuspend. label records the
 * suspension point, so a resumed call continues after the call that suspended instead of starting
 * over.
 */
package unnamed

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResourceLoadSuspend : SuspendLambdaBase, SuspendCallable2 {

    /**
     * Resume point within the chosen job, starting at 0; each branch sets it before a call that
     * may suspend, so a resumption lands in the case that finishes that step.
     */
    var label = 0
    /**
     * Picks the job: 0 for loading, 1 for the condition transition, and any other value (2 here)
     * for the transition with reset; create and invokeSuspend both branch on it.
     */
    val stateIndex: Int
    /**
     * The generic slots hold different types for each stateIndex, so every read casts to the type
     * the matching constructor stored there.
     */
    val state: Any
    val firstArg: Any
    val secondArg: Any
    val thirdArg: Any
    val fourthArg: Any
    val fifthArg: Any
    val sixthArg: Any
    /**
     * Typed in every job, but for the reset job visibleState holds an Action0 that is invoked, not
     * a flag.
     */
    val visibleState: MutableValue
    val pendingState: MutableValue
    val seventhArg: Any

    constructor(
        condition: ConditionSource, visibleState: MutableValue, pendingState: MutableValue,
        transitionState: TransitionState, spec: TransitionSpec, startCallback: TransitionCallback,
        endCallback: TransitionCallback, animator: TransitionAnimator, updateCallback: TransitionCallback,
        finishCallback: TransitionCallback, completion: Continuation<*>?,
    ) : super(2, completion) {
        // Condition job: the condition goes in state and the transition arguments move into the
        // first through seventh slots.
        stateIndex = 1
        state = condition
        this.visibleState = visibleState
        this.pendingState = pendingState
        firstArg = transitionState
        secondArg = spec
        thirdArg = startCallback
        fourthArg = endCallback
        fifthArg = animator
        sixthArg = updateCallback
        seventhArg = finishCallback
    }

    constructor(
        tracker: LoadTracker, items: List<*>, config: LoadConfig, resources: Resources,
        loaderState: LoaderState, listener: LoadListener, visibleState: MutableValue,
        pendingState: MutableValue, progress: ProgressState, secondaryProgress: ProgressState,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // Load job: the tracker goes in state and the loading arguments fill the slots in order.
        stateIndex = 0
        state = tracker
        firstArg = items
        secondArg = config
        thirdArg = resources
        fourthArg = loaderState
        fifthArg = listener
        this.visibleState = visibleState
        this.pendingState = pendingState
        sixthArg = progress
        seventhArg = secondaryProgress
    }

    constructor(
        transitionState: TransitionState, spec: TransitionSpec, startCallback: TransitionCallback,
        endCallback: TransitionCallback, animator: TransitionAnimator, updateCallback: TransitionCallback,
        finishCallback: TransitionCallback, visibleState: MutableValue, pendingState: MutableValue,
        resetState: MutableValue, completion: Continuation<*>?,
    ) : super(2, completion) {
        // Reset job: the transition state goes in state, and seventhArg takes the resetState value
        // that is set to false at the end.
        stateIndex = 2
        state = transitionState
        firstArg = spec
        secondArg = startCallback
        thirdArg = endCallback
        fourthArg = animator
        fifthArg = updateCallback
        sixthArg = finishCallback
        this.visibleState = visibleState
        this.pendingState = pendingState
        seventhArg = resetState
    }

    /**
     * The value argument is ignored. Each branch reads the slots in the order its constructor
     * wrote them; for example, job 1 passes firstArg back as the TransitionState parameter.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (stateIndex) {
        0 -> ResourceLoadSuspend(
            state as LoadTracker, firstArg as List<*>, secondArg as LoadConfig, thirdArg as Resources,
            fourthArg as LoaderState, fifthArg as LoadListener, visibleState, pendingState,
            sixthArg as ProgressState, seventhArg as ProgressState, completion
        )
        1 -> ResourceLoadSuspend(
            state as ConditionSource, visibleState, pendingState, firstArg as TransitionState,
            secondArg as TransitionSpec, thirdArg as TransitionCallback, fourthArg as TransitionCallback,
            fifthArg as TransitionAnimator, sixthArg as TransitionCallback, seventhArg as TransitionCallback, completion
        )
        else -> ResourceLoadSuspend(
            state as TransitionState, firstArg as TransitionSpec, secondArg as TransitionCallback,
            thirdArg as TransitionCallback, fourthArg as TransitionAnimator, fifthArg as TransitionCallback,
            sixthArg as TransitionCallback, visibleState, pendingState, seventhArg as MutableValue, completion
        )
    }

    /**
     * p1 must be a ScopeHandle and p2 a Continuation, or the casts throw; the new copy starts at
     * label 0 with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ScopeHandle, p2 as Continuation<*>) as ResourceLoadSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val completed = Unit
        when (stateIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows a failed result before any work starts.
                        ResultChecks.throwOnFailure(result)
                        // Set before the call, so a load that suspends resumes in case 1.
                        label = 1
                        val capturedList = firstArg as List<*>
                        val capturedLogger = secondArg as LoadConfig
                        val capturedResolver = thirdArg as Resources
                        val capturedProvider = fourthArg as LoaderState
                        val capturedObserver = fifthArg as LoadListener
                        val loadingState = visibleState
                        val errorState = pendingState
                        val onLoading = sixthArg as ProgressState
                        val onError = seventhArg as ProgressState
                        // The trailing true is a fixed flag. The call returns either
                        // COROUTINE_SUSPENDED or the load's direct result.
                        val capturedFlow = ResourceLoaders.loadResources(capturedList, capturedLogger, capturedResolver, capturedProvider, capturedObserver, loadingState, errorState, onLoading, onError, true, this)
                        // When the load finishes without suspending, a non-null result calls
                        // onLoaded, just as case 1 does after a resumed load.
                        return if (capturedFlow === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else completed.also { if (capturedFlow != null) { (state as LoadTracker).onLoaded() } }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // result is the value the load resumed with; a null result skips onLoaded.
                        if (result != null) {
                            (state as LoadTracker).onLoaded()
                        }
                        return completed
                    }
                    else -> {
                        // Any other label means the machine was resumed in a state it never set,
                        // so this reports an illegal state and returns null.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val capturedUseCase = firstArg as TransitionState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // If the condition is met, both flags are set (visible true, pending
                        // false) before the transition runs with true. If not, and the item is
                        // already hidden, nothing happens. Otherwise pending is set, the
                        // transition runs with false, and only afterwards are both flags cleared.
                        val currentState = (state as ConditionSource).isMet()
                        if (currentState) {
                            visibleState.setValue(true)
                            pendingState.setValue(false)
                            label = 1
                            val capturedFlow = FlowOps.runTransition(capturedUseCase, secondArg as TransitionSpec, thirdArg as TransitionCallback, fourthArg as TransitionCallback, fifthArg as TransitionAnimator, sixthArg as TransitionCallback, seventhArg as TransitionCallback, true, this)
                            if (capturedFlow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return completed
                        }

                        // visibleState must hold a Boolean here, or the cast throws.
                        val isVisible = visibleState.getValue() as Boolean
                        if (!isVisible) {
                            return completed
                        }
                        pendingState.setValue(true)
                        // Label 2 makes a resumed hide clear the flags exactly as the direct path
                        // below does.
                        label = 2
                        val capturedFlow = FlowOps.runTransition(capturedUseCase, secondArg as TransitionSpec, thirdArg as TransitionCallback, fourthArg as TransitionCallback, fifthArg as TransitionAnimator, sixthArg as TransitionCallback, seventhArg as TransitionCallback, false, this)
                        if (capturedFlow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        visibleState.setValue(false)
                        pendingState.setValue(false)
                        return completed
                    }
                    // The show path has no work left after its transition.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return completed
                    }
                    // Finishes a hide that suspended, matching the direct path's flag clearing.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        visibleState.setValue(false)
                        pendingState.setValue(false)
                        return completed
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // The hide transition always runs first. Whether it finishes directly or
                        // resumes in case 1, the stored action is then invoked and both values are
                        // set to false, in the same order.
                        val capturedFlow = FlowOps.runTransition(state as TransitionState, firstArg as TransitionSpec, secondArg as TransitionCallback, thirdArg as TransitionCallback, fourthArg as TransitionAnimator, fifthArg as TransitionCallback, sixthArg as TransitionCallback, false, this)
                        if (capturedFlow === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        (visibleState.getValue() as Action0).invoke()
                        pendingState.setValue(false)
                        (seventhArg as MutableValue).setValue(false)
                        return completed
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        (visibleState.getValue() as Action0).invoke()
                        pendingState.setValue(false)
                        (seventhArg as MutableValue).setValue(false)
                        return completed
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
