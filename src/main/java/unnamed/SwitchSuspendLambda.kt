/*
 * Suspend helpers for several components: settling a drag onto an anchor, restoring and exporting
 * backups, starting an engine under a configurable timeout, and wrappers that log failures or run
 * an action before dismissing. Export reads the stored document tree, zips the bundle in memory,
 * and writes it through a temporary file that is then renamed or copied. The helpers share no
 * state with each other.
 */
package unnamed

import android.provider.DocumentsContract
import java.io.ByteArrayOutputStream
import java.util.zip.ZipOutputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString

/**
 * The pending value is set before the restartable run so the first run sees it; afterwards the
 * drag is applied only if canChange accepts the original value.
 */
suspend fun <T> ScrollOffsetState.runDragCase(value: T, block: suspend T.() -> Unit) {
    pendingValue.value = value
    // Runs the block again for the latest pending value whenever it changes mid-drag
    runRestartable({ pendingValue.value }) { latest ->
        (latest as T).block()
    }
    if (!canChange(value)) return

    val distance = anchors.findNearest(value)

    dragHandler.dragTo(distance, accumulatedDelta.offset)
    targetState.value = value
    valueState.value = value
}

suspend fun BackupManager.restoreBackupBundle(bundle: BackupBundle, appConfigs: List<AppConfig>) {
    val database = database
    // Clear and upsert share one transaction, so the table ends up holding exactly the bundle's
    // configs or stays unchanged.
    database.withTransaction {
        database.getExtensionConfigDao().clear()
        database.getExtensionConfigDao().upsertAll(bundle.extensionConfigs)
    }
    val settings = bundle.settings
    // The lambda ignores the current preferences, so settings are replaced wholesale by the
    // bundle's.
    SettingsStore.updatePreferences(false) { settings }
    val currentConfigs = ConfigStore.load()
    // Plain concatenation: passed configs first, then whatever is currently stored.
    val mergedConfigs = appConfigs + currentConfigs
    ConfigStore.save(mergedConfigs)
}

suspend fun BackupManager.loadBackupFile(file: BackupFileInfo) {
    val bytes = BackupManager.readUriBytes(file.uri)
    val bundle = parseBackupBytes(bytes)
    val currentConfigs = ConfigStore.load()
    Tracing.run { restoreBackupBundle(bundle, currentConfigs) }
}

