@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import io.ktor.server.routing.RoutingContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block shared by several coroutines; [kind] picks the body that runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AuthCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend: 0 means the body has not started, and higher values name the
     * suspension being resumed from; any label a kind does not expect reaches its error branch.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction; it picks both the captures create copies and the body invokeSuspend
     * runs, and any value outside 0..7 runs the login body.
     */
    @JvmField val kind: Int
    @JvmField var arg2: Any? = null
    /**
     * Caller's switch: in kinds 4 to 6 true picks the open target and arg2's spec; in kind 3 it
     * asks for a snap to 0 first; in kind 7 it picks Release over Cancel; in kind 2 it becomes the
     * enabled value.
     */
    @JvmField var flag: Boolean = false
    /**
     * Per kind: a Message (0, 1), the entry (2), the sink (3), the closing spec (4, 5), a callback
     * (6), the interaction source (7) or the repository (login).
     */
    @JvmField val arg3: Any?
    @JvmField var arg: Any? = null

    /**
     * Kind 3: holder supplies the progress Animatable and the animating state, spec drives the
     * animation, and sink is passed on to the ProgressListener used as the frame block.
     */
    constructor(flag: Boolean, holder: StateHolder2Holder, spec: FiniteAnimationSpec<Float>, sink: ProgressSink,
                completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        this.flag = flag
        arg = holder
        arg2 = spec
        arg3 = sink
    }

    /**
     * Kind 2: writes an extension config entry; arg2 is the repository, arg3 the entry to update,
     * and flag becomes both the config's enabled and the row's enable.
     */
    constructor(holder: ConfigRepository, entry: ExtensionConfigEntity, flag: Boolean, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 2
        arg2 = holder
        arg3 = entry
        this.flag = flag
    }

    /**
     * Login kind: only the repository is captured here; create later stores the routing context in
     * arg.
     */
    constructor(routes: ConfigRepository, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 8
        arg3 = routes
    }

    /**
     * Used by create for kinds 4, 5 and 6: arg is the sheet state or Animatable, arg2 the spec
     * used when flag is true, and arg3 either the spec used when false or, in kind 6, a callback.
     */
    constructor(arg: Any?, flag: Boolean, arg2: AnimationSpec<Float>?, arg3: Any?, completion: Continuation<Any?>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.flag = flag
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used for kinds 0, 1 and 7, where arg stays null until create stores the receiver (0, 1) or
     * the body stores the holder (7).
     */
    constructor(kind: Int, completion: Continuation<Any?>?, arg2: Any?, arg3: Any?, flag: Boolean) :
        super(2, completion) {
        this.kind = kind
        this.arg2 = arg2
        this.flag = flag
        this.arg3 = arg3
    }

    /**
     * Builds a fresh instance for one run from the same captures, cast back to their types, plus
     * the given completion, so each run has its own label and arg. Only kinds 0, 1 and login keep
     * the receiver value; the others ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val arg3 = this.arg3
        when (kind) {
            0 -> {
                val padding = arg2 as PaddingPair
                val coroutine = AuthCoroutine(0, continuation, padding, arg3 as Message, flag)
                // The receiver is an AnchorScope; kind 0 reads its anchor and pairs it with the
                // captured padding.
                coroutine.arg = value
                return coroutine
            }
            1 -> {
                val anchor = arg2 as PaddingAnchor
                val coroutine = AuthCoroutine(1, continuation, anchor, arg3 as Message, flag)
                // Here the receiver is a PaddingScope whose padding is paired with the captured
                // anchor, the reverse of kind 0.
                coroutine.arg = value
                return coroutine
            }
            2 -> return AuthCoroutine(arg2 as ConfigRepository, arg3 as ExtensionConfigEntity, flag, continuation)
            3 -> return AuthCoroutine(flag, arg as StateHolder2Holder, arg2 as FiniteAnimationSpec<Float>, arg3 as ProgressSink,
                continuation)
            4 -> return AuthCoroutine(arg as AnchoredDraggableState<SheetValue>, flag, arg2 as FiniteAnimationSpec<Float>, arg3 as FiniteAnimationSpec<Float>,
                continuation, 4)
            5 -> return AuthCoroutine(arg as Animatable<Float, AnimationVector1D>, flag, arg2 as FiniteAnimationSpec<Float>, arg3 as FiniteAnimationSpec<Float>,
                continuation, 5)
            6 -> return AuthCoroutine(arg as Animatable<Float, AnimationVector1D>, flag, arg2 as AnimationSpec<Float>, arg3 as Function0<*>,
                continuation, 6)
            7 -> return AuthCoroutine(7, continuation, arg2 as MutableState<PressInteraction.Press?>, arg3 as MutableInteractionSource?, flag)
            else -> {
                // Reached for any kind not 0..7, so any other kind value becomes a login run.
                val coroutine = AuthCoroutine(arg3 as ConfigRepository, continuation)
                coroutine.arg = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The template instance never runs its own body: a fresh copy from create starts at label
        // 0 with a successful Unit, and the result is either COROUTINE_SUSPENDED or Unit.
        return (create(p1, p2 as Continuation<*>) as AuthCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity after each suspend call; a callee that returns it will later resume
        // this object through invokeSuspend at the label set just before the call.
        val coroutine_susPENDED: Any = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg as AnchorScope
                        val padding = arg2 as PaddingPair
                        val anchor = scope.anchor
                        val message = arg3 as Message
                        // Cleared before suspending so this object does not keep the scope while
                        // PaddingSync runs.
                        arg = null
                        label = 1
                        if (PaddingSync.sync(padding, anchor, flag, message, this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    // Resumed after PaddingSync suspended: rethrows its failure if it failed,
                    // otherwise the body ends with Unit.
                    1 -> result.getOrThrow()
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg as PaddingScope
                        val padding = scope.padding
                        val anchor = arg2 as PaddingAnchor
                        val message = arg3 as Message
                        arg = null
                        label = 1
                        if (PaddingSync.sync(padding, anchor, flag, message, this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                // Kind 2: label 0 rewrites and saves the entry, label 1 resumes after a suspended
                // save, both then sync at label 2 and notify; label 2 itself is reached only after
                // a suspended sync.
                val `$this$execute` = arg2 as ConfigRepository
                val entry: ExtensionConfigEntity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val s = (arg3 as ExtensionConfigEntity).config
                        val json = `$this$execute`.json
                        // A blank or undecodable stored config falls back to a default
                        // ExtensionConfig, so the write still goes ahead and replaces it; for
                        // example, config "" gives ExtensionConfig() with enabled set from flag.
                        val configSnapshot =
                            if (s.isBlank()) ExtensionConfig()
                            else kotlin.runCatching {
                                json.decodeFromString(ExtensionConfig.serializer(), s)
                            }.getOrDefault(ExtensionConfig())
                        val copy = configSnapshot.copy(enabled = flag)
                        val jsonString = json.encodeToString(ExtensionConfig.serializer(), copy)
                        // The same updated copy is saved and later synced; updatedAt is the
                        // wall-clock time in milliseconds at the rewrite.
                        entry = arg3.copy(config = jsonString, enable = flag,
                            updatedAt = System.currentTimeMillis())
                        // Parked in arg so that a resume at label 1 can recover the entry for the
                        // sync step.
                        arg = entry
                        label = 1
                        if ((suspend { `$this$execute`.saveExtension(entry) }).startCoroutineUninterceptedOrReturn(this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> {
                        // Restores the entry parked before the save suspended.
                        entry = arg as ExtensionConfigEntity
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        ConfigChangeNotifier.notifyChanged()
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // arg is dropped before the sync; nothing after label 2 reads it.
                arg = null
                label = 2
                if ((suspend { ExtensionSync.sync(entry) }).startCoroutineUninterceptedOrReturn(this) === coroutine_susPENDED) {
                    return coroutine_susPENDED
                }
                // Reached when the sync finishes without suspending; the label 2 branch covers the
                // suspended case, so notifyChanged runs once per successful run.
                ConfigChangeNotifier.notifyChanged()
                return Unit
            }

            3 -> {
                val holder = arg as StateHolder2Holder
                val animating = holder.animating
                val progress = holder.progress
                // Label is read before the try so the body can tell first entry (0) from a resume
                // after the snap (1) or after animateTo (2).
                val resumedAt = label
                if (resumedAt == 0) {
                    result.getOrThrow()
                } else if (resumedAt != 1 && resumedAt != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // Resumed after animateTo: only rethrows a failure, then animating is cleared
                    // below.
                    if (resumedAt == 2) {
                        result.getOrThrow()
                    } else {
                        if (resumedAt == 1) {
                            result.getOrThrow()
                        } else if (flag) {
                            label = 1
                            if ((suspend { progress.snapTo(0.0f) }).startCoroutineUninterceptedOrReturn(this) === coroutine_susPENDED) {
                                return coroutine_susPENDED
                            }
                        }
                        // Set before the call so that a suspension inside animateTo resumes at the
                        // branch that skips both steps.
                        label = 2
                        val listener = ProgressListener(arg3 as ProgressSink, holder, 0)
                        val spec = arg2 as FiniteAnimationSpec<Float>
                        if ((suspend { progress.animateTo(1.0f, spec, block = listener) }).startCoroutineUninterceptedOrReturn(this)
                            === coroutine_susPENDED
                        ) {
                            return coroutine_susPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure from the snap or the animation, cancellation included, resets
                    // animating before rethrowing, so it is not left true.
                    animating.value = false
                    throw e
                }
                // Cleared only when the animation ends, not while it is suspended.
                animating.value = false
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = arg as AnchoredDraggableState<SheetValue>
                        // flag true expands the sheet with arg2's spec, false hides it with
                        // arg3's; for example, flag false gives Hidden with arg3.
                        val target = if (flag) SheetValue.Expanded else SheetValue.Hidden
                        val spec = if (flag) arg2 as FiniteAnimationSpec<Float> else arg3 as FiniteAnimationSpec<Float>
                        label = 1
                        val c1: Any? = (suspend { state.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(this)
                        if (c1 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$execute` = arg as Animatable<Float, AnimationVector1D>
                        // Same choice for a plain Animatable: true animates to 1f with arg2's
                        // spec, false to 0f with arg3's.
                        val f2 = if (flag) 1.0f else 0.0f
                        val spec = if (flag) arg2 as FiniteAnimationSpec<Float> else arg3 as FiniteAnimationSpec<Float>
                        label = 1
                        val a11 = (suspend { `$this$execute`.animateTo(f2, spec) }).startCoroutineUninterceptedOrReturn(this)
                        if (a11 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$execute` = arg as Animatable<Float, AnimationVector1D>
                        // Unlike kind 5, one spec serves both directions.
                        val value2 = if (flag) 1.0f else 0.0f
                        label = 1
                        val spec = arg2 as AnimationSpec<Float>
                        val a11 = (suspend { `$this$execute`.animateTo(value2, spec) }).startCoroutineUninterceptedOrReturn(this)
                        if (a11 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (arg3 as Function0<*>).invoke()
                return Unit
            }

            7 -> {
                // Kind 7 ends a pending press: if a Press is held, it emits Release or Cancel for
                // it, then clears the state.
                var holder = arg2 as MutableState<PressInteraction.Press?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no pending press the body returns at once and emits nothing.
                        val value = holder.value ?: return Unit
                        val event: Interaction = if (flag) PressInteraction.Release(value) else PressInteraction.Cancel(value)
                        val source = arg3 as MutableInteractionSource?
                        if (source != null) {
                            // Holder parked in arg so the resume at label 1 can clear it.
                            arg = holder
                            label = 1
                            if ((suspend { source.emit(event) }).startCoroutineUninterceptedOrReturn(this) === coroutine_susPENDED) {
                                return coroutine_susPENDED
                            }
                        }
                    }
                    1 -> {
                        // Restores the holder parked before the emit suspended.
                        holder = arg as MutableState<PressInteraction.Press?>
                        result.getOrThrow()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cleared after the emit completes, or right away when the source is null and
                // nothing was emitted.
                holder.value = null
                return Unit
            }

            else -> {
                // The password login is the built LoginHandler's, as the /auth/login route runs it;
                // arg is the routing context, arg3 the repository.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = arg as RoutingContext
                        // Each run builds its own handler from the captured repository.
                        val handler = LoginHandler(arg3 as ConfigRepository, null)
                        // The context leaves arg before the call; only the handler call uses it
                        // from here on.
                        arg = null
                        label = 1
                        if ((suspend { handler.invoke(context) }).startCoroutineUninterceptedOrReturn(this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    // Resumed after the handler suspended: a failure from it is rethrown here,
                    // otherwise the run ends with Unit.
                    1 -> result.getOrThrow()
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
