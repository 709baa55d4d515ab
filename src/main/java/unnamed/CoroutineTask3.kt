/*
 * Runs one suspending operation chosen by the integer kind against a receiver stored as Any,
 * casting the receiver to the type each branch expects. run returns that branch's value, or Unit
 * for the branches that only act for their effect. A kind paired with a receiver of the wrong type
 * fails with ClassCastException at the cast.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.sync.withLock
import me.ralvodex.app.web.WebServerService

class CoroutineTask3(private val kind: Int, private val receiver: Any?) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun run(): Any? = when (kind) {
        0 -> (receiver as DeferredTask).await()
        1 -> {
            (receiver as ProcessTask).process()
            Unit
        }
        2 -> {
            with(receiver as TextActionState) {
                selection()?.let { name ->
                    val text = name.first as TextContent
                    val range = (name.second as CancelCause).value
                    (textHandler as TextClassifierHandler?)?.classifyTextAsync(text, range)
                }
            }
            Unit
        }
        3 -> (receiver as FetchTask).fetch()
        // Invokes the node's pointer input handler with that handler as the receiver scope, and
        // returns whatever the invocation yields.
        4 -> (receiver as PointerInputNode).let { node ->
            val handler: PointerInputEventHandler = node.pointerInputHandler
            with(handler) { node.invoke() }
        }
        5 -> (receiver as StateHolder4).load()
        // Collects every value from the holder's store, passing each to a dispatcher built with
        // step 4 and this holder.
        6 -> with(receiver as OnViewStateHolder) {
            store.get()
                .collect(SuspendStepDispatcher(ViewStateHolderHelper(), 4, this))
        }
        7 -> (receiver as StoreCollector).let {
            it.store.get().collect(SuspendStepDispatcher(WriteState(), 13, it))
        }
        8 -> {
            (receiver as SuspendDispatchLambda).invoke()
            Unit
        }
        9 -> {
            (receiver as BackgroundTask).execute()
            Unit
        }
        10 -> {
            // Runs the update while holding the shared mutex, so concurrent runs of kind 10 take
            // turns instead of overlapping.
            CrashProcess.mutex.withLock { CrashProcess.update() }
            Unit
        }
        // Collecting the shared flow never returns
        else -> (receiver as WebServerService).let {
            CrashProcess.events.collect(SuspendStepDispatcher(MutableBoolean(), 14, it))
        }
    }
}
