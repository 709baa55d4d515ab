/*
 * Runs seven unrelated suspending jobs through one resumable state machine: `kind`, fixed by
 * whichever constructor built the object, selects the branch of invokeSuspend, and `state` records
 * where that branch last suspended, so the next resume continues from there. The untyped fields
 * owner and arg1–arg6 carry each branch's inputs and also the values it needs again after a
 * suspension, so their meaning differs per kind and sometimes per state. invoke builds a fresh
 * copy through create and starts it with a unit result. Each later resume feeds the awaited
 * outcome back in as `result`, which passes through ResultUtil.check before use.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Each constructor fixes kind and stores its arguments in slots that differ per kind; create
 * mirrors that slot mapping so a copy reads them back from the same places.
 */
class ResumableTask : CoroutineLambda, Lambda2 {
  /**
   * Resume label: 0 before the first step; each branch sets it just before a call that may
   * suspend, so the value seen on re-entry names the call whose outcome is arriving. Any value a
   * branch does not expect logs a warning and returns null.
   */
  @JvmField var state = 0
  /**
   * Selects the branch: 0 fetch, 1 execute and cache, 2 export selected items, 3 run a block under
   * a mutator lock, 4 run a task call and report, 5 download and verify an update file, 6 (any
   * other value) emit the animator duration scale on change signals.
   */
  @JvmField val kind: Int

  /**
   * Primary receiver for kinds 0, 1, 2 and 4; kinds 3, 5 and 6 start with null here and reuse it
   * for the mutex, the update info or the channel cursor while suspended.
   */
  @JvmField var owner: Any? = null
  /**
   * arg1 and arg2 are reassigned during runs: kind 3 parks its lock and mutator here, kind 5 its
   * target and part files.
   */
  @JvmField var arg1: Any? = null
  @JvmField var arg2: Any? = null
  /**
   * arg3 to arg5 are set only by constructors and never change during a run.
   */
  @JvmField val arg3: Any?
  @JvmField val arg4: Any?
  @JvmField val arg5: Any?
  @JvmField var arg6: Any? = null

  /**
   * Builds kind 1; slots do not follow parameter order: data goes to arg6, options to arg1, the
   * optional cache key to arg2 and the optional chain to arg3.
   */
  constructor(engine: ImageEngine, request: LoadRequest, data: Any?, options: LoadOptions, listener: LoadListener, cacheKey: CacheKey?, chain: LoadChain?, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 1
    this@ResumableTask.owner = engine
    this@ResumableTask.arg4 = request
    this@ResumableTask.arg6 = data
    this@ResumableTask.arg1 = options
    this@ResumableTask.arg5 = listener
    this@ResumableTask.arg2 = cacheKey
    this@ResumableTask.arg3 = chain
  }

  /**
   * Copies this task's inputs into a new instance of the same kind with a new completion. Only
   * kinds 3 and 6 use `value`: kind 3 stores it in arg2 as the scope whose job the mutator
   * records, kind 6 in arg6 as the collector it emits to; every other kind ignores it.
   */
  override fun create(value: Any?, completion: Completion): Completion {
    return when (kind) {
      // The copy receives the same ValueHolder objects, whose values are read only when the branch
      // starts.
      0 -> ResumableTask(owner as ImageEngine, arg1 as ValueHolder, arg2 as ValueHolder, arg4 as LoadRequest, arg6, arg3 as ValueHolder, arg5 as LoadListener, completion)
      1 -> ResumableTask(owner as ImageEngine, arg4 as LoadRequest, arg6, arg1 as LoadOptions, arg5 as LoadListener, arg2 as CacheKey?, arg3 as LoadChain?, completion)
      2 -> ResumableTask(owner as UriExporter, arg1 as Context, arg2 as Uri, arg3 as Action, arg4 as MutableValue, arg6 as SelectionMap, arg5 as MutableValue, completion)
      3 -> {
        val task = ResumableTask(arg3 as Priority, arg4 as MutatorLock, arg5 as SuspendBlock, completion)
        task.arg2 = value
        task
      }
      4 -> ResumableTask(owner as TaskCall, arg1 as TaskItem, arg2 as TaskParams, arg3 as TaskJob?, arg4 as ResultSink, arg5 as TaskRunner, completion)
      5 -> ResumableTask(arg3 as UpdateSource, arg4 as ApkDownloader, arg6 as UpdateConfig, arg5 as ProgressListener, completion)
      else -> {
        val task = ResumableTask(arg1 as ContentResolver, arg2 as Uri, arg3 as ScaleObserver, arg4 as SignalChannel, arg5 as Context, completion)
        task.arg6 = value
        task
      }
    }
  }

