/*
 * Runs one suspending job per instance, chosen by kind, with receiver cast to the type that kind
 * expects and run returning that call's result. Kinds 1, 2, 8, 9 and 10 discard any result and
 * return Unit. Any kind outside 0 to 10, negatives included, falls into the WebServerService
 * branch.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import me.ralvodex.app.web.WebServerService

/**
 * kind must match the runtime type of receiver; a mismatch makes the cast in run throw
 * ClassCastException.
 */
class CoroutineTask3(private val kind: Int, private val receiver: Any?) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend fun run(): Any? = when (kind) {
        0 -> (receiver as Deferred<*>).await()
        1 -> {
            (receiver as ProcessTask).process()
            Unit
        }
        2 -> {
            with(receiver as TextActionState) {
                // A null selection skips classification, and a null textHandler turns the call
                // into a no-op.
                selection()?.let { name ->
                    val text = name.first as CharSequence
                    val range = name.second as TextRange
                    (textHandler as TextClassifierHandler?)?.classifyTextAsync(text, range)
                }
            }
            Unit
        }
        3 -> (receiver as FetchTask).fetch()
        4 -> (receiver as SuspendingPointerInputModifierNode).let { node ->
            val handler: PointerInputEventHandler = node.pointerInputEventHandler
            // The node itself is the PointerInputScope receiver for its own handler.
            with(handler) { (node as PointerInputScope).invoke() }
        }
        5 -> (receiver as LoadingStateHolder).load()
        // Kind 7 collects the same way, with a different helper and step number.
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
            // The stop runs only while NetworkUrlResolver.mutex is held, so concurrent kind-10 runs
            // never interleave.
            NetworkUrlResolver.mutex.withLock { NetworkUrlResolver.stop() }
            Unit
        }
        // Collecting the shared flow never returns
        else -> (receiver as WebServerService).let {
            // coroutineScope keeps run suspended until every child the job launches has finished.
            coroutineScope { WebServerJob(it, null).invoke(this) }
        }
    }
}
