/*
 * Deletes one record off the main thread, then shows an undo snackbar and restores the returned
 * record if its action is tapped. pendingIds is shared state holding the ids whose deletion is in
 * flight, and every exit path, including cancellation and errors, removes taskId from it.
 */
package unnamed

import android.content.res.Resources
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

internal class DeleteWithUndoTask(
    private val viewModel: HomeViewModel,
    private val taskId: Int,
    private val snackbar: SnackbarHostState,
    private val resources: Resources,
    private val packageName: String,
    private val appName: String,
    private val pendingIds: MutableState<Set<Int>>,
) {
    suspend fun execute() {
        val entity = try {
            withContext(Dispatchers.IO) {
                viewModel.removeRecord(taskId)
            }
        } catch (cancel: CancellationException) {
            // Cancellation is caught before the general handler so that it is rethrown rather than
            // swallowed and shown as an error. The id is still released first.
            val snapshot = pendingIds.value
            pendingIds.value = snapshot - taskId
            throw cancel
        } catch (e: Exception) {
            val snapshot = pendingIds.value
            pendingIds.value = snapshot - taskId
            val message = resources.getString(R.string.err_invalid_config_file)
            snackbar.showSnackbar(message)
            return
        }

        // A null result means nothing was removed, so no undo is offered.
        if (entity == null) {
            val snapshot = pendingIds.value
            pendingIds.value = snapshot - taskId
            return
        }

        try {
            val result = snackbar.showSnackbar(
                resources.getString(R.string.item_deleted, appName), resources.getString(R.string.home_undo),
                true, SnackbarDuration.Long,
            )

            when (result) {
                SnackbarResult.ActionPerformed -> {
                    withContext(Dispatchers.IO) {
                        viewModel.restoreRecord(entity)
                    }
                }

                else -> Unit
            }
        } finally {
            // Runs after every snackbar outcome, and also when the restore is cancelled or fails,
            // so the id never stays pending.
            val snapshot = pendingIds.value
            pendingIds.value = snapshot - taskId
        }
    }
}
