package unnamed

import android.Manifest
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.AppConfigDatabase
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/** Where a sync wrote (or removed) a package's config file and how it ended: SuccessType or OperationFailure. */
data class SyncOutcome(val packageName: String, val path: String, val state: ResultType)

/**
 * Applies the stored configs of a package to the hooked app: every row of that package goes, as a
 * JSON array of HookAppConfig, into [configPath], which the Xposed module reads in the hooked
 * process. The file is written through the saved work mode (root shell, the Shizuku file service,
 * or plain storage); when no row of the package is left, the file is deleted. Without the access
 * the mode needs, the outcome is the OperationFailure for it and nothing is written.
 */
object ConfigSync {
    const val CONFIG_FILE_NAME = "config.json"

    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** The package's own media folder: the hooked app reads it without any permission. */
    @JvmStatic
    fun configPath(packageName: String): String =
        File(Environment.getExternalStorageDirectory(), "Android/media/$packageName/RalvoDex/$CONFIG_FILE_NAME").path

    /** The file content for these rows: enabled only when both the row and its config are. */
    fun encodeConfigs(rows: List<AppConfigEntity>): String {
        val configs = rows.mapNotNull { row ->
            runCatching { json.decodeFromString(HookAppConfig.serializer(), row.config) }.getOrNull()
                ?.let { it.copy(enable = it.enable && row.enable) }
        }
        return json.encodeToString(ListSerializer(HookAppConfig.serializer()), configs)
    }

    suspend fun sync(entity: AppConfigEntity): SyncOutcome = sync(entity.packageName)

    suspend fun sync(packageName: String): SyncOutcome = withContext(Dispatchers.IO) {
        val rows = AppConfigDatabase.getInstance(AppContextHolder.context).appConfigDao.getAll()
            .filter { it.packageName == packageName }
            .sortedBy { it.id }
        val path = configPath(packageName)
        val mode = UidModeS.modeFlow().first()
        val state = precheck(mode) ?: if (rows.isEmpty()) {
            run(mode, OperationFailure.DELETE_FAILED) { delete(mode, path) }
        } else {
            val content = encodeConfigs(rows)
            run(mode, OperationFailure.WRITE_FAILED) { write(mode, content, path) }
        }
        SyncOutcome(packageName, path, state)
    }

    /** Removes the package's config file through [mode], the stored rows kept, so the app runs unhooked. */
    suspend fun restore(packageName: String, mode: LoadMode): ResultType = withContext(Dispatchers.IO) {
        precheck(mode) ?: run(mode, OperationFailure.DELETE_FAILED) { delete(mode, configPath(packageName)) }
    }

    /** The failure for a mode whose access is missing, or null when the write can be tried. */
    fun precheck(mode: LoadMode): OperationFailure? = when (mode) {
        LoadMode.Root -> if (RootUtils.isRootAvailable()) null else OperationFailure(mode, OperationFailure.ROOT_REQUIRED, null)
        LoadMode.Shizuku -> {
            ShizukuFileManager.refreshState()
            val status = ShizukuFileManager.status.value
            when {
                !status.binderAvailable -> OperationFailure(mode, OperationFailure.SHIZUKU_UNAVAILABLE, null)
                !status.permissionGranted -> OperationFailure(mode, OperationFailure.SHIZUKU_PERMISSION_REQUIRED, null)
                ShizukuFileManager.getService() == null -> OperationFailure(mode, OperationFailure.SHIZUKU_SERVICE_UNAVAILABLE, null)
                else -> null
            }
        }
        LoadMode.Normal -> if (hasStorageAccess()) null else OperationFailure(mode, OperationFailure.STORAGE_PERMISSION_REQUIRED, null)
    }

    /** All-files access on API 30+ (as Environment.isExternalStorageManager() decides it, for this app), else the write permission. */
    private fun hasStorageAccess(): Boolean {
        val context = AppContextHolder.context
        if (Build.VERSION.SDK_INT < 30) {
            return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        return when (appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.packageName)) {
            AppOpsManager.MODE_ALLOWED -> true
            AppOpsManager.MODE_DEFAULT -> context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            else -> false
        }
    }

    internal inline fun run(mode: LoadMode, reason: Int, block: () -> Boolean): ResultType =
        try {
            if (block()) SuccessType(mode) else OperationFailure(mode, reason, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            OperationFailure(mode, reason, e.message)
        }

    internal fun write(mode: LoadMode, content: String, path: String): Boolean = when (mode) {
        LoadMode.Root -> RootUtils.writeFile(content, path)
        LoadMode.Shizuku -> ShizukuFileManager.getService()?.writeFile(content, path) ?: false
        LoadMode.Normal -> {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.writeText(content)
            true
        }
    }

    internal fun delete(mode: LoadMode, path: String): Boolean = when (mode) {
        LoadMode.Root -> RootUtils.deleteFile(path)
        LoadMode.Shizuku -> ShizukuFileManager.getService()?.deleteFile(path) ?: false
        LoadMode.Normal -> File(path).let { !it.exists() || it.delete() }
    }
}
