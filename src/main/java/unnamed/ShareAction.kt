/*
 * Suspend helpers that each run one UI action and report progress and failure through Compose
 * MutableState flags, snackbars or a completion result, moving blocking work to another
 * dispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun shareItems(
    sharer: ShareHelper,
    items: List<AppListItem>,
    context: Context,
    title: String,
    fallbackMessage: String,
    state: MutableState<Boolean>,
    selectedIds: MutableState<Set<Int>>,
    error: MutableState<String>
) {
    // Raised before any work and reset in finally, so the flag clears on success, failure or
    // cancellation.
    state.value = true
    try {
        val selected = items.filter { selectedIds.value.contains(it.id) }
        // Payload building runs on the sharer's own dispatcher rather than the caller's.
        val payload = withContext(sharer.dispatcher) { sharer.buildPayload(selected) }
        context.startActivity(
            Intent.createChooser(
                sharer.createIntent(payload), title
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of showing as an error
        // message.
        throw e
    } catch (e: Throwable) {
        error.value = e.message ?: fallbackMessage
    } finally {
        state.value = false
    }
}

internal suspend fun importFromUri(
    context: Context,
    uri: Uri,
    message: String,
    snackbar: SnackbarController,
    editing: MutableState<Boolean>,
    pending: MutableState<String>,
    content: MutableState<String>,
    busy: MutableState<Boolean>
) {
    val text = withContext(Dispatchers.IO) { loadFromUri(context, uri) }
    // Blank or missing text keeps the current content; the message goes to the pending slot while
    // editing, otherwise to the snackbar.
    if (text != null && !text.isBlank()) {
        content.value = text
    } else if (editing.value) {
        pending.value = message
    } else {
        snackbar.show(message)
    }
    busy.value = false
}

internal suspend fun reloadList(mutex: Mutex, loader: Loader, items: List<*>, listState: ListState) {
    // The mutex makes overlapping reloads run one after another.
    mutex.withLock {
        TaskRunner.execute(true) { loader.load() }
        if (!items.isEmpty()) {
            listState.scrollToItem(0, 0)
        }
    }
}

internal suspend fun updateItem(
    state: MutableState<Boolean>,
    repository: AppRepository,
    item: AppListItem,
    refresher: ListRefresher,
    snackbar: SnackbarController,
    resources: Resources
) {
    state.value = true
    try {
        // runCatching turns a thrown update into a failure result, so refresh runs only on success
        // and the message falls back to a string resource.
        val result = runCatching { repository.update(item) }
        result.onSuccess { refresher.refresh() }
        val error = result.exceptionOrNull()
        if (error != null) {
            snackbar.show(error.message ?: resources.getString(R.string.t_operation_failed))
        }
    } finally {
        state.value = false
    }
}

internal suspend fun CoroutineScope.serveConnection(
    onConnection: (SocketConnection) -> Unit,
    input: InputChannel,
    output: OutputChannel,
    addresses: AddressPair,
    result: CompletableResult?,
    handler: suspend (SocketConnection, ConnectionConfig) -> Unit,
    config: ConnectionConfig
) {
    val connection = SocketConnection(
        this.coroutineContext, input, output, addresses.local, addresses.remote, result
    )
    onConnection(connection)
    // On failure the output is cancelled with the cause and the result completed exceptionally;
    // finally closes the output and completes the result with false on both paths.
    try {
        handler(connection, config)
    } catch (e: Throwable) {
        output.cancel(e)
        result?.completeExceptionally(e)
    } finally {
        output.close()
        result?.complete(false)
    }
}
