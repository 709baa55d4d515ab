// Stand-ins for the unidentified library pieces whose suspend calls R8 merged into CoroutineTask3
// (kinds 1-3 and 5-9); no file and no served class could be matched to them. Only the members
// CoroutineTask3 calls; each call completes without a value.
package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import java.util.function.Supplier

/** Kind 1's receiver. */
class ProcessTask {
    suspend fun process() {}
}

/** Kind 2's receiver: a text selection (text, range) and the classifier it is handed to. */
class TextActionState {
    @JvmField var textHandler: Any? = null
    fun selection(): Pair<Any?, Any?>? = null
}

/** Kind 2's classifier. */
class TextClassifierHandler {
    suspend fun classifyTextAsync(text: CharSequence, range: TextRange) {}
}

/** Kind 3's receiver. */
class FetchTask {
    suspend fun fetch(): Any? = null
}

/** Kind 5's receiver (the tree's StateHolder4 copy has no load). */
class LoadingStateHolder {
    suspend fun load(): Any? = null
}

/** Kind 6's receiver: a lazily reached flow. */
class OnViewStateHolder {
    @JvmField val store: Supplier<Flow<Any?>> = Supplier { emptyFlow() }
}

/** Kind 6's collector state. */
class ViewStateHolderHelper

/** Kind 7's receiver: a lazily reached flow. */
class StoreCollector {
    @JvmField val store: Supplier<Flow<Any?>> = Supplier { emptyFlow() }
}

/** Kind 7's collector state. */
class WriteState

/** The merged flow collector kinds 6 and 7 collect with (its app kind 14 is WebServerJob). */
class SuspendStepDispatcher(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Kind 8's receiver; ChannelWrapper calls it on unregistering. */
class SuspendDispatchLambda {
    operator fun invoke() {}
}

/** Kind 9's receiver. */
class BackgroundTask {
    suspend fun execute() {}
}
