package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.datastore.preferences.core.MutablePreferences
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full backups (manifest.json, settings.json, app_configs.json, extension_configs.json, written by
 * [ConfigRepository.exportBackup]) in the RalvoDex folder of the backup root: the saved
 * SettingsStore.backupRootUri, a SAF tree (or a file: uri of a plain folder) that is or holds it.
 */
class BackupManager(context: Context) {
    val appContext: Context = context.applicationContext
    val repository = ConfigRepository(appContext)

    /** The backup root's label and whether its RalvoDex folder exists (SuspendTask case 0). */
    fun rootState(rootUri: String): BackupRootState {
        val treeRoot = if (rootUri.isBlank()) null else fromTreeUri(rootUri)
        val name = treeRoot?.name ?: ""
        // The label avoids doubling the folder name, so a tree already named RalvoDex shows
        // "RalvoDex", not "RalvoDex/RalvoDex".
        val displayPath = if (treeRoot == null || name.isBlank() || name == FOLDER) FOLDER else "$name/$FOLDER"
        return BackupRootState(displayPath, rootUri.isNotBlank() && backupFolder(rootUri, create = false) != null)
    }

    /** The backup zips in the RalvoDex folder, newest first; none when the folder is missing. */
    suspend fun listBackups(): List<BackupFileInfo> = withContext(Dispatchers.IO) {
        val folder = backupFolder(SettingsStore.loadSettings().backupRootUri, create = false)
        folder?.listFiles().orEmpty()
            .filter { it.isFile && it.name?.endsWith(".zip") == true }
            .map { BackupFileInfo(it.name!!, it.uri, it.length(), it.lastModified()) }
            .sortedByDescending { it.lastModified }
    }

