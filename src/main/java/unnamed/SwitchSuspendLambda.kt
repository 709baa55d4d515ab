/*
 * Extension helpers that run a suspending block for several libraries, adding behaviour around
 * some of them. The Compose drag and tooltip helpers run caller blocks. The backup helpers restore
 * a parsed bundle into Room and settings, or build a zip from the current data and save it to a
 * document tree. The Ktor helpers bound module loading by a configurable timeout, forward an MDC
 * block, and log a failure before handling it. The backup functions share `repository` and
 * `SettingsStore`; loading reads, parses and then delegates to restoring.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.room.withTransaction
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.logging.MDCProvider
import io.ktor.server.request.uri
import io.ktor.util.logging.KtorSimpleLogger
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer

/**
 * The block gets the anchors first and then the target value, exactly as anchoredDrag hands them
 * over.
 */
suspend fun <T> AnchoredDraggableState<T>.runDragCase(value: T, block: suspend AnchoredDragScope.(DraggableAnchors<T>, T) -> Unit) {
    // The served anchoredDrag records the pending value and runs the block again for the latest
    // anchors and target whenever they change mid-drag; a value that confirmValueChange refuses
    // moves nothing, and the target and current values are set only after the drag finishes.
    anchoredDrag(value) { anchors, latest -> block(anchors, latest) }
}

/**
 * Runs three steps in order: extensions, then settings, then configs. Only the first step is
 * transactional, so a failure in a later step leaves the earlier ones applied. Rows whose config
 * text parses to null are dropped, and each kept row takes its enable flag from the stored row.
 */
suspend fun BackupManager.restoreBackupBundle(bundle: BackupImport, appConfigs: List<AppConfigEntity>) {
    val database = repository.database
    // Clearing and upserting share one transaction, so if the upsert throws, the clear is rolled
    // back and the old extension configs stay.
    database.withTransaction {
        repository.extensionDao.clear()
        repository.extensionDao.upsertAll(bundle.extensionConfigs)
    }
    val settings = bundle.settings
    SettingsStore.updatePreferences(false) { BackupManager.writeSettings(this, settings) }
    // The given configs are added as new rows beside every config already stored (newest first,
    // so they come first), so duplicates are kept rather than replaced.
    repository.importConfigs(appConfigs.mapNotNull { row -> repository.parseConfig(row.config)?.copy(enable = row.enable) })
}

suspend fun BackupManager.loadBackupFile(file: BackupFileInfo) {
    // The read runs on the IO dispatcher, so this may be called from the main thread.
    val bytes = withContext(Dispatchers.IO) { readUriBytes(file.uri) }
    // A result of any other type throws before anything is changed, so a partial backup never
    // wipes the data.
    val bundle = repository.importBytes(bytes) as? BackupImport
        ?: throw IllegalArgumentException("The file is not a full backup")
    restoreBackupBundle(bundle, bundle.appConfigs)
}

/**
 * Builds an archive from the current data and saves it as `name` in the RalvoDex folder. Returns
 * the name on success and null when the folder is unset, unusable or the save fails.
 */
