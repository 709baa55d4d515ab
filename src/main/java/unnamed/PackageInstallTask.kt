/*
 * Removes the record for taskId on the IO dispatcher, then asks the LoadCoordinator to show a
 * request for the package. It restores the record when the answer is ActionPerformed. Every exit
 * removes taskId from the set in pendingIds, including cancellation, which is rethrown afterwards.
 * If the removal fails, the invalid-config message is shown instead and the task stops.
 */
package unnamed

import android.content.res.Resources
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.LoadCoordinator.Companion.loadString

internal class PackageInstallTask(
    private val manager: SessionContext,
    private val taskId: Int,
    private val loader: LoadCoordinator,
    private val resources: Resources,
    private val packageName: String,
    private val appName: String,
    private val pendingIds: ContentSlot,
) {
    suspend fun execute() {
        val entity = try {
            withContext(IoDispatcher.shared) {
                manager.removeRecord(taskId)
            }
        } catch (cancel: CancellationException) {
            val snapshot = pendingIds.value as Set<Int>
            pendingIds.value = snapshot - taskId
            throw cancel
        } catch (e: Exception) {
            val snapshot = pendingIds.value as Set<Int>
            pendingIds.value = snapshot - taskId
            val message = resources.getString(R.string.err_invalid_config_file)
            loader.loadString(message)
            return
        }

        // A null entity means there was nothing to remove, so no request is shown and the id is
        // only cleared.
        if (entity == null) {
            val snapshot = pendingIds.value as Set<Int>
            pendingIds.value = snapshot - taskId
            return
        }

        val result = loader.load(Descriptor(2, packageName, appName, true))

        when (result) {
            InstallResult.ActionPerformed -> {
                withContext(IoDispatcher.shared) {
                    manager.restoreRecord(entity)
                }
            }

            else -> Unit
        }

        val snapshot = pendingIds.value as Set<Int>
        pendingIds.value = snapshot - taskId
    }
}
