package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Applies an extension config to its app as [ConfigSync] applies the hook configs: the config's
 * JSON goes into [path], beside the package's config file, through the saved work mode; restore
 * takes the file away. Without the mode's access the outcome is its OperationFailure and nothing is
 * written (the config stays saved and is read when the app starts next).
 */
object ExtensionSync {
    const val FILE_NAME = "extension.json"

    @JvmStatic
    fun path(packageName: String): String = File(File(ConfigSync.configPath(packageName)).parentFile, FILE_NAME).path

    /** The file content: the stored JSON, or the defaults for a blank one. */
    fun content(entity: ExtensionConfigEntity): String =
        entity.config.ifBlank { ConfigSync.json.encodeToString(ExtensionConfig.serializer(), ExtensionConfig()) }

    suspend fun sync(entity: ExtensionConfigEntity, mode: LoadMode? = null): SyncOutcome = withContext(Dispatchers.IO) {
        val m = mode ?: UidModeS.modeFlow().first()
        val path = path(entity.packageName)
        val state = ConfigSync.precheck(m) ?: ConfigSync.run(m, OperationFailure.WRITE_FAILED) { ConfigSync.write(m, content(entity), path) }
        SyncOutcome(entity.packageName, path, state)
    }

    suspend fun restore(packageName: String, mode: LoadMode): ResultType = withContext(Dispatchers.IO) {
        ConfigSync.precheck(mode) ?: ConfigSync.run(mode, OperationFailure.DELETE_FAILED) { ConfigSync.delete(mode, path(packageName)) }
    }
}
