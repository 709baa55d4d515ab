/*
 * Suspend helpers that run UI actions from coroutines and report back through Compose state and
 * snackbars: sharing the selected configs through a chooser, importing text from a content URI,
 * reloading a list under a mutex, updating one config, and serving one CIO server connection. The
 * sharing and update helpers raise a busy flag first and clear it in a finally block, so it drops
 * on success, on failure and on cancellation. Failures in sharing, importing and updating become
 * messages on screen rather than thrown exceptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import io.ktor.http.cio.Request
import io.ktor.server.cio.backend.ServerIncomingConnection
import io.ktor.server.cio.backend.ServerRequestScope
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun shareItems(
    sharer: ShareHelper,
    items: List<AppConfigEntity>,
    context: Context,
    title: String,
    fallbackMessage: String,
    state: MutableState<Boolean>,
    selectedIds: MutableState<Set<Int>>,
    error: MutableState<String>
) {
    state.value = true
    try {
        val selected = items.filter { selectedIds.value.contains(it.id) }
        // The payload is built on the sharer's own dispatcher, off the caller's context. A null
        // payload throws at the `!!` below and lands in the generic catch like any other failure.
        val payload = withContext(sharer.dispatcher) { sharer.buildPayload(selected) }
        context.startActivity(
            Intent.createChooser(
                sharer.createIntent(payload!!), title
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the catch-all so that a cancelled scope stops here
        // instead of being shown as an error message.
        throw e
    } catch (e: Throwable) {
        // An exception without a message, such as a bare NullPointerException, shows the fallback
        // text instead.
        error.value = e.message ?: fallbackMessage
    } finally {
        state.value = false
    }
}

internal suspend fun importFromUri(
    context: Context,
    uri: Uri,
    message: String,
    snackbar: SnackbarHostState,
    editing: MutableState<Boolean>,
    pending: MutableState<String>,
    content: MutableState<String>,
    busy: MutableState<Boolean>
) {
    val text = try {
        // The whole stream is read into memory and decoded as UTF-8, and `use` closes it. A null
        // stream from the resolver, or any exception other than cancellation, leaves `text` null.
        withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) } }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    // Empty or unreadable input keeps the old content. While editing, the message is parked in
    // `pending`; otherwise it goes to the snackbar.
    if (text != null && !text.isBlank()) {
        content.value = text
    } else if (editing.value) {
        pending.value = message
    } else {
        snackbar.showSnackbar(message)
    }
    // Reached only after `showSnackbar` returns, which suspends until the snackbar is dismissed.
    busy.value = false
}

// The list's loader and refresher (`Loader`, `TaskRunner`, `ListRefresher`, in no file) are
// the caller's functions.
internal suspend fun reloadList(mutex: Mutex, loader: suspend () -> Unit, items: List<*>, listState: LazyListState) {
    // The mutex keeps reloads from overlapping. The emptiness check runs after the loader, so it
    // sees whatever the list holds at that point.
    mutex.withLock {
        loader()
        if (!items.isEmpty()) {
            listState.scrollToItem(0, 0)
        }
    }
}

internal suspend fun updateItem(
    state: MutableState<Boolean>,
    repository: ConfigRepository,
    item: AppConfigEntity,
    refresher: () -> Unit,
    snackbar: SnackbarHostState,
    resources: Resources
) {
    state.value = true
    try {
        // A success triggers the refresher. A failure shows its message, or the generic failure
        // string when the exception has none.
        val result = runCatching { repository.update(item) }
        result.onSuccess { refresher() }
        val error = result.exceptionOrNull()
        if (error != null) {
            snackbar.showSnackbar(error.message ?: resources.getString(R.string.t_operation_failed))
        }
    } finally {
        state.value = false
    }
}

internal suspend fun CoroutineScope.serveConnection(
    onConnection: (ServerRequestScope) -> Unit,
    input: ByteReadChannel,
    output: ByteChannel,
    addresses: ServerIncomingConnection,
    result: CompletableDeferred<Boolean>?,
    handler: suspend (ServerRequestScope, Request) -> Unit,
    config: Request
) {
    // The scope reuses this coroutine's context, the two channels, both socket addresses and the
    // optional result.
    val connection = ServerRequestScope(
        this.coroutineContext, input, output, addresses.remoteAddress, addresses.localAddress, result
    )
    // The callback gets the scope before the handler starts.
    onConnection(connection)
    try {
        handler(connection, config)
    } catch (e: Throwable) {
        // The failure cancels the output with its cause and completes the result exceptionally.
        output.cancel(e)
        result?.completeExceptionally(e)
    } finally {
        output.close()
        // `complete` does nothing on an already completed deferred, so false is set only when the
        // handler returned without completing it.
        result?.complete(false)
    }
}