suspend fun BackupManager.importNamedBackup(name: String): String? {
    // first() takes the current preference value only, not later updates.
    val rootUri = SettingsStore.preferences.map { it.backupRootUri }.first()
    if (rootUri.isBlank()) {
        Logger.d(appContext.getString(2131492948))
        return null
    }
    var rootDir = fromTreeUri(rootUri)
    // Precheck only: a missing or non-directory RalvoDex folder aborts before any archive is
    // built.
    if (rootDir != null && rootDir.exists() && rootDir.isDirectory()) {
        // A tree that is itself the named folder is used directly; otherwise a child of that name
        // must exist and be a directory, or the export stops.
        if (rootDir.getName() != "RalvoDex") {
            rootDir = rootDir.findFile("RalvoDex")
            if (rootDir == null || !rootDir.isDirectory()) {
                rootDir = null
            }
        }
    } else {
        rootDir = null
    }
    if (rootDir == null) {
        Logger.d(appContext.getString(2131492949))
        return null
    }

    val bundle = exportBackupFile()
    val output = ByteArrayOutputStream()
    ZipOutputStream(output).use { zip ->
        BackupManager.writeEntry(zip, "manifest.json", json.encodeToString(bundle.manifest))
        BackupManager.writeEntry(zip, "settings.json", json.encodeToString(bundle.settings))
        BackupManager.writeEntry(zip, "app_configs.json", json.encodeToString(ListSerializer(AppConfig.serializer()), bundle.appConfigs))
        BackupManager.writeEntry(zip, "extension_configs.json", json.encodeToString(ListSerializer(ExtensionConfigEntity.serializer()), bundle.extensionConfigs))
    }
    // Closing the ZipOutputStream in use finishes the archive, so the bytes are read only
    // afterwards.
    val bytes = output.toByteArray()
    output.close()

    // Use the RalvoDex folder inside the chosen tree, creating it when it is missing
    var backupDir = fromTreeUri(rootUri)
    // The precheck already required the folder, so createDirectory only runs if it vanished
    // meanwhile; a non-directory child yields null and a failed save.
    if (backupDir != null && backupDir.exists() && backupDir.isDirectory()) {
        if (backupDir.getName() != "RalvoDex") {
            val child = backupDir.findFile("RalvoDex")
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
        // Example: name "daily.zip" gives the temporary file ".daily-<millis>.tmp"; the final name
        // is only set after the bytes are fully written.
        val targetFile = backupDir.createFile("application/octet-stream", ".${name.removeSuffix(".zip")}-${System.currentTimeMillis()}.tmp")
        if (targetFile == null) {
            false
        } else if (!writeTempBytes(targetFile, bytes)) {
            targetFile.delete()
            false
        } else {
            val existing = backupDir.findFile(name)
            // If the old file of that name can't be deleted, the temp file is removed and the old
            // backup kept.
            if (existing != null && !existing.delete()) {
                targetFile.delete()
                false
            } else {
                // Rename the temporary file; if the provider can't, write a fresh copy instead
                val renamed = try {
                    val uri = DocumentsContract.renameDocument(targetFile.context.contentResolver, targetFile.uri, name)
                    if (uri != null) {
                        // Renaming can yield a new URI, so the handle is pointed at it.
                        targetFile.uri = uri
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
                if (renamed) {
                    true
                } else {
                    val zipFile = backupDir.createFile("application/zip", name)
                    if (zipFile != null) {
                        val written = writeTempBytes(zipFile, bytes)
                        if (written) {
                            // The temp file is removed once the fallback copy is written.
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
        UserMessages.show(appContext.getString(2131492953))
        return null
    }

    val createdAt = bundle.manifest.createdAt
    SettingsStore.updatePreferences(false) { it.copy(lastBackupTime = createdAt, lastBackupName = name) }
    return name
}

suspend fun ApplicationEngine.awaitStartup(application: Event, classLoader: ClassLoader) {
    // The cast throws ClassCastException when the environment config is not a MapConfig.
    val timeoutProperty = (environment.config as MapConfig).propertyOrNull("ktor.application.startupTimeoutMillis")
    val timeoutValue = timeoutProperty?.let { it.map[it.path] }
    // No property means 10 seconds; a value of 2500 gives 2500 ms.
    val timeout = if (timeoutValue != null) timeoutValue.toLong().milliseconds else 10.seconds
    ScreenModel.awaitWithTimeout(timeout.toDelayMillis()) {
        launchEngine(application, classLoader)
    }
}

suspend fun PackageScopeBase.awaitValue(request: ScopeRequest, block: suspend (Any?) -> Any?): Any? {
    return execute(request, block)
}

suspend fun FunctionBase.recordFailure(block: suspend (FunctionBase, Throwable) -> Unit, cause: Throwable) {
    // Traces before passing this function and the cause to the block.
    LOGGER.trace("Executing $block for exception $cause for call ${request.uri}")
    block(this, cause)
}

suspend fun VisibilityController.applyAction(block: suspend () -> Unit, predicate: Action) {
    try {
        // Only a non-dismissible controller with a non-UserInput action gets the 1500 ms limit;
        // other cases run unbounded.
        if (!dismissible && predicate != Action.UserInput) {
            ScreenModel.awaitWithTimeout(1_500L) { block() }
        } else {
            block()
        }
    } finally {
        // In finally, so dismissal also happens when the block throws, except for
        // PreventUserInput.
        if (predicate != Action.PreventUserInput) {
            dismiss()
        }
    }
}