    /**
     * Writes a full backup named [name] into the RalvoDex folder (created when missing), replacing
     * one of the same name, and records its time and name. Returns the name, or null when no root
     * is set, the folder cannot be opened or the file cannot be written.
     */
    suspend fun saveBackup(name: String = defaultBackupName()): String? {
        val rootUri = SettingsStore.loadSettings().backupRootUri
        if (rootUri.isBlank()) {
            Log.d(TAG, appContext.getString(R.string.backup_folder_not_set))
            return null
        }
        // Precheck only: a root that is not an existing folder aborts before any archive is built.
        if (fromTreeUri(rootUri)?.let { it.exists() && it.isDirectory } != true) {
            Log.d(TAG, appContext.getString(R.string.backup_folder_unavailable))
            return null
        }
        val bytes = repository.exportBackup()
        val manifest = (repository.importBytes(bytes) as BackupImport).manifest
        val saved = withContext(Dispatchers.IO) { backupFolder(rootUri, create = true)?.let { writeBackup(it, name, bytes) } ?: false }
        if (!saved) {
            Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, appContext.getString(R.string.backup_save_failed), Toast.LENGTH_SHORT).show() }
            return null
        }
        // Records the manifest's creation time, not the moment the file was saved.
        SettingsStore.updatePreferences(false) {
            this[SettingsStore.backupLastTimeKey] = manifest.createdAt
            this[SettingsStore.backupLastFileKey] = name
        }
        return name
    }

    /**
     * Restores the full backup at [uri] (a file of [listBackups] or the import preview's
     * fullBackupUri): extension configs replaced, app configs added, settings written but for the
     * last backup's name and time, which stay those of the backup last made. Input that is
     * not a full backup fails with the import parser's reason and changes nothing.
     */
    suspend fun importBackupFile(uri: Uri): Result<List<AppConfigEntity>> = runCatching {
        val bytes = withContext(Dispatchers.IO) { readUriBytes(uri) }
        val backup = repository.importBytes(bytes) as? BackupImport
            ?: throw IllegalArgumentException("The file is not a full backup")
        val restored = repository.restoreBackup(backup)
        val last = SettingsStore.loadSettings()
        SettingsStore.updatePreferences(false) { writeSettings(this, backup.settings.copy(lastBackupTime = last.lastBackupTime, lastBackupFile = last.lastBackupFile)) }
        restored
    }

    /** The RalvoDex folder: the root itself when so named, else its child of that name. */
    private fun backupFolder(rootUri: String, create: Boolean): DocumentFile? {
        val root = fromTreeUri(rootUri)?.takeIf { it.exists() && it.isDirectory } ?: return null
        if (root.name == FOLDER) return root
        val child = root.findFile(FOLDER)
        return when {
            child != null -> child.takeIf { it.isDirectory }
            create -> root.createDirectory(FOLDER)
            else -> null
        }
    }

    /**
     * Writes go first to a hidden timestamped ".tmp" file, so a failed write never touches an
     * existing backup with the target name; the old backup is removed only after the new bytes
     * are fully written.
     */
    private fun writeBackup(folder: DocumentFile, name: String, bytes: ByteArray): Boolean {
        val temp = folder.createFile("application/octet-stream", ".${name.removeSuffix(".zip")}-${System.currentTimeMillis()}.tmp")
            ?: return false
        if (!writeBytes(temp, bytes)) {
            temp.delete()
            return false
        }
        val existing = folder.findFile(name)
        if (existing != null && !existing.delete()) {
            temp.delete()
            return false
        }
        if (runCatching { temp.renameTo(name) }.getOrDefault(false)) return true
        // The provider cannot rename: write the bytes again under the final name, then remove
        // whichever of the two copies is no longer needed.
        val zipFile = folder.createFile("application/zip", name)
        if (zipFile == null) {
            temp.delete()
            return false
        }
        val written = writeBytes(zipFile, bytes)
        if (written) temp.delete() else zipFile.delete()
        return written
    }

    internal fun writeBytes(file: DocumentFile, bytes: ByteArray): Boolean = try {
        appContext.contentResolver.openOutputStream(file.uri, "wt")!!.use { it.write(bytes) }
        true
    } catch (e: Exception) {
        false
    }

    internal fun readUriBytes(uri: Uri): ByteArray =
        appContext.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    /** A SAF tree uri, or a file: uri of a plain folder (e.g. Documents). */
    internal fun fromTreeUri(rootUri: String): DocumentFile? {
        val uri = Uri.parse(rootUri)
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { DocumentFile.fromFile(File(it)) }
        return runCatching { DocumentFile.fromTreeUri(appContext, uri) }.getOrNull()
    }

    companion object {
        const val FOLDER = "RalvoDex"
        const val AUTO_BACKUP_WORK = "auto_backup"
        const val AUTO_BACKUP_CHANGE_WORK = "auto_backup_change"
        private const val TAG = "BackupManager"

        fun defaultBackupName(): String =
            "RalvoDex-backup-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".zip"

        /**
         * Keeps the automatic backup scheduled by the stored switch and frequency, for the life of
         * the app scope: off cancels it; Daily and Weekly keep one periodic work; Automatic enqueues
         * one backup a minute after the configs or settings last changed.
         */
        @JvmStatic
        fun startAutoBackup(context: Context) {
            val workManager = WorkManager.getInstance(context)
            AppScopeHolder.scope.launch {
                SettingsStore.createFactory().settings
                    .map { (it[SettingsStore.backupAutoEnabledKey] ?: false) to frequencyOf(it[SettingsStore.backupFrequencyKey]) }
                    .distinctUntilChanged()
                    .collectLatest { (enabled, frequency) ->
                        if (!enabled || frequency == BackupFrequency.Automatic) workManager.cancelUniqueWork(AUTO_BACKUP_WORK)
                        if (!enabled || frequency != BackupFrequency.Automatic) workManager.cancelUniqueWork(AUTO_BACKUP_CHANGE_WORK)
                        if (!enabled) return@collectLatest
                        if (frequency != BackupFrequency.Automatic) {
                            val request = PeriodicWorkRequest.Builder(AutoBackupWorker::class.java, frequency.intervalDays, TimeUnit.DAYS).build()
                            workManager.enqueueUniquePeriodicWork(AUTO_BACKUP_WORK, ExistingPeriodicWorkPolicy.UPDATE, request)
                            return@collectLatest
                        }
                        merge(ConfigChangeNotifier.changes, SyncNotifier.version.drop(1)).collect {
                            val request = OneTimeWorkRequest.Builder(AutoBackupWorker::class.java).setInitialDelay(1, TimeUnit.MINUTES).build()
                            workManager.enqueueUniqueWork(AUTO_BACKUP_CHANGE_WORK, ExistingWorkPolicy.REPLACE, request)
                        }
                    }
            }
        }

        /** A missing or unknown stored name reads as Automatic (SettingReader case 3). */
        fun frequencyOf(name: String?): BackupFrequency =
            BackupFrequency.entries.firstOrNull { it.name == name } ?: BackupFrequency.Automatic

        /** The settings of a backup, written as the settings store writes a snapshot (LambdaDispatcher case 9). */
        fun writeSettings(p: MutablePreferences, s: AppSettingsSnapshot) {
            p.clear()
            p[SettingsStore.dynamicColorKey] = s.dynamicColor
            p[SettingsStore.darkModeKey] = s.darkMode
            p[SettingsStore.sortReverseKey] = s.sortReverse
            p[SettingsStore.sortTypeKey] = s.sortType
            p[SettingsStore.workModeKey] = s.workMode
            p[SettingsStore.languageKey] = s.validLanguage
            p[SettingsStore.recordCardStyleKey] = s.recordCardStyle
            p[SettingsStore.recordAutoWrapKey] = s.recordAutoWrap
            p[SettingsStore.recordSummaryModeKey] = s.recordSummaryMode.ifBlank { "ByType" }
            // Optional values that are blank or unset are left absent after the clear.
            if (s.recordListDisplayOptions.isNotBlank()) p[SettingsStore.recordListDisplayOptionsKey] = s.recordListDisplayOptions
            p[SettingsStore.quickActionStyleKey] = s.quickActionStyle.ifBlank { "Standard" }
            p[SettingsStore.bottomBarStyleKey] = s.bottomBarStyle.ifBlank { "Standard" }
            if (s.homeConfigOrder.isNotEmpty()) p[SettingsStore.homeConfigOrderKey] = SettingsStore.joinIntList(s.homeConfigOrder)
            p[SettingsStore.homeSortTypeKey] = RecordSortMode.entries.firstOrNull { it.name == s.homeSortType }?.name ?: "Custom"
            p[SettingsStore.homeSortReverseKey] = s.homeSortReverse
            if (s.backupRootUri.isNotBlank()) p[SettingsStore.backupRootUriKey] = s.backupRootUri
            p[SettingsStore.backupAutoEnabledKey] = s.backupAutoEnabled
            p[SettingsStore.backupFrequencyKey] = s.backupFrequency.ifBlank { "Automatic" }
            if (s.lastBackupTime > 0L) p[SettingsStore.backupLastTimeKey] = s.lastBackupTime
            if (s.lastBackupFile.isNotBlank()) p[SettingsStore.backupLastFileKey] = s.lastBackupFile
            p[SettingsStore.webServerEnabledKey] = s.webServerEnabled
            p[SettingsStore.webServerPortKey] = s.webServerPort
            p[SettingsStore.webServerLocalhostOnlyKey] = s.webServerLocalhostOnly
            p[SettingsStore.webServerPasswordEnabledKey] = s.webServerPasswordEnabled
            if (s.webServerPasswordHash.isNotBlank()) p[SettingsStore.webServerPasswordHashKey] = s.webServerPasswordHash
            p[SettingsStore.webServerTokenTtlDaysKey] = s.webServerTokenTtlDays
            p[SettingsStore.mcpEnabledKey] = s.mcpEnabled
            p[SettingsStore.mcpAllowConfigWriteKey] = s.mcpAllowConfigWrite
            p[SettingsStore.mcpAllowDestructiveKey] = s.mcpAllowDestructive
            p[SettingsStore.autoCheckUpdatesKey] = s.autoCheckUpdates
        }
    }
}

/** The automatic backup: one full backup into the backup root under a new timestamped name. */
class AutoBackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (BackupManager(applicationContext).saveBackup() != null) Result.success() else Result.failure()
}