suspend fun BackupManager.importNamedBackup(name: String): String? {
    val rootUri = SettingsStore.loadSettings().backupRootUri
    if (rootUri.isBlank()) {
        Log.d("BackupManager", appContext.getString(R.string.backup_folder_not_set))
        return null
    }
    var rootDir = fromTreeUri(rootUri)
    // Precheck only: a RalvoDex entry that is not a directory aborts before any archive is
    // built.
    if (rootDir != null && rootDir.exists() && rootDir.isDirectory) {
        if (rootDir.name != "RalvoDex") {
            val existingDir = rootDir.findFile("RalvoDex")
            if (existingDir != null && !existingDir.isDirectory) {
                rootDir = null
            }
        }
    } else {
        rootDir = null
    }
    if (rootDir == null) {
        Log.d("BackupManager", appContext.getString(R.string.backup_folder_unavailable))
        return null
    }

    // Exporting and re-parsing yields the bundle whose parts become entries; a result of another
    // type fails the cast with ClassCastException.
    val bundle = repository.importBytes(repository.exportBackup()) as BackupImport
    val json = repository.json
    val output = ByteArrayOutputStream()
    // The archive is complete only after `use` closes the zip stream, which is why the bytes are
    // read after this block.
    ZipOutputStream(output).use { zip ->
        writeEntry(zip, "manifest.json", json.encodeToString(BackupManifest.serializer(), bundle.manifest))
        writeEntry(zip, "settings.json", json.encodeToString(AppSettingsSnapshot.serializer(), bundle.settings))
        writeEntry(zip, "app_configs.json", json.encodeToString(ListSerializer(AppConfigEntity.serializer()), bundle.appConfigs))
        writeEntry(zip, "extension_configs.json", json.encodeToString(ListSerializer(ExtensionConfigEntity.serializer()), bundle.extensionConfigs))
    }
    val bytes = output.toByteArray()
    output.close()

    // Use the RalvoDex folder inside the chosen tree, creating it when it is missing
    var backupDir = fromTreeUri(rootUri)
    // The tree is looked up again because the precheck creates nothing. If the chosen tree is
    // itself named RalvoDex, it is used directly.
    if (backupDir != null && backupDir.exists() && backupDir.isDirectory) {
        if (backupDir.name != "RalvoDex") {
            val child = backupDir.findFile("RalvoDex")
            // If a RalvoDex entry exists but is a file, this yields null, and saving fails.
            backupDir = if (child != null && child.isDirectory()) {
                child
            } else if (child == null) {
                backupDir.createDirectory("RalvoDex")
            } else {
                null
            }
        }
    } else {
        backupDir = null
    }

    val saved = if (backupDir != null) {
        // For name "daily.zip" this creates ".daily-<millis>.tmp". Writing the full bytes there
        // first keeps any old backup intact until the new data is on disk.
        val targetFile = backupDir.createFile("application/octet-stream", ".${name.removeSuffix(".zip")}-${System.currentTimeMillis()}.tmp")
        if (targetFile == null) {
            false
        } else if (!writeBytes(targetFile, bytes)) {
            targetFile.delete()
            false
        } else {
            // The old file is deleted only after the temporary copy is written; if that delete
            // fails, the copy is removed and the old file stays.
            val existing = backupDir.findFile(name)
            if (existing != null && !existing.delete()) {
                targetFile.delete()
                false
            } else {
                // Rename the temporary file; if the provider can't, write a fresh copy instead
                val renamed = try {
                    targetFile.renameTo(name)
                } catch (e: Exception) {
                    false
                }
                if (renamed) {
                    true
                } else {
                    // The fallback writes the bytes a second time under the final name and removes
                    // the temporary file only when that write succeeds.
                    val zipFile = backupDir.createFile("application/zip", name)
                    if (zipFile != null) {
                        val written = writeBytes(zipFile, bytes)
                        if (written) {
                            targetFile.delete()
                        } else {
                            zipFile.delete()
                        }
                        written
                    } else {
                        targetFile.delete()
                        false
                    }
                }
            }
        }
    } else {
        false
    }
    if (!saved) {
        // The toast is posted to the main looper because this function may be running on a
        // background thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, appContext.getString(R.string.backup_save_failed), Toast.LENGTH_SHORT).show() }
        return null
    }

    // The stored last-backup time is the manifest's creation time, not the time the save finished.
    val createdAt = bundle.manifest.createdAt
    SettingsStore.updatePreferences(false) {
        this[SettingsStore.backupLastTimeKey] = createdAt
        this[SettingsStore.backupLastFileKey] = name
    }
    return name
}

/**
 * Each entry is opened, written as UTF-8 and closed before the next one starts, because a
 * ZipOutputStream holds only one open entry at a time.
 */
private fun writeEntry(zip: ZipOutputStream, name: String, text: String) {
    zip.putNextEntry(ZipEntry(name))
    zip.write(text.toByteArray(Charsets.UTF_8))
    zip.closeEntry()
}

suspend fun EmbeddedServer<*, *>.awaitStartup(application: Application, classLoader: ClassLoader) {
    val timeoutProperty = environment.config.propertyOrNull("ktor.application.startupTimeoutMillis")
    val timeoutValue = timeoutProperty?.getString()
    // The property is in milliseconds; when it is missing, the timeout is 10 s, and a non-numeric
    // value throws NumberFormatException from toLong.
    val timeout = if (timeoutValue != null) timeoutValue.toLong().milliseconds else 10.seconds
    // If loading outlasts the timeout, TimeoutCancellationException is thrown out of awaitStartup.
    withTimeout(timeout) {
        launchEngine(application, classLoader)
    }
}

/** The served server's module start: its environment's loader over its module list (EmbeddedServerStart). */
private suspend fun EmbeddedServer<*, *>.launchEngine(application: Application, classLoader: ClassLoader) {
    // The loader gets the raw continuation and either returns its result at once or returns
    // COROUTINE_SUSPENDED and resumes the continuation later.
    suspendCoroutineUninterceptedOrReturn { EmbeddedServerStart.loadModules(this, application, classLoader, it) }
}

suspend fun MDCProvider.awaitValue(request: ApplicationCall, block: suspend () -> Unit) {
    withMDCBlock(request, block)
}

/**
 * The logger is named after the StatusPages plugin, so these trace lines show up under that
 * plugin's logger.
 */
private val LOGGER = KtorSimpleLogger("io.ktor.server.plugins.statuspages.StatusPages")

/**
 * The trace line is written before the handler runs, so it appears even if the handler throws;
 * such an exception propagates to the caller.
 */
suspend fun ApplicationCall.recordFailure(block: suspend (ApplicationCall, Throwable) -> Unit, cause: Throwable) {
    LOGGER.trace("Executing $block for exception $cause for call ${request.uri}")
    block(this, cause)
}

@OptIn(ExperimentalMaterial3Api::class)
suspend fun TooltipState.applyAction(block: suspend () -> Unit, predicate: MutatePriority) {
    try {
        // Only a tooltip that is not persistent bounds the block to 1.5 s, and never for user input.
        if (!isPersistent && predicate != MutatePriority.UserInput) {
            withTimeout(1_500L) { block() }
        } else {
            block()
        }
    } finally {
        // Only PreventUserInput leaves the tooltip shown after the block ends.
        if (predicate != MutatePriority.PreventUserInput) {
            dismiss()
        }
    }
}
