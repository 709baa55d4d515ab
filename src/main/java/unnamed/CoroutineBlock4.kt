/*
 * Runs one of several suspend blocks, chosen by kind (0 to 11, with any other value taking the
 * last branch), from one class so that every block shares the same six slots and the label. A
 * constructor fills the slots with a block's captured values. invoke calls create to build a fresh
 * instance holding those values plus the receiver, then drives it by calling invokeSuspend with
 * the unit value. Before each suspend point a block stores its live locals in the slots and a step
 * number in label, then returns the suspended marker; the next invokeSuspend call reads them back
 * and continues at that step.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException

/** Bundle of suspend blocks; [kind] selects the block that runs. */
class CoroutineBlock4 : bd6, cd2 {
    /**
     * Fixed for the instance's life, and create passes it on, so every copy runs the same branch.
     * The when branches handle 0 to 11; any other value, such as the 12 that create passes for the
     * pointer block, falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Step counter of the state machine: 0 before the first run, then the number of the suspend
     * point to resume at. Kind 3 is the exception: it holds the entry index given to its
     * constructor, with -1 meaning a new entry. That block therefore has no suspend point, and
     * adding one would make the two uses clash.
     */
    @JvmField
    var label: Int = 0

    /**
     * Like second to fifth, this slot is reused per block: it holds a captured value from a
     * constructor or, before a suspend, a local the block needs after resuming. Which slot holds
     * what differs by kind, so a constructor, its branch of invokeSuspend and its branch of create
     * must be changed together.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Read-only, so a value a block must rewrite across suspends goes in one of the other five
     * slots; sixth holds only what a constructor set.
     */
    @JvmField
    val sixth: Any?

    constructor(
        index: Int,
        store: SessionStore?,
        closer: ScreenCloser?,
        editor: Editor?,
        selection: Selection?,
        callback: rc2?,
        onDone: oc2?,
        completion: wz0?
    ) : super(2, completion) {
        // The entry index goes into label, and create passes label back into this constructor, so
        // the index survives into each copy.
        kind = 3
        label = index
        first = store
        second = closer
        third = editor
        fourth = selection
        fifth = callback
        sixth = onDone
    }

    constructor(
        item: Item?,
        repository: ItemRepository?,
        snackbar: c46?,
        resources: Resources?,
        actionLabel: String?,
        hidden: a54?,
        completion: wz0?
    ) : super(2, completion) {
        // actionLabel goes to sixth and hidden to fifth, crossing the parameter order; create
        // reverses the same cross when it copies, so both places must stay in step.
        kind = 6
        first = item
        second = repository
        third = snackbar
        fourth = resources
        sixth = actionLabel
        fifth = hidden
    }

    constructor(
        job: ym0?,
        host: PluginHost?,
        context: PluginContext?,
        request: ShutdownRequest?,
        config: ShutdownConfig?,
        logger: AppLogger?,
        completion: wz0?
    ) : super(2, completion) {
        // Shutdown slots: the job to await, the host to stop, the context sent with the event, the
        // request whose onResult gets the code, and the logger; fifth holds the config, which the
        // block never reads.
        kind = 10
        first = job
        second = host
        third = context
        fourth = request
        fifth = config
        sixth = logger
    }

    constructor(viewerState: a54?, onCount: rc2?, query: String?, completion: wz0?) : super(2, completion) {
        // first to third start empty: create puts the receiver in second, and first and third hold
        // the viewer and options only while the block waits at its one suspend point.
        kind = 8
        fifth = viewerState
        fourth = onCount
        sixth = query
    }

    constructor(mutatorMutex: l54?, block: rc2?, completion: wz0?) : super(2, completion) {
        // first to fourth start empty; create puts the receiver scope in fourth, and the block
        // later moves its mutator there.
        kind = 7
        fifth = mutatorMutex
        sixth = block
    }

    constructor(
        closer: ScreenCloser?,
        saver: DocumentSaver?,
        resources: Resources?,
        busy: a54?,
        shown: a54?,
        snackbar: c46?,
        completion: wz0?
    ) : super(2, completion) {
        // The snackbar goes to fourth, not sixth; kind 5 reads it back from fourth, and create
        // copies it from there.
        kind = 5
        first = closer
        second = saver
        third = resources
        fifth = busy
        sixth = shown
        fourth = snackbar
    }

