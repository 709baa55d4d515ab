/*
 * Runs one of fourteen small suspend blocks in a single class, chosen by caseIndex. Each block is
 * a state machine: label records how far it got, and the values it needs after a suspension are
 * kept in fields. A caller uses invoke, which builds a fresh copy through create with the new
 * completion and then starts it through invokeSuspend. The blocks cover several jobs: settling a
 * scroll state on an anchor, running a floating text action mode until its session ends, importing
 * configs read from the clipboard, reading a file, and running database transactions.
 */
package unnamed

import android.content.ClipboardManager
import android.os.Looper
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend blocks in one class; [caseIndex] selects the block, and [label] and [firstArg]
 * keep its state between resumptions.
 */
class CoroutineBlock2(firstArg: Any?, secondArg: Any?, continuation: Continuation<*>?, caseIndex: Int) :
    SuspendLambda(1, continuation), Function1<Continuation<Unit?>?, Any?> {
    /**
     * Resume point of the state machine. It is 0 on the first run and is set before each
     * suspending call, so that the next invokeSuspend enters the branch after that call. Values
     * outside the branches a block handles are logged as a resume before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects which block create copies and which branch invokeSuspend runs. It is fixed for the
     * life of the instance.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * First captured argument. Cases 2, 7 and 9 are built with it set to null and use it to keep a
     * value across a suspension: the filtered configs, the read error and the open stream.
     */
    @JvmField
    var firstArg: Any? = firstArg

    /**
     * Second captured argument. It is only read, never reassigned.
     */
    @JvmField
    val secondArg: Any? = secondArg

    /**
     * Leaves firstArg null, so that blocks which reuse firstArg as saved state start with it
     * empty.
     */
    constructor(arg: Any?, cont: Continuation<*>?, caseIndex: Int) : this(null, arg, cont, caseIndex)

    /**
     * Builds a new instance with the same captured arguments and caseIndex but the given
     * completion, so each invoke starts from label 0. The casts check the argument types again, so
     * a block built with the wrong types fails here with ClassCastException.
     */
    override fun create(completion: Continuation<*>?): Continuation<Unit?> {
        when (caseIndex) {
            0 -> return CoroutineBlock2(firstArg as ScrollOffsetState, secondArg as TriFunction<*, *, *, *>, completion, 0)
            1 -> return CoroutineBlock2(firstArg as ActionModeCallbackHandler, secondArg as TextToolbarRequest, completion, 1)
            2 -> return CoroutineBlock2(secondArg as BackupManager, completion, 2)
            3 -> return CoroutineBlock2(firstArg as ProfileRepo, secondArg as List<*>, completion, 3)
            4 -> return CoroutineBlock2(firstArg as CloseableChannelHolder, secondArg as ExtNetworkDto, completion, 4)
            5 -> return CoroutineBlock2(firstArg as Layer, secondArg as TransportEventType, completion, 5)
            6 -> return CoroutineBlock2(firstArg as LocalDatabase, secondArg as Function1<*, *>, completion, 6)
            7 -> return CoroutineBlock2(secondArg as Hash, completion, 7)
            8 -> return CoroutineBlock2(firstArg as Layer, secondArg as ApiCall, completion, 8)
            9 -> return CoroutineBlock2(secondArg as FileReader, completion, 9)
            10 -> return CoroutineBlock2(firstArg as RequestMessage, secondArg as DataHolder, completion, 10)
            11 -> return CoroutineBlock2(firstArg as EventRecordRepository, secondArg as List<*>, completion, 11)
            12 -> return CoroutineBlock2(firstArg as LocalDatabase, secondArg as TransactionBody, completion, 12)
            else -> {
                // Any caseIndex not matched above, including negative values and values past 13,
                // becomes 13 in the copy.
                return CoroutineBlock2(firstArg as SubLayer, secondArg as ResponseEvent, completion, 13)
            }
        }
    }

    /**
     * Runs the copy rather than this instance, so this instance's label and fields stay untouched
     * and can be invoked again.
     */
    override fun invoke(completion: Continuation<Unit?>?): Any? {
        return (create(completion) as CoroutineBlock2).invokeSuspend(Unit)
    }

    /**
     * Dispatches first on caseIndex and then on label. Each branch returns either the block's
     * result or the COROUTINE_SUSPENDED marker; on the marker the caller waits for a later resume
     * call with the awaited value in result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity (===) with each suspending call's return, to tell a real suspension
        // from an immediate result.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // Case 0 collects a stream of scroll values and then settles the state on an
                // anchor.
                val scrollState = firstArg as ScrollOffsetState
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val source = ComposeLambdaBlock(scrollState, 1)
                        // collectLatest runs this block for the values from source. This branch
                        // continues past the when only after the collection returns.
                        val block = CoroutineBlock(secondArg as TriFunction<*, *, *, *>, scrollState, null, 5)
                        // Set before the call, so that a resume after a suspension reaches the
                        // label 1 branch, which only checks result for failure.
                        this.label = 1
                        if (FlowUtils.collectLatest(source, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        // Reached only when label has a value this block never sets, so it logs
                        // and returns null instead of throwing.
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Settle on the closest anchor once the offset is within half a pixel of it.
                val anchors = scrollState.anchors()
                val offset = scrollState.offset
                // closestAnchor may return null, for example when there are no anchors, and then
                // nothing is settled.
                val closest = anchors.closestAnchor(offset.floatValue())
                if (closest != null) {
                    val position = scrollState.anchors().positionOf(closest)
                    // The offset must lie within 0.5 of the anchor's position. For example, offset
                    // 100.3 against a position of 100 gives 0.3 and settles, while 100.6 gives 0.6
                    // and does not.
                    if (Math.abs(offset.floatValue() - position) < 0.5f &&
                        scrollState.confirmValueChange.invoke(closest) as Boolean
                    ) {
                        scrollState.settledValue.value = closest
                        scrollState.currentValue.value = closest
                    }
                }
                return Unit
            }
            1 -> {
                // Case 1 shows a floating action mode for a text toolbar request and keeps it open
                // until the session's done signal arrives.
                val callbackHandler = firstArg as ActionModeCallbackHandler
                val sessionState = callbackHandler.sessionState
                val view = callbackHandler.view
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val session = ActionModeSession()
                        val request = secondArg as TextToolbarRequest
                        // The two ActionItemCallback objects share the handler and the request,
                        // and differ only by their last argument, 0 or 1.
                        var config = ActionModeConfig(
                            session,
                            ActionItemCallback(callbackHandler, request, 0),
                            ActionItemCallback(callbackHandler, request, 1),
                            view
                        )
                        // An optional hook may replace the config. A null result keeps the config
                        // built above.
                        val transform = callbackHandler.configTransform
                        if (transform != null) {
                            val transformed = transform.invoke(config) as ActionModeConfig?
                            if (transformed != null) {
                                config = transformed
                            }
                        }
                        // Off the view's looper, the mode is started by posting a task to the
                        // view. The task is created once and cached on the handler, so the same
                        // Runnable can later be removed with removeCallbacks.
                        if (Looper.myLooper() != view.handler?.looper) {
                            var updateActionModeTask = callbackHandler.updateActionModeTask
                            if (updateActionModeTask == null) {
                                updateActionModeTask = UpdateActionModeTask(callbackHandler, config, session, 0)
                                callbackHandler.updateActionModeTask = updateActionModeTask
                            }
                            view.post(updateActionModeTask)
                        } else {
                            // 1 is ActionMode.TYPE_FLOATING
                            val mode = view.startActionMode(ActionModeCallbackWrapper(config), 1) ?: return Unit
                            callbackHandler.actionMode = mode
                        }
                        try {
                            this.label = 1
                            // Waits for the session to finish. A throw, including cancellation, is
                            // kept in failure so that the cleanup after the when still runs.
                            if (session.done.await(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Resumption after the await: a failed result is caught in the same way so
                    // that the cleanup still happens.
                    1 -> try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The action mode is finished on the view's thread, whether the session ended normally or not.
                sessionState.clear()
                // The same thread rule as for starting: post a cached finishing task off the
                // view's looper, or finish the mode directly when already on it.
                if (Looper.myLooper() != view.handler?.looper) {
                    var finishActionModeTask = callbackHandler.finishActionModeTask
                    if (finishActionModeTask == null) {
                        finishActionModeTask = RunnableBlock(3, callbackHandler)
                        callbackHandler.finishActionModeTask = finishActionModeTask
                    }
                    view.post(finishActionModeTask)
                } else {
                    callbackHandler.actionMode?.finish()
                }
                // Removes the update task if it is still queued, so that an action mode is not
                // started after this cleanup.
                val updateActionModeTask = callbackHandler.updateActionModeTask
                if (updateActionModeTask != null) {
                    view.removeCallbacks(updateActionModeTask)
                }
                callbackHandler.actionMode = null
                // Rethrown only after the state is cleared and the mode is finished, so a failed
                // session does not leave the mode open.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            2 -> {
                // Case 2 decodes configs from the clipboard and marks each one that duplicates an
                // existing config. Problems are reported through SerialErrors.show and end the
                // block with null.
                val backupManager = secondArg as BackupManager
                val clipboardConfigs: ArrayList<*>
                val existingConfigs: Any?
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // Only the first clip item is read. A missing clip, an empty clip or an
                        // item without text gives null.
                        val clip = (AppContextHolder.context!!.getSystemService("clipboard") as ClipboardManager).primaryClip
                        var text: String? = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).text?.toString() else null
                        if (text == null) {
                            SerialErrors.show(AppContextHolder.context!!.getString(2131492940))
                            return null
                        }
                        if (text.isBlank()) {
                            text = null
                        }
                        if (text == null) {
                            SerialErrors.show(AppContextHolder.context!!.getString(2131492940))
                            return null
                        }
                        // A decode exception becomes a ResultFailure value instead of propagating,
                        // and exceptionOf detects it on the next line.
                        val decoded: Any? = try {
                            backupManager.configListCodec.decode(text)
                        } catch (t: Throwable) {
                            ResultFailure(t)
                        }
                        if (ResultBox.exceptionOf(decoded) != null) {
                            SerialErrors.show(AppContextHolder.context!!.getString(2131492941))
                            return null
                        }
                        // Entries with a blank scope or a blank name are dropped. If none are
                        // left, the same error as for a failed decode is shown.
                        val validConfigs = ArrayList<Any?>()
                        for (element in decoded as Iterable<*>) {
                            val config = element as HookAppConfig
                            if (!config.scope().isBlank() && !config.name().isBlank()) {
                                validConfigs.add(element)
                            }
                        }
                        if (validConfigs.isEmpty()) {
                            SerialErrors.show(AppContextHolder.context!!.getString(2131492941))
                            return null
                        }
                        val configsSource = backupManager.configsFlow
                        // The filtered list is kept in firstArg because locals do not survive a
                        // suspension. The label 1 branch reads it back.
                        this.firstArg = validConfigs
                        this.label = 1
                        // Loads the configs already stored, which become existingConfigs. On
                        // resumption they arrive as result.
                        existingConfigs = configsSource.load(this)
                        if (existingConfigs === suspended) {
                            return suspended
                        }
                        clipboardConfigs = validConfigs
                    }
                    1 -> {
                        clipboardConfigs = this.firstArg as ArrayList<*>
                        ResultUtil.throwOnFailure(result)
                        existingConfigs = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // sizeOrDefault gives the presize for the list, falling back to 10 when the
                // iterable's size is not known.
                val existingKeys = ArrayList<Any?>(CollectionUtils.sizeOrDefault(existingConfigs as Iterable<*>, 10))
                for (config in existingConfigs) {
                    existingKeys.add(backupManager.scopeKey(config as AppConfig))
                }
                // Holds the keys of the stored configs. Clipboard keys are added to it below, so
                // it also catches repeats within the clipboard itself.
                val existingProfileAndHookScopeKeys = CollectionJoins.toMutableSet(existingKeys)
                val rows = ArrayList<Any?>(CollectionUtils.sizeOrDefault(clipboardConfigs, 10))
                var index = 0
                for (element in clipboardConfigs) {
                    val nextIndex = index + 1
                    // index only goes negative after Int overflow, which is reported instead of
                    // producing wrong ids.
                    if (index < 0) {
                        Background.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val config = element as HookAppConfig
                    // The content compared is the JSON of a copy made by copyDefault, not of the
                    // config as decoded.
                    val encoded = backupManager.json.encodeToString(
                        HookAppConfig.serializer(),
                        HookAppConfig.copyDefault(config, null, null, false, null, null, 119)
                    )
                    // An entry is a duplicate when the same scope with the same content already exists.
                    val duplicate = !existingProfileAndHookScopeKeys.add(config.scope() + "\u0000" + encoded)
                    // The row id joins the scope and the position in the filtered list. For
                    // example, the second entry with scope "a" gets "a#1", so two entries with the
                    // same scope still get distinct ids.
                    rows.add(
                        DigestCheckJob(
                            config.scope() + "#" + index,
                            config.name(),
                            config.scope(),
                            config.entries().size,
                            duplicate,
                            config
                        )
                    )
                    index = nextIndex
                }
                return ProfileList(rows)
            }
            3 -> {
                // Case 3 imports the selected rows' configs and emits a notice with the counts.
                val profileRepo = firstArg as ProfileRepo
                val generated: Any?
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val backupManager = profileRepo.backupManager
                        val apps = secondArg as List<*>
                        val configs = ArrayList<Any?>(CollectionUtils.sizeOrDefault(apps, 10))
                        // Each row is expected to be a DigestCheckJob, and its config is passed
                        // on.
                        for (app in apps) {
                            configs.add((app as DigestCheckJob).config)
                        }
                        this.label = 1
                        // An immediate return is used as is, while a resumed value arrives wrapped
                        // in a ResultBox and is unwrapped in the label 1 branch. A failure in
                        // either is rethrown by throwOnFailure below.
                        generated = backupManager.importConfigs(configs, this)
                        if (generated === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtil.throwOnFailure(result)
                        generated = (result as ResultBox).value
                    }
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultUtil.throwOnFailure(generated)
                val generationResult = generated as ConfigDefinition
                // The notice is a formatted string resource filled with the added, updated and
                // skipped counts.
                val notice = AppContextHolder.context!!.getString(
                    2131492983,
                    generationResult.added,
                    generationResult.updated,
                    generationResult.skipped
                )
                // The label 2 branch just returns Unit, so a resume after the emit does not import
                // a second time.
                this.label = 2
                if (profileRepo.notices.emit(notice, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            4 -> {
                // Case 4 publishes the response as the holder's active request until its done
                // signal completes. The active request is reset to null whether the wait ends
                // normally or with an error.
                val jsonResponse = secondArg as ExtNetworkDto
                val session = (firstArg as CloseableChannelHolder).activeRequest
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        try {
                            session.value = jsonResponse
                            this.label = 1
                            if (jsonResponse.done.await(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                session.value = null
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            5 -> {
                // Case 5 delivers the event to the layer with a Unit payload and returns Unit once
                // delivery finishes.
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val layer = firstArg as Layer
                        val event = secondArg as TransportEventType
                        this.label = 1
                        if (layer.deliver(event, Unit, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 6 runs the block inside a TransactionBlock on a database connection. The call's
            // return, whether a value or the suspension marker, is returned directly, and on
            // resumption result is passed through.
            6 -> when (this.label) {
                0 -> {
                    ResultUtil.throwOnFailure(result)
                    val database = firstArg as LocalDatabase
                    val block = secondArg as Function1<*, *>
                    val transactionBlock = TransactionBlock(database, null, block, 0)
                    this.label = 1
                    return database.runWithConnection(false, transactionBlock, this)
                }
                1 -> {
                    ResultUtil.throwOnFailure(result)
                    return result
                }
                else -> {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            7 -> {
                // Case 7 reads the store's state. A read error is turned into a ReadFailure that
                // carries the store's current version.
                val store = secondArg as Hash
                // Taken before label changes below, so it is true only when this run resumes from
                // the version lookup.
                val resumedAfterFailure = this.label == 2
                var state: StoreState? = null
                var failure: Throwable? = null
                var version: Any? = null
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        try {
                            this.label = 1
                            val read = store.readState(true, this)
                            if (read === suspended) {
                                return suspended
                            }
                            state = read as StoreState?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultUtil.throwOnFailure(result)
                        state = result as StoreState?
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        // The read error saved in firstArg before the version lookup suspended.
                        failure = this.firstArg as Throwable
                        ResultUtil.throwOnFailure(result)
                        version = result
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With no error, the state read is returned paired with true. The state may be
                // null.
                val readError = failure ?: return StatePair(state, true)
                // A failed read is reported together with the current version.
                if (!resumedAfterFailure) {
                    // On a resume at label 2 the version already arrived in result, so the lookup
                    // is skipped.
                    val counter = store.versionCounter()
                    this.firstArg = readError
                    this.label = 2
                    version = counter.currentVersion()
                    if (version === suspended) {
                        return suspended
                    }
                }
                // The version is expected to be a Number and is narrowed with toInt.
                return StatePair(ReadFailure((version as Number).toInt(), readError), true)
            }
            8 -> {
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val layer = firstArg as Layer
                        val pkt = secondArg as ApiCall
                        this.label = 1
                        if (layer.deliver(pkt, Unit, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                // Case 9 reads the reader's file through StreamReaders.read, tolerating a file
                // that is missing. Label 1 means the first read suspended, and label 2 means the
                // second attempt's read suspended.
                val reader = secondArg as FileReader
                when (this.label) {
                    0 -> ResultUtil.throwOnFailure(result)
                    1, 2 -> {}
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val resumedRetry = this.label == 2
                if (!resumedRetry) {
                    try {
                        // On the first run the file is opened; on resumption at label 1 the stream
                        // opened before the suspension is restored from firstArg.
                        val stream = if (this.label == 0) FileInputStream(reader.file) else this.firstArg as FileInputStream
                        var data: Any? = null
                        try {
                            if (this.label == 0) {
                                // The stream is saved before the read, since a suspension loses
                                // the local.
                                this.firstArg = stream
                                this.label = 1
                                data = StreamReaders.read(stream)
                                if (data === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultUtil.throwOnFailure(result)
                                data = result
                            }
                        } catch (e: Throwable) {
                            // Closes the stream with the failure as cause, then rethrows. A
                            // FileNotFoundException from this path reaches the catch below.
                            Closeables.closeFinally(stream, e)
                            throw e
                        }
                        // The stream is closed only after the data is in hand, whether it came
                        // directly or from a resume.
                        Closeables.closeFinally(stream, null)
                        return data
                    } catch (e: FileNotFoundException) {
                        // Retried below when the file exists after all.
                    }
                    // A missing file gives FallbackData(true) instead of an error.
                    if (!reader.file.exists()) {
                        return FallbackData(true)
                    }
                }
                val stream: FileInputStream
                var data: Any? = null
                if (resumedRetry) {
                    stream = this.firstArg as FileInputStream
                } else {
                    // Second attempt after a FileNotFoundException when the file does exist. A new
                    // FileNotFoundException is rethrown with the parent directory added through
                    // FileErrors.withParentInfo.
                    stream = try {
                        FileInputStream(reader.file)
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) FileErrors.withParentInfo(reader.file.parent, e) else e
                    }
                }
                try {
                    if (resumedRetry) {
                        ResultUtil.throwOnFailure(result)
                        data = result
                    } else {
                        // Label 2 is set before the read, so that a resume takes the resumedRetry
                        // path with the saved stream.
                        this.firstArg = stream
                        this.label = 2
                        data = StreamReaders.read(stream)
                    }
                } catch (e: Throwable) {
                    try {
                        Closeables.closeFinally(stream, e)
                        throw e
                    } catch (failure: Exception) {
                        throw if (failure is FileNotFoundException) FileErrors.withParentInfo(reader.file.parent, failure) else failure
                    }
                }
                // The suspension is checked only after the try, so the stream stays open while
                // suspended and is closed after the resume at the close below.
                if (data === suspended) {
                    return suspended
                }
                try {
                    Closeables.closeFinally(stream, null)
                    return data
                } catch (e: Exception) {
                    throw if (e is FileNotFoundException) FileErrors.withParentInfo(reader.file.parent, e) else e
                }
            }
            10 -> {
                // Case 10 emits the holder's pending value to the collector, then clears it.
                val dataGenerator = secondArg as DataHolder
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val collector = firstArg as RequestMessage
                        val nullMarker = ComposeUtils2.NULL_MARKER
                        val pending = dataGenerator.pending
                        // NULL_MARKER in pending stands for a real null value, so it is emitted as
                        // null.
                        val value = if (pending === nullMarker) null else pending
                        this.label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cleared only after the emit completes. If the emit throws, pending keeps its
                // value.
                dataGenerator.pending = null
                return Unit
            }
            11 -> {
                // Case 11 inserts the given records through the repository's static insertRecords
                // and returns Unit.
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val repository = firstArg as EventRecordRepository
                        val validRecords = secondArg as List<*>
                        this.label = 1
                        if (EventRecordRepository.insertRecords(repository, validRecords, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            12 -> {
                // Case 12 runs a suspending body inside a database transaction and returns the
                // body's value.
                val database = firstArg as LocalDatabase
                var value: Any? = null
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // Begun before the body runs. Every path out of this case, normal or
                        // failing, calls endTransaction once.
                        database.beginTransaction()
                        try {
                            val body = secondArg as TransactionBody
                            this.label = 1
                            value = body.invoke(this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // On a failure the transaction is ended without
                            // setTransactionSuccessful, and the error is rethrown.
                            database.endTransaction()
                            throw e
                        }
                    }
                    1 -> try {
                        ResultUtil.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        database.endTransaction()
                        throw e
                    }
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Marks success only after the body has returned a value. A throw here ends
                    // the transaction and propagates.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    database.endTransaction()
                    throw e
                }
                database.endTransaction()
                return value
            }
            else -> {
                // The default case delivers the response through the SubLayer, used as a Layer,
                // and returns Unit.
                when (this.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val layer: Layer = firstArg as SubLayer
                        val response = secondArg as ResponseEvent
                        this.label = 1
                        if (layer.deliver(response, Unit, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtil.throwOnFailure(result)
                    else -> {
                        Logger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
