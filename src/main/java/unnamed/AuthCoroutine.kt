/*
 * Runs one of nine suspend bodies, chosen by kind: a padding sync from either side, a config
 * rewrite that is saved and then applied, several animations, a press release or cancel, and a
 * password login that answers with an expiring token. invoke builds a fresh instance through
 * create with the same captured fields, for some kinds taking the receiver into arg, and then
 * starts invokeSuspend with Unit. invokeSuspend is a resumable state machine. Before each
 * suspending call it records the next step in label and parks any value it still needs in arg,
 * arg2 or flag, because its locals are lost when it returns COROUTINE_SUSPENDED and is later
 * called again with the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Suspend block shared by several coroutines; [kind] picks the body that runs.
 */
class AuthCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Step to resume at. It is 0 on the first run and is set before each suspending call; a value
     * that a body does not expect logs an error and returns null.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed per instance; create passes it on unchanged, so the copy runs the same body.
     */
    @JvmField val kind: Int
    /**
     * Second captured value, cast differently per kind (padding, anchor, config holder, spec or
     * state holder); the login body reuses it to keep the token across a suspension.
     */
    @JvmField var arg2: Any? = null
    /**
     * Every body reads this switch (direction, target, release versus cancel, stored setting); the
     * login body overwrites it to carry the password check result across suspensions.
     */
    @JvmField var flag: Boolean = false
    /**
     * Third captured value and the only one that cannot be reassigned; create reads it back when
     * building the copy.
     */
    @JvmField val arg3: Any?
    @JvmField var arg: Any? = null

    /**
     * Kind 3 puts the holder in arg here, so create copies it from this instance rather than
     * taking it from the invoke argument.
     */
    constructor(flag: Boolean, holder: StateHolder2Holder, spec: FiniteAnimSpec, sink: ProgressSink,
                completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        this.flag = flag
        arg = holder
        arg2 = spec
        arg3 = sink
    }

    /**
     * Kind 2 leaves arg empty; the body later uses arg only to hold the saved entry across the
     * save.
     */
    constructor(holder: ConfigRequestHolder, entry: HookEntry, flag: Boolean, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 2
        arg2 = holder
        arg3 = entry
        this.flag = flag
    }

    /**
     * Kind 8 captures only the routes; create fills arg with the request context passed to invoke.
     */
    constructor(routes: AuthRoutes, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 8
        arg3 = routes
    }

    /**
     * Shared by kinds 4, 5 and 6, which receive their receiver in arg at construction.
     */
    constructor(arg: Any?, flag: Boolean, arg2: AnimSpec?, arg3: Any?, completion: Continuation<Any?>?, kind: Int) :
        super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.flag = flag
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used for kinds 0, 1 and 7; for kinds 0 and 1, create sets arg after construction.
     */
    constructor(kind: Int, completion: Continuation<Any?>?, arg2: Any?, arg3: Any?, flag: Boolean) :
        super(2, completion) {
        this.kind = kind
        this.arg2 = arg2
        this.flag = flag
        this.arg3 = arg3
    }

    /**
     * Returns a new instance with the same kind and captured values, bound to completion, and
     * leaves this one's label alone. value becomes arg only for kinds 0, 1 and 8; the other kinds
     * ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val arg3 = this.arg3
        when (kind) {
            0 -> {
                val padding = arg2 as ClampedPadding
                val coroutine = AuthCoroutine(0, continuation, padding, arg3 as Message, flag)
                coroutine.arg = value
                return coroutine
            }
            1 -> {
                val anchor = arg2 as PaddingAnchor
                val coroutine = AuthCoroutine(1, continuation, anchor, arg3 as Message, flag)
                coroutine.arg = value
                return coroutine
            }
            2 -> return AuthCoroutine(arg2 as ConfigRequestHolder, arg3 as HookEntry, flag, continuation)
            3 -> return AuthCoroutine(flag, arg as StateHolder2Holder, arg2 as FiniteAnimSpec, arg3 as ProgressSink,
                continuation)
            4 -> return AuthCoroutine(arg as ScrollOffsetState, flag, arg2 as FiniteAnimSpec, arg3 as FiniteAnimSpec,
                continuation, 4)
            5 -> return AuthCoroutine(arg as AnimationFrame, flag, arg2 as FiniteAnimSpec, arg3 as FiniteAnimSpec,
                continuation, 5)
            6 -> return AuthCoroutine(arg as AnimationFrame, flag, arg2 as AnimSpec, arg3 as Function0<*>,
                continuation, 6)
            7 -> return AuthCoroutine(7, continuation, arg2 as MutableState2Holder, arg3 as Callback?, flag)
            else -> {
                val coroutine = AuthCoroutine(arg3 as AuthRoutes, continuation)
                coroutine.arg = value
                return coroutine
            }
        }
    }

    /**
     * p1 is the receiver and p2 the continuation. Because each call runs a fresh copy, repeated
     * calls never share label or parked values.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AuthCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * result holds the value of the last suspending call. Each step calls getOrThrow on it first,
     * so a failure from that call is rethrown here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_susPENDED: Any = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg as AnchorScope
                        val padding = arg2 as ClampedPadding
                        val anchor = scope.anchor
                        val message = arg3 as Message
                        // Drops the receiver before suspending, because label 1 only checks the
                        // result and reads nothing back.
                        arg = null
                        label = 1
                        if (PaddingSync.sync(padding, anchor, flag, message, this) === coroutine_susPENDED) {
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
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                // Read on every entry, but only the first step uses its json and hookStore.
                val `$this$execute` = arg2 as ConfigRequestHolder
                val entry: HookEntry
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val s = (arg3 as HookEntry).currentConfig()
                        val json = `$this$execute`.json
                        // A blank stored string and a string that fails to decode both fall back
                        // to a default ConfigSnapshot, so an unreadable config is replaced instead
                        // of aborting the save.
                        val configSnapshot =
                            if (StringChecks.isBlank(s)) ConfigSnapshot()
                            else kotlin.runCatching {
                                json.decodeFromString(ConfigSnapshot.serializer(), s)
                            }.getOrDefault(ConfigSnapshot())
                        // flag goes into the snapshot copy and also becomes the entry's
                        // initialized field; the entry also gets the current time in milliseconds.
                        val copy = configSnapshot.copy(shizukuAvailable = flag)
                        val jsonString = json.encodeToString(ConfigSnapshot.serializer(), copy)
                        entry = (arg3 as HookEntry).copy(configJson = jsonString, initialized = flag,
                            updateTime = System.currentTimeMillis())
                        // Parks the new entry in arg so the resume at label 1 can hand it to
                        // applyEntry.
                        arg = entry
                        label = 1
                        if (`$this$execute`.hookStore.save(entry, this) === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> {
                        entry = arg as HookEntry
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        Tracing.mark()
                        return Unit
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // applyEntry runs only after save has completed; arg is cleared because label 2
                // reads nothing back.
                arg = null
                label = 2
                if (ConfigStore.applyEntry(entry, this) === coroutine_susPENDED) {
                    return coroutine_susPENDED
                }
                // Same ending as label 2, for when applyEntry returns without suspending.
                Tracing.mark()
                return Unit
            }

            3 -> {
                // Read from arg on every entry, including resumes, because create placed the
                // holder there and this body never clears it.
                val holder = arg as StateHolder2Holder
                val animating = holder.animating
                val progress = holder.progress
                // Label 0 starts the body, 1 resumes after snapTo and 2 resumes after animateTo.
                // The nested ifs below fall through, so a resume at 1 continues on to the
                // animation.
                val resumedAt = label
                if (resumedAt == 0) {
                    result.getOrThrow()
                } else if (resumedAt != 1 && resumedAt != 2) {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Everything from the snap onward sits in this try, so a failed or cancelled
                // animation still sets animating to false before the error propagates.
                try {
                    if (resumedAt == 2) {
                        result.getOrThrow()
                    } else {
                        if (resumedAt == 1) {
                            result.getOrThrow()
                        } else if (flag) {
                            label = 1
                            if (progress.snapTo(this, 0.0f) === coroutine_susPENDED) {
                                return coroutine_susPENDED
                            }
                        }
                        label = 2
                        val listener = ProgressListener(arg3 as ProgressSink, holder, 0)
                        if (AnimationFrame.animateTo(progress, 1.0f, arg2 as FiniteAnimSpec, listener, this, 4)
                            === coroutine_susPENDED
                        ) {
                            return coroutine_susPENDED
                        }
                    }
                } catch (e: Throwable) {
                    animating.setValue(false)
                    throw e
                }
                // Cleared only when the animation ends, not while it is suspended.
                animating.setValue(false)
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = arg as ScrollOffsetState
                        // flag true animates to Expanded with the arg2 spec and false to Hidden
                        // with the arg3 spec, so each direction has its own spec.
                        val target = if (flag) ExpandedState.Expanded else ExpandedState.Hidden
                        val spec = if (flag) arg2 as FiniteAnimSpec else arg3 as FiniteAnimSpec
                        label = 1
                        val c1: Any? = ScrollOffsetAnimator.animateTo(state, target, spec, this)
                        if (c1 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$execute` = arg as AnimationFrame
                        // Same choice as kind 4 but on a float: flag true goes to 1 with the arg2
                        // spec, false goes to 0 with the arg3 spec.
                        val f2 = if (flag) 1.0f else 0.0f
                        val spec = if (flag) arg2 as FiniteAnimSpec else arg3 as FiniteAnimSpec
                        label = 1
                        val a11 = AnimationFrame.animateTo(
                            `$this$execute`,
                            f2,
                            spec,
                            null,
                            this,
                            12
                        )
                        if (a11 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$execute` = arg as AnimationFrame
                        // Unlike kind 5, one spec serves both directions. The arg3 callback runs
                        // once the animation finishes, whether or not it suspended; if the
                        // animation fails, getOrThrow throws at label 1 and the callback is
                        // skipped.
                        val value2 = if (flag) 1.0f else 0.0f
                        label = 1
                        val a11 = AnimationFrame.animateTo(`$this$execute`, value2, arg2 as AnimSpec, null, this, 12)
                        if (a11 === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (arg3 as Function0<*>).invoke()
                return Unit
            }

            7 -> {
                var holder = arg2 as MutableState2Holder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no pending press there is nothing to end, so the body returns
                        // without emitting and without touching the holder.
                        val value = holder.getValue() as PressEvent? ?: return Unit
                        // flag true reports the press as released and false as cancelled; both
                        // wrap the same PressEvent.
                        val event: InteractionEvent = if (flag) ReleaseEvent(value) else CancelEvent(value)
                        val source = arg3 as Callback?
                        if (source != null) {
                            // Parks the holder so the resume at label 1 can restore it before
                            // clearing.
                            arg = holder
                            label = 1
                            if (source.emit(event, this) === coroutine_susPENDED) {
                                return coroutine_susPENDED
                            }
                        }
                    }
                    1 -> {
                        holder = arg as MutableState2Holder
                        result.getOrThrow()
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cleared after emitting, or right away when no callback is set, so a later run
                // finds no pending press.
                holder.setValue(null)
                return Unit
            }

            else -> {
                // Checks the password, then answers with a token valid for the configured number of days.
                val context = arg as ClientRequestHolder?
                val resumedAt = label
                // valid and token start empty on every entry; resumes at labels 3 and 4 restore
                // them from flag and arg2.
                var valid = false
                var token: String? = null
                // Carries the value of the step just finished into the next block, either as
                // freshly returned or as taken from result on a resume.
                var stepResult: Any?
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        // Requires a non-null receiver; the !! throws otherwise.
                        val call = context!!.call
                        val requestClass = PasswordRequest::class
                        var requestType: KType? = null
                        try {
                            requestType = typeOf<PasswordRequest>()
                        } catch (e: Throwable) {
                        }
                        // If typeOf fails, the descriptor carries only the class and a null type.
                        val requestInfo = TypeDescriptor(requestClass, requestType)
                        arg = context
                        label = 1
                        stepResult = BodyReader.readBody(call.delegate, requestInfo, this)
                        if (stepResult === coroutine_susPENDED) {
                            return coroutine_susPENDED
                        }
                    }
                    // Labels 1 and 2 need nothing restored; the value from result feeds the
                    // matching block below.
                    1, 2 -> {
                        stepResult = result.getOrThrow()
                    }
                    3 -> {
                        valid = flag
                        stepResult = result.getOrThrow()
                    }
                    4 -> {
                        valid = flag
                        token = arg2 as String
                        stepResult = result.getOrThrow()
                    }
                    5 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each resumedAt <= n block runs the step after step n. A resume at label k skips
                // the blocks before it, so a resume at label 2 goes straight to checking the
                // password result.
                if (resumedAt <= 1) {
                    if (stepResult == null) {
                        var missingType: KType? = null
                        try {
                            missingType = typeOf<PasswordRequest>()
                        } catch (e: Throwable) {
                        }
                        // A null body is rejected with the expected type, or with null if typeOf
                        // failed.
                        throw BodyTypeMismatchException(missingType)
                    }
                    val password = (stepResult as PasswordRequest).password
                    arg = context
                    label = 2
                    // The password check runs on the io dispatcher; its Boolean arrives in
                    // stepResult directly or, after a suspension, at label 2.
                    stepResult = ContextSwitch.runOn(Dispatching.io, PasswordCheckBlock(password, null), this)
                    if (stepResult === coroutine_susPENDED) {
                        return coroutine_susPENDED
                    }
                }
                if (resumedAt <= 2) {
                    valid = stepResult as Boolean
                    // A wrong password ends the request with an unauthorized StatusException
                    // before any token is created.
                    if (!valid) {
                        throw StatusException(ResponseStatus.unauthorized, "Invalid password")
                    }
                    arg = context
                    // flag keeps valid across the suspension, because the local is reset on
                    // resume; the same assignment is repeated before each later suspension.
                    flag = valid
                    label = 3
                    // The token comes from BackgroundBlock on the io dispatcher; its String result
                    // arrives at label 3.
                    stepResult = ContextSwitch.runOn(Dispatching.io, BackgroundBlock(2, null, 9), this)
                    if (stepResult === coroutine_susPENDED) {
                        return coroutine_susPENDED
                    }
                }
                if (resumedAt <= 3) {
                    token = stepResult as String
                    // Only the first value of the validity setting's flow is read, so later
                    // changes do not affect this response.
                    val readDays = PreferenceRead(AppSettings.tokenValidDays, 29)
                    arg = context
                    // Parks the token in arg2 so the resume at label 4 can restore it.
                    arg2 = token
                    flag = valid
                    label = 4
                    stepResult = FlowUtils.first(readDays, this)
                    if (stepResult === coroutine_susPENDED) {
                        return coroutine_susPENDED
                    }
                }
                // The setting arrives as a Number and is narrowed to Int. For example, 7 days
                // gives 7 * 86400000 = 604800000 ms, and since the product is a Long, even the
                // largest Int cannot overflow.
                val days = (stepResult as Number).toInt()
                // Days to milliseconds, 0 when the setting is not positive.
                val validFor = if (days <= 0) 0L else days * 86400000L
                val call = context!!.call
                val response = AuthResponse(true, "Authenticated", TokenFormat.withExpiry(token, validFor))
                val responseClass = AuthResponse::class
                var responseType: KType? = null
                try {
                    responseType = typeOf<AuthResponse>()
                } catch (e: Throwable) {
                }
                val responseInfo = TypeDescriptor(responseClass, responseType)
                // Clears the parked context and token before the last suspension, because label 5
                // only checks the result.
                arg = null
                arg2 = null
                flag = valid
                label = 5
                if (call.respond(response, responseInfo, this) !== coroutine_susPENDED) {
                    return Unit
                }
                return coroutine_susPENDED
            }
        }
    }
}