    constructor(semaphore: tu5?, loader: FileLoader?, file: File?, completion: wz0?) : super(2, completion) {
        // The captured values sit in fourth to sixth, leaving first to third free for the copies
        // the block makes before it suspends.
        kind = 2
        fourth = semaphore
        fifth = loader
        sixth = file
    }

    constructor(registry: ServiceRegistry?, completion: wz0?) : super(2, completion) {
        // Only the registry is captured; every other slot is filled by the block itself while it
        // runs.
        kind = 11
        sixth = registry
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: wz0?, kind: Int) : super(2, completion) {
        // Four-value form that create uses for kinds 0, 1 and 9: the values go to third through
        // sixth, leaving first and second for the receiver and for locals saved at suspend points.
        this.kind = kind
        third = arg1
        fourth = arg2
        fifth = arg3
        sixth = arg4
    }

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: wz0?,
        kind: Int
    ) : super(2, completion) {
        // Five-value form that create uses for kinds 4 and 12: arg1 goes to first and the rest to
        // third through sixth, leaving second for the receiver.
        this.kind = kind
        first = arg1
        third = arg2
        fourth = arg3
        fifth = arg4
        sixth = arg5
    }

    /**
     * Each branch returns unit when its work is done, the suspended marker when a call it made
     * suspends, a block result for kinds 2 and 7, or null after Logger2.fail when label holds a
     * step that branch never sets.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = pw6.a
        val suspended = m11.COROUTINE_SUSPENDED
        when (kind) {
            // Reads the channel element by element: each call to iterator.a may suspend, and for
            // each element the block hands one CoroutineBlock to ga.c0 along with the receiver
            // scope.
            0 -> {
                val channel = third as ud0
                val iterator: q40
                val scope: l11
                var hasNext: Any? = null
                var resumed: Boolean
                // On resume, result carries the answer of iterator.a, so resumed is set to true
                // and the loop reads that answer straight away instead of asking again.
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = first as q40
                    scope = second as l11
                    er2.M(result)
                    hasNext = result
                    resumed = true
                } else {
                    er2.M(result)
                    scope = second as l11
                    iterator = channel.iterator()
                    resumed = false
                }

                // resumed is true when hasNext holds an answer not yet used: a true answer reads
                // an element and hands it on, while a false answer leaves the loop and returns
                // unit. When resumed is false, the loop asks iterator.a for the next answer.
                while (true) {
                    if (resumed) {
                        if (hasNext as Boolean) {
                            val element = iterator.c()
                            // A non-null value from je0.a over channel.p() is used in place of the
                            // element just read: with element E, a result L sends L on, and a null
                            // result sends E on.
                            val latest = je0.a(channel.p())
                            val target = latest ?: element
                            // Along with the target, the CoroutineBlock gets the Action and two
                            // a54 values from fourth to sixth; the loop goes on at once, with no
                            // suspend point at this call.
                            ga.c0(
                                scope, null, 0, CoroutineBlock(target, fourth as Action, fifth as a54, sixth as a54, null, 2), 3
                            )
                            resumed = false
                            continue
                        }
                        break
                    }
                    // scope and iterator are saved before label becomes 1 so that the resume
                    // branch can restore them from second and first.
                    second = scope
                    first = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    resumed = true
                }
                return unit
            }
            // Starts one PluginTask per plugin, passes through no2.L, fires AFTER_LOAD, passes
            // through ou3.b0 over the tasks, then checks the errors list from fifth.
            1 -> {
                val host = fourth as PluginHost
                val errors = fifth as ArrayList<*>
                // Label 2 means both suspend points are behind; only the error check is left.
                if (label == 2) {
                    er2.M(result)
                } else {
                    val jobs: ArrayList<Any?>
                    if (label != 0) {
                        if (label != 1) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        @Suppress("UNCHECKED_CAST")
                        jobs = first as ArrayList<Any?>
                        er2.M(result)
                    } else {
                        er2.M(result)
                        val scope = second as l11
                        @Suppress("UNCHECKED_CAST")
                        val plugins = third as ArrayList<PluginInfo>
                        val loader = sixth as ClassLoader
                        jobs = ArrayList(zk0.r0(plugins, 10))
                        // Each PluginTask gets the plugin, the host and the class loader and goes
                        // to ga.c0 with the scope; jobs keeps the results in plugin order for the
                        // ou3.b0 call.
                        for (plugin in plugins) {
                            jobs.add(ga.c0(scope, null, 0, PluginTask(plugin, host, loader, null, 8), 3))
                        }
                        // The scope is not needed after the tasks start, so second is cleared and
                        // only jobs is kept for the resume at label 1.
                        second = null
                        first = jobs
                        label = 1
                        if (no2.L(this) === suspended) {
                            return suspended
                        }
                    }
                    // The event fires after the no2.L suspend point and before ou3.b0; first and
                    // second are cleared because nothing reads them after label 2.
                    host.events.fire(HostEvent.AFTER_LOAD, host)
                    second = null
                    first = null
                    label = 2
                    if (ou3.b0(jobs, this) === suspended) {
                        return suspended
                    }
                }
                // An empty list returns unit. Otherwise the throwable picked by yk0.D0 is passed
                // to nt6.l together with each throwable from yk0.A0(errors, 1), and then thrown.
                if (!errors.isEmpty()) {
                    val error = yk0.D0(errors) as Throwable
                    val rest = yk0.A0(errors, 1).iterator()
                    while (rest.hasNext()) {
                        nt6.l(error, rest.next() as Throwable)
                    }
                    throw error
                }
                return unit
            }
            // Calls semaphore.a, possibly suspending, then loads the file; the three values are
            // copied to first to third so that the resume at label 1 finds them.
            2 -> {
                val file: File
                val loader: FileLoader
                val semaphore: tu5
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    file = third as File
                    loader = second as FileLoader
                    semaphore = first as tu5
                    er2.M(result)
                } else {
                    er2.M(result)
                    semaphore = fourth as tu5
                    loader = fifth as FileLoader
                    file = sixth as File
                    first = semaphore
                    second = loader
                    third = file
                    label = 1
                    if (semaphore.a(this) === suspended) {
                        return suspended
                    }
                }
                // The finally block calls semaphore.e() whether FileLoader.load returns or throws,
                // and this point is reached only after semaphore.a has returned. The loaded value
                // becomes the coroutine's result.
                try {
                    return FileLoader.load(file)
                } finally {
                    semaphore.e()
                }
            }
            // Opens an entry in the editor and applies selections; this block has no suspend
            // point, because label holds the entry index and not a step.
            3 -> {
                val callback = fifth as rc2
                val editor = third as Editor
                er2.M(result)
                // The label carries the entry index here; -1 opens a new entry.
                val index = label
                val store = first as SessionStore
                var entry: Entry?
                if (index == -1) {
                    entry = store.pendingEntry
                    store.pendingEntry = null
                    if (entry == null) {
                        if (index == -1) {
                            entry = EntryFactory.create()
                        } else {
                            entry = yk0.G0(index, (store.state.entries as i86).value as List<*>) as Entry?
                        }
                    }
                } else if (index == -1) {
                    entry = EntryFactory.create()
                } else {
                    entry = yk0.G0(index, (store.state.entries as i86).value as List<*>) as Entry?
                }
                // Without an entry the screen is closed and nothing else runs.
                if (entry == null) {
                    (second as ScreenCloser).close()
                } else {
                    val isNew = index == -1
                    // editor.initialized makes the reset happen once: a later run with the same
                    // editor keeps its history, flags and saved state, while the first run opens
                    // the entry and resets them all.
                    if (!editor.initialized) {
                        editor.initialized = true
                        editor.isNew = isNew
                        editor.changed = false
                        editor.closing = false
                        editor.open(entry)
                        val history = editor.history
                        history.k(null, History())
                        val loading = editor.loading
                        loading.k(null, false)
                        editor.pendingJob.cancel(null)
                        // savedState is taken from currentState() right after open(entry) and the
                        // cancel of pendingJob, so it reflects the entry just opened.
                        editor.savedState = editor.currentState()
                        editor.restored = false
                        editor.error = null
                        editor.lastResult = null
                        val saving = editor.saving
                        saving.k(null, false)
                    }
                    // Only a new entry uses store.pendingSelection, which is cleared so it applies
                    // once; its resolved value goes to callback.
                    if (index == -1) {
                        val pending = store.pendingSelection
                        store.pendingSelection = null
                        if (pending != null) {
                            callback.invoke(editor.resolve(pending))
                        }
                    }
                    // A selection given to the constructor is applied for any index, after the
                    // pending one, and onDone runs right after it.
                    val selection = fourth as Selection?
                    if (selection != null) {
                        val onDone = sixth as oc2
                        callback.invoke(editor.resolve(selection))
                        onDone.invoke()
                    }
                }
                return unit
            }
            // Saves a document and closes the screen on success. Label 0 is the first run, 1
            // resumes after saver.save, 2 after the error snackbar and 3 after the final snackbar.
            4 -> {
                val snackbar = third as c46
                val resources = fourth as Resources
                val busy = fifth as a54
                val state = label
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // busy is set to true only on the first run; later resumes stay inside the same
                // busy period.
                if (state == 0) {
                    er2.M(result)
                    busy.value = true
                }
                // Every way out of this try sets busy back to false: a normal return reaches the
                // line after it, and a thrown error reaches the catch. Returning the suspended
                // marker leaves busy true.
                try {
                    if (state == 3) {
                        er2.M(result)
                    } else {
                        var outcome: Any
                        if (state == 2) {
                            er2.M(result)
                            outcome = false
                        } else {
                            var saved: Any? = null
                            var failure: Throwable? = null
                            // Errors thrown by saver.save, or passed back on the resume at label
                            // 1, are caught into failure instead of leaving the block.
                            if (state == 0) {
                                val saver = sixth as DocumentSaver
                                try {
                                    second = null
                                    label = 1
                                    saved = saver.save(this)
                                    if (saved === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                }
                            } else {
                                try {
                                    er2.M(result)
                                    saved = result
                                } catch (e: Throwable) {
                                    failure = e
                                }
                            }
                            // outcome is either the Boolean from the save or a kh5 wrapping a
                            // throwable, and a saved value that is not a Boolean is wrapped the
                            // same way through its cast error.
                            if (failure == null) {
                                outcome = try {
                                    saved as Boolean
                                } catch (e: Throwable) {
                                    kh5(e)
                                }
                            } else {
                                outcome = kh5(failure)
                            }
                            // When lh5.a gives a throwable, its message, or the string resource
                            // when the message is null, goes to c46.b with the snackbar; outcome
                            // then becomes false, so the flow goes on to the false branch below.
                            val error = lh5.a(outcome)
                            if (error != null) {
                                val message = error.message ?: resources.getString(2131493314)
                                second = null
                                label = 2
                                if (c46.b(snackbar, message, this) === suspended) {
                                    return suspended
                                }
                                outcome = false
                            }
                        }
                        // true closes the screen; false shows the string resource through c46.b,
                        // and the resume at label 3 then ends the block.
                        if (outcome as Boolean) {
                            (first as ScreenCloser).close()
                        } else {
                            val text = resources.getString(2131493314)
                            second = null
                            label = 3
                            if (c46.b(snackbar, text, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return unit
            }
            // Runs SaveActions.run with true; a non-null result closes the screen, and a null
            // result leaves it open.
            5 -> {
                val saved: Any?
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    er2.M(result)
                    saved = result
                } else {
                    er2.M(result)
                    val saver = second as DocumentSaver
                    val resources = third as Resources
                    val busy = fifth as a54
                    val shown = sixth as a54
                    val snackbar = fourth as c46
                    label = 1
                    saved = SaveActions.run(saver, resources, busy, shown, snackbar, true, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                if (saved != null) {
                    (first as ScreenCloser).close()
                }
                return unit
            }
            // Hides an item and offers to undo. Label 0 is the start, 1 follows HideItemTask, 2
            // follows the snackbar, and 3 and 4 follow the restore or the delete, which only
            // return unit.
            6 -> {
                val repository = second as ItemRepository
                val hidden = fifth as a54
                val item = first as Item
                val snackbarResult: Any?
                if (label == 2) {
                    er2.M(result)
                    snackbarResult = result
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 3 && label != 4) {
                                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            er2.M(result)
                            return unit
                        }
                        er2.M(result)
                    } else {
                        er2.M(result)
                        // Before HideItemTask runs through ga.s0 on e71.k, the hidden set is
                        // replaced with the value vx5.a0 returns for the item's id.
                        val ids = hidden.value as Set<*>
                        val id = item.itemId()
                        hidden.value = vx5.a0(ids, id)
                        label = 1
                        val hiding = ga.s0(e71.k, HideItemTask(repository, item, null, 8), this)
                        if (hiding === suspended) {
                            return suspended
                        }
                    }
                    val snackbar = third as c46
                    // The message is a string resource formatted with item.title(); together with
                    // actionLabel it goes to snackbar.a, whose j46 result picks restore or delete.
                    val message = (fourth as Resources).getString(2131493518, item.title())
                    val actionLabel = sixth as String
                    label = 2
                    snackbarResult = snackbar.a(a46(2, message, actionLabel, true), this)
                    if (snackbarResult === suspended) {
                        return suspended
                    }
                }
                // For both results, the hidden set is replaced with the value vx5.X returns for
                // the item's id, before the restore or the delete starts.
                val outcome = snackbarResult as j46
                val ids = hidden.value as Set<*>
                val id = item.itemId()
                hidden.value = vx5.X(ids, id)
                // ActionPerformed runs RestoreItemTask through ga.s0 on e71.k; any other result
                // deletes the item's id through ItemStore with an IdFilter built from 1 and the id
                // list.
                if (outcome == j46.ActionPerformed) {
                    label = 3
                    if (ga.s0(e71.k, RestoreItemTask(item, repository, null, 1), this) !== suspended) {
                        return unit
                    }
                } else {
                    val store = ItemStore.INSTANCE
                    val removed = Collections.singletonList(item.itemId())
                    label = 4
                    // removed is a one-element list, so the empty check always picks the delete. A
                    // call that returns without suspending ends the block with unit; otherwise the
                    // suspended marker is returned below.
                    if ((if (removed.isEmpty()) unit else store.delete(true, IdFilter(1, removed), this)) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Runs block after taking the owner slot mutatorMutex.a and calling c on
            // mutatorMutex.b. Label 0 is the start, 1 resumes after that call and 2 resumes after
            // block.
            7 -> {
                var mutatorMutex = fifth as l54
                lateinit var lock: m54
                lateinit var mutator: j54
                var outcome: Any? = null
                var failure: Throwable? = null
                // Labels 0 and 1 both end by calling block; label 2 only collects its result or
                // its failure.
                if (label == 0 || label == 1) {
                    lateinit var block: rc2
                    if (label == 0) {
                        er2.M(result)
                        val scope = fourth as l11
                        mutator = j54(scope.t().E(bh2.a0) as o13)
                        val owner = mutatorMutex.a
                        // The loop reads the current owner and tries compareAndSet to this
                        // mutator; if the owner has changed in between, the inner do-while exits
                        // and the outer loop reads it again.
                        acquire@ while (true) {
                            val current = owner.get() as j54?
                            if (current != null && ff4.c(1, 1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (owner.compareAndSet(current, mutator)) {
                                    // A replaced owner has l called on its a with h54("Mutation
                                    // interrupted", 0) before mutex.c is awaited.
                                    if (current != null) {
                                        current.a.l(h54("Mutation interrupted", 0))
                                    }
                                    val mutex = mutatorMutex.b
                                    block = sixth as rc2
                                    // mutator, mutex, block and mutatorMutex are saved so that the
                                    // resume at label 1 can restore them.
                                    fourth = mutator
                                    first = mutex
                                    second = block
                                    third = mutatorMutex
                                    label = 1
                                    if (mutex.c(this) === suspended) {
                                        return suspended
                                    }
                                    lock = mutex
                                    break@acquire
                                }
                            } while (owner.get() === current)
                        }
                    } else {
                        mutatorMutex = third as l54
                        block = second as rc2
                        lock = first as m54
                        mutator = fourth as j54
                        er2.M(result)
                    }
                    // A throw from block is caught into failure, so the cleanup below runs before
                    // the error leaves.
                    try {
                        fourth = mutator
                        first = lock
                        second = mutatorMutex
                        third = null
                        label = 2
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 2) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mutatorMutex = second as l54
                    lock = first as m54
                    mutator = fourth as j54
                    try {
                        er2.M(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure the owner slot is set back to null only while it still holds this
                // mutator, so a newer mutator keeps it. lock.b(null) then runs in the catch before
                // the failure is rethrown.
                if (failure != null) {
                    try {
                        val owner = mutatorMutex.a
                        while (!owner.compareAndSet(mutator, null) && owner.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                }
                // On success the owner slot is cleared in the same way, lock.b(null) runs, and
                // block's outcome becomes the coroutine's result.
                try {
                    val owner = mutatorMutex.a
                    do {
                        if (owner.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (owner.get() === mutator)
                } catch (e: Throwable) {
                    lock.b(null)
                    throw e
                }
                lock.b(null)
                return outcome
            }
            // Searches the current text viewer and reports the match count through onCount.
            8 -> {
                val query = sixth as String
                val viewerState = fifth as a54
                val onCount = fourth as rc2
                val scope = second as l11?
                val options: SearchOptions
                val viewer: TextViewer
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    options = third as SearchOptions
                    viewer = first as TextViewer
                    er2.M(result)
                } else {
                    er2.M(result)
                    val current = viewerState.value as TextViewer?
                    if (current == null) {
                        onCount.invoke(0)
                        return unit
                    }
                    viewer = current
                    options = SearchOptions(18)
                    // Queries shorter than two characters clear the searcher and report 0: "a"
                    // reports 0, while "ab" goes on to the search.
                    if (query.length < 2) {
                        viewer.searcher.clear()
                        onCount.invoke(0)
                        return unit
                    }
                    // scope, viewer and options are saved before ga.Q(250L, this) so that the
                    // resume at label 1 can restore them.
                    second = scope
                    first = viewer
                    third = options
                    label = 1
                    if (ga.Q(250L, this) === suspended) {
                        return suspended
                    }
                }
                // If viewerState now holds a different viewer, the block ends without searching or
                // reporting a count.
                if (viewerState.value !== viewer) {
                    return unit
                }
                try {
                    val searcher = viewer.searcher
                    if (query.isEmpty()) {
                        throw IllegalArgumentException("pattern length must be > 0")
                    }
                    searcher.pattern = query
                    searcher.options = options
                    searcher.search()
                    searcher.view.postInvalidate()
                } catch (e: Throwable) {
                    // A failed search leaves the searcher as it was.
                }
                val searcher = viewer.searcher
                // A count is reported only when the pattern is set. It is found.count when
                // hasResults() and the result are present, else 0; three matches report 3.
                if (searcher.pattern != null) {
                    var count = 0
                    if (searcher.hasResults()) {
                        val found = searcher.result
                        if (found != null) {
                            count = found.count
                        }
                    }
                    onCount.invoke(count)
                    return unit
                }
                Logger2.fail("pattern not set")
                return null
            }
            // Loads a listing into the receiver target when the mode is ByType. grouped is true
            // only for ByType with enabled(), so ByType with enabled() false still loads, with
            // grouped false, and any other mode returns at once.
            9 -> {
                val mode = third as SortMode
                var target = second as nt4?
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = first as nt4?
                    er2.M(result)
                    loaded = result
                } else {
                    er2.M(result)
                    val byType = SortMode.ByType
                    val grouped = mode == byType && (fourth as ListOptions).enabled()
                    if (!grouped && mode != byType) {
                        return unit
                    }
                    // ListingTask runs through ga.s0 on e71.k; target is saved in first so that
                    // the resume at label 1 can write the loaded value into it, and a null target
                    // throws there.
                    val task = ListingTask(fifth as Context, sixth as ListSource, grouped, null)
                    second = null
                    first = target
                    label = 1
                    loaded = ga.s0(e71.k, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target!!.value = loaded
                return unit
            }
            // Shuts the host down after the job. Label 0 awaits job.X, 1 fires BEFORE_SHUTDOWN and
            // awaits host.stop, and 2 only reports.
            10 -> {
                val onResult = (fourth as ShutdownRequest).onResult
                val host = second as PluginHost
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    er2.M(result)
                }
                try {
                    if (state == 2) {
                        er2.M(result)
                    } else {
                        if (state == 0) {
                            val job = first as ym0
                            label = 1
                            if (job.X(this) === suspended) {
                                return suspended
                            }
                        } else {
                            er2.M(result)
                        }
                        // The event is fired after the job has finished and before host.stop is
                        // called.
                        host.events.fire(HostEvent.BEFORE_SHUTDOWN, third as PluginContext)
                        label = 2
                        if (host.stop(this) === suspended) {
                            return suspended
                        }
                    }
                    // onResult gets 0 once host.stop is done. An Exception from the job wait, the
                    // event or the stop is logged and reported as 1; throwables that are not
                    // Exceptions pass through without calling onResult.
                    onResult.invoke(0)
                    return unit
                } catch (e: Exception) {
                    (sixth as AppLogger).error("Exception occurred during shutdown!", e)
                    onResult.invoke(1)
                    return unit
                }
            }
            // Calls registry.lock.c, calls each service's closer in turn, clears the registry and
            // runs onClosed. Label 1 resumes after the lock call and 2 after a closer.
            11 -> {
                lateinit var iterator: Iterator<*>
                lateinit var values: Iterable<*>
                val registry: ServiceRegistry
                val lock: m54
                // Resuming after a closer: an Exception it passed back is ignored so the loop goes
                // on, while any other throwable runs lock.b(null) and is rethrown.
                if (label == 2) {
                    iterator = fifth as Iterator<*>
                    values = fourth as Iterable<*>
                    registry = third as ServiceRegistry
                    lock = first as m54
                    try {
                        er2.M(result)
                    } catch (e: Exception) {
                        // A failing closer is skipped so the others still close.
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        registry = third as ServiceRegistry
                        lock = first as m54
                        er2.M(result)
                    } else {
                        er2.M(result)
                        registry = sixth as ServiceRegistry
                        // The lock and the registry are saved in first and third before label 1 so
                        // that the resume path can restore them.
                        val mutex = registry.lock
                        lock = mutex
                        first = lock
                        third = registry
                        label = 1
                        if (mutex.c(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // The iterator is taken over the live values of registry.services.map;
                        // before each closer call it and the values are saved in fifth and fourth.
                        values = registry.services.map.values
                        iterator = values.iterator()
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                }
                // Each closer is awaited in turn, and an Exception from one skips only that
                // service. Any other throwable, from the closer or from the iteration, runs
                // lock.b(null) and is rethrown.
                while (true) {
                    try {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val next = iterator.next()
                        val service = next as Service
                        try {
                            val closer = service.closer
                            if (closer != null) {
                                first = lock
                                third = registry
                                fourth = values
                                fifth = iterator
                                second = next
                                label = 2
                                if (closer.close(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            // A failing closer is skipped so the others still close.
                        }
                    } catch (e: Throwable) {
                        lock.b(null)
                        throw e
                    }
                }
                // After the loop the four maps are cleared, l(null) is called on each job before
                // the job map is cleared, and the compareAndSet on closed lets onClosed run at
                // most once, even if this block runs again.
                try {
                    registry.services.clear()
                    registry.bindings.clear()
                    registry.factories.clear()
                    registry.pending.clear()
                    @Suppress("UNCHECKED_CAST")
                    for (job in registry.jobs.map.values as Collection<ym0>) {
                        job.l(null)
                    }
                    registry.jobs.clear()
                    if (registry.closed.compareAndSet(false, true)) {
                        try {
                            registry.onClosed.invoke()
                        } catch (e: Throwable) {
                            // Errors from the close listener are ignored.
                        }
                    }
                } catch (e: Throwable) {
                    lock.b(null)
                    throw e
                }
                // lock.b(null) is reached on the normal path; each throwing path above makes its
                // own call before rethrowing.
                lock.b(null)
                return unit
            }
            else -> {
                // Pointer block: wraps pointerScope in ks4 and builds uf6 from the scope, that
                // wrapper and four captured values, then passes it to ga.H with pointerScope; the
                // resume at label 1 returns unit.
                val pointerScope = first as fq4
                if (label != 0) {
                    if (label == 1) {
                        er2.M(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    er2.M(result)
                    val scope = second as l11
                    val pressScope = ks4(pointerScope)
                    val block = uf6(scope, pressScope, third as rc2, fourth as rc2, fifth as dd2, sixth as rc2, null)
                    label = 1
                    if (ga.H(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Builds a new instance of the same kind from this one's captured slots. The receiver obj goes
     * into second for kinds 0, 1, 4, 8, 9 and the else kind, and into fourth for kind 7; kinds 2,
     * 3, 5, 6, 10 and 11 ignore it.
     */
    override fun create(obj: Any?, completion: wz0): wz0 {
        when (kind) {
            0 -> {
                val sync = CoroutineBlock4(third as ud0?, fourth as Action?, fifth as a54?, sixth as a54?, completion, 0)
                sync.second = obj
                return sync
            }
            1 -> {
                val sync = CoroutineBlock4(
                    third as ArrayList<*>?, fourth as PluginHost?, fifth as ArrayList<*>?, sixth as ClassLoader?, completion, 1
                )
                sync.second = obj
                return sync
            }
            2 -> return CoroutineBlock4(fourth as tu5?, fifth as FileLoader?, sixth as File?, completion)
            // label is passed as the index, which keeps the kind 3 entry index in the copy.
            3 -> return CoroutineBlock4(
                label,
                first as SessionStore?,
                second as ScreenCloser?,
                third as Editor?,
                fourth as Selection?,
                fifth as rc2?,
                sixth as oc2?,
                completion
            )
            4 -> {
                // The slots are read in the same order as in kind 4's branch of invokeSuspend:
                // third as the snackbar, fourth as the resources, fifth as busy and sixth as the
                // saver.
                val sync = CoroutineBlock4(
                    first as ScreenCloser?, third as c46?, fourth as Resources?, fifth as a54?, sixth as DocumentSaver?, completion, 4
                )
                sync.second = obj
                return sync
            }
            5 -> return CoroutineBlock4(
                first as ScreenCloser?,
                second as DocumentSaver?,
                third as Resources?,
                fifth as a54?,
                sixth as a54?,
                fourth as c46?,
                completion
            )
            6 -> return CoroutineBlock4(
                first as Item?,
                second as ItemRepository?,
                third as c46?,
                fourth as Resources?,
                sixth as String?,
                fifth as a54?,
                completion
            )
            7 -> {
                val sync = CoroutineBlock4(fifth as l54?, sixth as rc2?, completion)
                sync.fourth = obj
                return sync
            }
            8 -> {
                val sync = CoroutineBlock4(fifth as a54?, fourth as rc2?, sixth as String?, completion)
                sync.second = obj
                return sync
            }
            9 -> {
                val sync = CoroutineBlock4(
                    third as SortMode?, fourth as ListOptions?, fifth as Context?, sixth as ListSource?, completion, 9
                )
                sync.second = obj
                return sync
            }
            10 -> return CoroutineBlock4(
                first as ym0?,
                second as PluginHost?,
                third as PluginContext?,
                fourth as ShutdownRequest?,
                fifth as ShutdownConfig?,
                sixth as AppLogger?,
                completion
            )
            11 -> return CoroutineBlock4(sixth as ServiceRegistry?, completion)
            else -> {
                // 12 is passed explicitly so the copy takes the else branch again.
                val sync = CoroutineBlock4(
                    first as fq4?, third as rc2?, fourth as rc2?, fifth as dd2?, sixth as rc2?, completion, 12
                )
                sync.second = obj
                return sync
            }
        }
    }

    /**
     * Starts a block by building a copy with create and running invokeSuspend on it with the unit
     * value. Kind 9 casts the receiver to nt4?, and every other kind casts it to l11?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = pw6.a
        return when (kind) {
            // Kind 3 returns unit whatever invokeSuspend gives back; its block has no suspend
            // point, so it never returns the suspended marker.
            3 -> {
                (create(p1 as l11?, p2 as wz0) as CoroutineBlock4).invokeSuspend(unit)
                unit
            }
            9 -> (create(p1 as nt4?, p2 as wz0) as CoroutineBlock4).invokeSuspend(unit)
            else -> (create(p1 as l11?, p2 as wz0) as CoroutineBlock4).invokeSuspend(unit)
        }
    }
}