  /**
   * Binds p2 as completion and p1 as input on a fresh copy, then runs it to its first suspension
   * or to the end; the return is either the branch's result or the suspension marker.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (this.create(p1, p2 as Completion) as ResumableTask).invokeSuspend(UnitValue.INSTANCE)
  }

  /**
   * In every branch, state 0 starts the work, higher states resume after the call recorded in
   * state, and result carries that call's outcome.
   */
  override fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      0 -> {
        val outcome: Any?
        if (state != 0) {
          if (state == 1) {
            ResultUtil.check(result)
            outcome = result
          } else {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultUtil.check(result)
          val engine = owner as ImageEngine
          val fetchContext = (arg1 as ValueHolder).value as FetchContext
          val components = (arg2 as ValueHolder).value as ComponentSet
          val request = arg4 as LoadRequest
          val data = arg6
          val options = (arg3 as ValueHolder).value as LoadOptions
          val listener = arg5 as LoadListener
          // Set before fetch so a resume lands in the state 1 path; fetch's return, marker or
          // value, is returned directly with no further processing.
          state = 1
          outcome = engine.fetch(fetchContext, components, request, data, options, listener, this)
        }
        return outcome
      }
      // Runs engine.execute, then refreshes trim callbacks, may write the image to the memory
      // cache and wraps everything in LoadSuccess; state 1 resumes with the engine result.
      1 -> {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (state != 0) {
          if (state != 1) {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtil.check(result)
          outcome = result
        } else {
          ResultUtil.check(result)
          val engine = owner as ImageEngine
          val request = arg4 as LoadRequest
          val data = arg6
          val options = arg1 as LoadOptions
          val listener = arg5 as LoadListener
          state = 1
          outcome = engine.execute(request, data, options, listener, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        val engineResult = outcome as EngineResult
        val callbacks = (owner as ImageEngine).loaderCallbacks
        // Under the callbacks' lock: a reachable loader with no recorded app context stores its
        // context and registers the trim callbacks once; a loader already collected through the
        // weak reference triggers shutdown instead.
        synchronized(callbacks) {
          val loader = (callbacks.loaderRef as WeakReference<*>).get() as LoaderCore?
          if (loader != null) {
            if (callbacks.appContext == null) {
              val context = loader.options.context
              callbacks.appContext = context
              context.registerComponentCallbacks(callbacks.componentCallbacks as TrimCallbacks)
            }
          } else {
            callbacks.shutdown()
          }
        }
        val cacheWriter = (owner as ImageEngine).memoryCacheService
        val cacheKey = arg2 as CacheKey?
        val request = arg4 as LoadRequest
        var cached = false
        if (cacheKey != null) {
          // policies 1 and 3 allow writing to the memory cache
          val writeEnabled = when (request.memoryCachePolicy) {
            1 -> true
            2 -> false
            3 -> true
            4 -> false
            else -> throw NullPointerException()
          }
          // Only shareable images are written; with policy 2 or 4 or a null key, cached stays
          // false and LoadSuccess carries a null memory-cache key.
          if (writeEnabled && engineResult.image.isShareable()) {
            val cache = (cacheWriter.loader as LoaderCore).memoryCache()
            if (cache != null) {
              // Extras record whether the image was sampled and, only when known, the disk-cache
              // key, and are made immutable before insertion.
              val extras = LinkedHashMap<String, Any>()
              extras["coil#is_sampled"] = engineResult.isSampled
              val diskCacheKey = engineResult.diskCacheKey
              if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
              }
              val image = engineResult.image
              val immutableExtras = MapUtil.toImmutable(extras)
              synchronized(cache.lock) {
                val size = image.size()
                // A negative size throws inside the lock before put, so nothing is stored and the
                // exception leaves the branch.
                if (size < 0L) {
                  throw IllegalStateException("Image size must be non-negative: $size")
                }
                cache.entries.put(cacheKey, image, immutableExtras, size)
                cached = true
              }
            }
          }
        }
        // The final LoadSuccess flag is true only when a chain exists and reports its placeholder
        // as cached.
        val chain = arg3 as LoadChain?
        return LoadSuccess(
          engineResult.image,
          arg4 as LoadRequest,
          engineResult.dataSource,
          if (cached) arg2 as CacheKey? else null,
          engineResult.diskCacheKey,
          engineResult.isSampled,
          chain != null && chain.isPlaceholderCached
        )
      }
      // Exports the selected items off the calling thread and runs the onDone action in arg3 only
      // when the export returns true.
      2 -> {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (state != 0) {
          if (state != 1) {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtil.check(result)
          outcome = result
        } else {
          ResultUtil.check(result)
          // Keeps items whose id maps to true in the selection, in their original order; ids
          // absent or mapped to false are dropped.
          val items = (arg4 as MutableValue).value as List<*>
          val selection = arg6 as SelectionMap
          val selected = ArrayList<Any?>()
          for (item in items) {
            if (selection.get((item as SelectableItem).id()) == true) {
              selected.add(item)
            }
          }
          val exporter = owner as UriExporter
          val context = arg1 as Context
          val uri = arg2 as Uri
          val flag = (arg5 as MutableValue).value as Boolean
          state = 1
          // The export runs on the exporter's dispatcher with the filtered list, the flag, the
          // context and the target uri.
          outcome = CoroutineCalls.withContext(exporter.dispatcher, ExportTask(selected, flag, context, uri, exporter, null), this)
          if (outcome === suspended) {
            return suspended
          }
        }
        if (outcome as Boolean) {
          (arg3 as Action).invoke()
        }
        return UnitValue.INSTANCE
      }
      // Runs block while holding the lock's mutex, with a fresh mutator built from the priority
      // and the scope's job; state 1 waits for the mutex, state 2 waits for block.
      3 -> {
        var lock = arg4 as MutatorLock
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val mutator: MutatorEntry
        val mutex: MutexBase
        var blockResult: Any? = null
        var failure: Throwable? = null
        // State 2: block finished, and its outcome or thrown failure is captured so the mutator is
        // cleared and the mutex released either way.
        if (state == 2) {
          lock = arg6 as MutatorLock
          mutex = owner as MutexBase
          mutator = arg2 as MutatorEntry
          try {
            ResultUtil.check(result)
            blockResult = result
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          val block: SuspendBlock
          if (state == 1) {
            lock = arg1 as MutatorLock
            block = arg6 as SuspendBlock
            mutex = owner as MutexBase
            mutator = arg2 as MutatorEntry
            ResultUtil.check(result)
          } else if (state == 0) {
            ResultUtil.check(result)
            val scope = arg2 as Scope
            mutator = MutatorEntry(arg3 as Priority, scope.context().element(JobKeys.JOB) as TaskJob?)
            lock.tryMutate(mutator)
            val lockMutex = lock.mutex
            block = arg5 as SuspendBlock
            // Mutator, mutex, block and lock are parked in arg2, owner, arg6 and arg1 so the state
            // 1 path can restore them if locking suspends.
            arg2 = mutator
            owner = lockMutex
            arg6 = block
            arg1 = lock
            state = 1
            if (lockMutex.lock(this) === suspended) {
              return suspended
            }
            mutex = lockMutex
          } else {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            // Slots are rearranged before block runs: arg6 now holds the lock and arg1 is cleared,
            // matching what the state 2 path reads.
            arg2 = mutator
            owner = mutex
            arg6 = lock
            arg1 = null
            state = 2
            blockResult = block.invoke(this)
          } catch (e: Throwable) {
            failure = e
          }
          // A suspending block returns here; a thrown failure skips this and goes straight to
          // cleanup.
          if (failure == null && blockResult === suspended) {
            return suspended
          }
        }
        try {
          // clear the current mutator only while it is still this one
          val current = lock.currentMutator
          // The loop retries compareAndSet only while the slot still reads as this mutator, so a
          // mutator installed by someone else is left untouched.
          while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
          }
          if (failure != null) {
            throw failure
          }
        } catch (e: Throwable) {
          // The mutex is unlocked on both paths; a captured or cleanup failure is rethrown after
          // unlock.
          mutex.unlock(null)
          throw e
        }
        mutex.unlock(null)
        return blockResult
      }
      // Runs the task call, then sends a report to the sink; failures and cancellations go to
      // runner.handleFailure unless the job is already cancelled. States: 1 awaits the call, 2 the
      // send, 3 and 4 the failure handler.
      4 -> {
        val sink = arg4 as ResultSink
        val runner = arg5 as TaskRunner
        val unit = UnitValue.INSTANCE
        val job = arg3 as TaskJob?
        val item = arg1 as TaskItem
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var output: Any? = null
        var cancellation: CancellationException? = null
        var failure: Throwable? = null
        when (state) {
          0 -> {
            ResultUtil.check(result)
            try {
              val call = owner as TaskCall
              val params = arg2 as TaskParams
              state = 1
              output = call.invoke(item, params, this)
              if (output === suspended) {
                return suspended
              }
            } catch (e: CancellationException) {
              cancellation = e
            } catch (e: Throwable) {
              failure = e
            }
          }
          1 -> {
            try {
              ResultUtil.check(result)
              output = result
            } catch (e: CancellationException) {
              cancellation = e
            } catch (e: Throwable) {
              failure = e
            }
          }
          // State 2 resumes after send: success ends the branch, while a failure from the send
          // falls through to the same handling as a failed call.
          2 -> {
            try {
              ResultUtil.check(result)
              return unit
            } catch (e: CancellationException) {
              cancellation = e
            } catch (e: Throwable) {
              failure = e
            }
          }
          // States 3 and 4 resume after handleFailure; nothing else runs afterwards.
          3, 4 -> {
            ResultUtil.check(result)
            return unit
          }
          else -> {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (cancellation == null && failure == null) {
          try {
            val taskOutput = output as TaskOutput?
            val logger = TaskLog.logger
            logger.log(TaskEvent(item, 5))
            // If the job was cancelled by the time the output arrived, the report is not sent.
            if (job != null && job.isCancelled) {
              logger.log(TaskEvent(item, 6))
              return unit
            }
            // A null output is replaced by EmptyOutput so the report always carries a value; the
            // report is keyed by item.key().
            val report = TaskReport(item.key(), taskOutput ?: EmptyOutput())
            arg6 = taskOutput
            state = 2
            if (sink.send(report, null, this) === suspended) {
              return suspended
            }
            return unit
          } catch (e: CancellationException) {
            cancellation = e
          } catch (e: Throwable) {
            failure = e
          }
        }
        if (failure != null) {
          // A failure on an already-cancelled job is only logged and the handler is skipped.
          if (job != null && job.isCancelled) {
            TaskLog.logger.log(TaskEvent(item, 7))
            return unit
          }
          arg6 = failure
          state = 4
          if (runner.handleFailure(sink, item, failure, this) === suspended) {
            return suspended
          }
          return unit
        }
        if (cancellation != null) {
          // A cancellation with no job, or with a cancelled job, is rethrown; only a cancellation
          // while the job is still active reaches the handler.
          if (job == null) {
            throw cancellation
          }
          if (job.isCancelled) {
            throw cancellation
          }
          arg6 = cancellation
          state = 3
          if (runner.handleFailure(sink, item, cancellation, this) === suspended) {
            return suspended
          }
        }
        return unit
      }
      // Returns a verified update file: reuses an existing file when it verifies, otherwise
      // downloads to a .part file, renames it into place and verifies it. Cancellations delete the
      // part file and rethrow; UpdateException deletes both files and rethrows; other failures
      // delete both and are wrapped.
      5 -> {
        val downloader = arg4 as ApkDownloader
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        lateinit var update: UpdateInfo
        val target: File
        lateinit var part: File
        var verified: Any? = null
        var failure: Exception? = null
        // 1: download into the part file, 2: move it into place and verify it, 3: return the verified file
        var phase: Int
        when (state) {
          0 -> {
            ResultUtil.check(result)
            // With no latest update the branch throws before any file is touched.
            update = (arg3 as UpdateSource).latest() ?: throw UpdateException(2, null)
            val directory = downloader.directory
            directory.mkdirs()
            if (!directory.isDirectory) {
              throw UpdateException(9, null)
            }
            // The file name is the update name, a dash, the digest shortened with 16, and .apk, so
            // an existing file is only reused for the same name and shortened digest.
            target = File(directory, "${update.name()}-${TextFormat.shorten(16, update.digest())}.apk")
            if (target.isFile) {
              try {
                owner = update
                arg1 = target
                state = 1
                // Verification in reuse mode (true) is returned directly, suspending or not; a
                // synchronous non-cancellation failure deletes the file and falls through to
                // download.
                return downloader.verify(target, update, true, this)
              } catch (e: CancellationException) {
                throw e
              } catch (e: Exception) {
                // an existing file that fails is downloaded again
              }
              target.delete()
            }
            phase = 1
          }
          // State 1 resumes the reuse verification: success returns its result, and a
          // non-cancellation failure deletes the target and moves to the download phase.
          1 -> {
            target = arg1 as File
            update = owner as UpdateInfo
            try {
              ResultUtil.check(result)
              return result
            } catch (e: CancellationException) {
              throw e
            } catch (e: Exception) {
              // an existing file that fails is downloaded again
            }
            target.delete()
            phase = 1
          }
          // State 2 resumes after download; a general failure is kept so the final cleanup wraps
          // it.
          2 -> {
            part = arg2 as File
            target = arg1 as File
            update = owner as UpdateInfo
            phase = 2
            try {
              ResultUtil.check(result)
            } catch (e: CancellationException) {
              part.delete()
              throw e
            } catch (e: UpdateException) {
              part.delete()
              target.delete()
              throw e
            } catch (e: Exception) {
              failure = e
            }
          }
          // State 3 resumes after the final verify; update is not read again, and owner was
          // cleared before that call.
          3 -> {
            part = arg2 as File
            target = arg1 as File
            phase = 3
            try {
              ResultUtil.check(result)
              verified = result
            } catch (e: CancellationException) {
              part.delete()
              throw e
            } catch (e: UpdateException) {
              part.delete()
              target.delete()
              throw e
            } catch (e: Exception) {
              failure = e
            }
          }
          else -> {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (phase == 1) {
          // Any leftover .part file is deleted before the download writes to that path.
          part = File(downloader.directory, target.name + ".part")
          part.delete()
          try {
            val baseUrl = (arg6 as UpdateConfig).baseUrl
            // With a base URL the update path is joined to it; without one the path is used as the
            // whole URL.
            val url = if (baseUrl != null) UrlUtil.join(baseUrl, update.path()) else update.path()
            val listener = arg5 as ProgressListener
            owner = update
            arg1 = target
            arg2 = part
            state = 2
            if (ApkDownloader.download(url, part, update, listener, this) === suspended) {
              return suspended
            }
            phase = 2
          } catch (e: CancellationException) {
            part.delete()
            throw e
          } catch (e: UpdateException) {
            part.delete()
            target.delete()
            throw e
          } catch (e: Exception) {
            failure = e
          }
        }
        if (phase == 2 && failure == null) {
          try {
            // Rename happens before verify with false, so the file verified is the target, not the
            // part.
            ApkDownloader.rename(part, target)
            owner = null
            arg1 = target
            arg2 = part
            state = 3
            verified = downloader.verify(target, update, false, this)
            phase = 3
          } catch (e: CancellationException) {
            part.delete()
            throw e
          } catch (e: UpdateException) {
            part.delete()
            target.delete()
            throw e
          } catch (e: Exception) {
            failure = e
          }
          if (failure == null && verified === suspended) {
            return suspended
          }
        }
        if (phase == 3 && failure == null) {
          try {
            // Only the cast remains; it returns the verified file or null.
            return verified as VerifiedApk?
          } catch (e: CancellationException) {
            part.delete()
            throw e
          } catch (e: UpdateException) {
            part.delete()
            target.delete()
            throw e
          } catch (e: Exception) {
            failure = e
          }
        }
        // Reached only with a captured failure: both files are removed and the cause wrapped.
        part.delete()
        target.delete()
        throw UpdateException(1, failure)
      }
      else -> {
        // Registers the observer on the uri, then for each signal on the channel reads the global
        // animator duration scale (default 1.0) and emits it to the collector until the channel
        // ends. The observer is unregistered on normal completion and on every thrown path.
        val observer = arg3 as ScaleObserver
        val resolver = arg1 as ContentResolver
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val cursor: ChannelCursor
        val collector: ValueCollector
        var hasNext: Any? = null
        var resumedWithNext = false
        when (state) {
          0 -> {
            ResultUtil.check(result)
            collector = arg6 as ValueCollector
            resolver.registerContentObserver(arg2 as Uri, false, observer)
            // Registration happens first, so a failing cursor constructor must unregister before
            // rethrowing.
            cursor = try {
              ChannelCursor(arg4 as SignalChannel)
            } catch (e: Throwable) {
              resolver.unregisterContentObserver(observer)
              throw e
            }
          }
          // State 1 resumes a hasNext call; its Boolean is used directly and the first hasNext
          // call in the try block is skipped.
          1 -> {
            cursor = owner as ChannelCursor
            collector = arg6 as ValueCollector
            try {
              ResultUtil.check(result)
            } catch (e: Throwable) {
              resolver.unregisterContentObserver(observer)
              throw e
            }
            hasNext = result
            resumedWithNext = true
          }
          // State 2 resumes after emit; the loop then asks the cursor for the next signal.
          2 -> {
            cursor = owner as ChannelCursor
            collector = arg6 as ValueCollector
            try {
              ResultUtil.check(result)
            } catch (e: Throwable) {
              resolver.unregisterContentObserver(observer)
              throw e
            }
          }
          else -> {
            Logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        try {
          if (!resumedWithNext) {
            arg6 = collector
            owner = cursor
            state = 1
            hasNext = cursor.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
          // every change signal emits the current animator duration scale
          while (hasNext as Boolean) {
            // next() consumes the signal; only its arrival matters, its value is not read.
            cursor.next()
            val context = arg5 as Context
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            // Collector and cursor are parked before each suspending call so states 1 and 2 can
            // restore them.
            arg6 = collector
            owner = cursor
            state = 2
            if (collector.emit(scale, this) === suspended) {
              return suspended
            }
            arg6 = collector
            owner = cursor
            state = 1
            hasNext = cursor.hasNext(this)
            if (hasNext === suspended) {
              return suspended
            }
          }
        } catch (e: Throwable) {
          resolver.unregisterContentObserver(observer)
          throw e
        }
        // Channel exhausted: unregister and finish normally.
        resolver.unregisterContentObserver(observer)
        return UnitValue.INSTANCE
      }
    }
  }

  /**
   * Builds kind 2; items and flag are MutableValue holders read when the branch starts, selection
   * lands in arg6 and onDone in arg3.
   */
  constructor(exporter: UriExporter, context: Context, uri: Uri, onDone: Action, items: MutableValue, selection: SelectionMap, flag: MutableValue, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 2
    this@ResumableTask.owner = exporter
    this@ResumableTask.arg1 = context
    this@ResumableTask.arg2 = uri
    this@ResumableTask.arg3 = onDone
    this@ResumableTask.arg4 = items
    this@ResumableTask.arg6 = selection
    this@ResumableTask.arg5 = flag
  }

  /**
   * Builds kind 0; fetch context, components and options are ValueHolders whose values are read at
   * start.
   */
  constructor(engine: ImageEngine, fetchContext: ValueHolder, components: ValueHolder, request: LoadRequest, data: Any?, options: ValueHolder, listener: LoadListener, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 0
    this@ResumableTask.owner = engine
    this@ResumableTask.arg1 = fetchContext
    this@ResumableTask.arg2 = components
    this@ResumableTask.arg4 = request
    this@ResumableTask.arg6 = data
    this@ResumableTask.arg3 = options
    this@ResumableTask.arg5 = listener
  }

  /**
   * Builds kind 4; a null job makes every cancellation propagate instead of reaching the runner.
   */
  constructor(call: TaskCall, item: TaskItem, params: TaskParams, job: TaskJob?, sink: ResultSink, runner: TaskRunner, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 4
    this@ResumableTask.owner = call
    this@ResumableTask.arg1 = item
    this@ResumableTask.arg2 = params
    this@ResumableTask.arg3 = job
    this@ResumableTask.arg4 = sink
    this@ResumableTask.arg5 = runner
  }

  /**
   * Builds kind 5, leaving owner, arg1 and arg2 empty for the update info, target file and part
   * file.
   */
  constructor(source: UpdateSource, downloader: ApkDownloader, config: UpdateConfig, listener: ProgressListener, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 5
    this@ResumableTask.arg3 = source
    this@ResumableTask.arg4 = downloader
    this@ResumableTask.arg6 = config
    this@ResumableTask.arg5 = listener
  }

  /**
   * Builds kind 3; the scope arrives later through create's value.
   */
  constructor(priority: Priority, lock: MutatorLock, block: SuspendBlock, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 3
    this@ResumableTask.arg3 = priority
    this@ResumableTask.arg4 = lock
    this@ResumableTask.arg5 = block
  }

  /**
   * Builds kind 6; the collector arrives later through create's value into arg6.
   */
  constructor(resolver: ContentResolver, uri: Uri, observer: ScaleObserver, channel: SignalChannel, context: Context, completion: Completion) : super(2, completion) {
    this@ResumableTask.kind = 6
    this@ResumableTask.arg1 = resolver
    this@ResumableTask.arg2 = uri
    this@ResumableTask.arg3 = observer
    this@ResumableTask.arg4 = channel
    this@ResumableTask.arg5 = context
  }
}
