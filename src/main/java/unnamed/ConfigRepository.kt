package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ralvodex.app.core.database.AppConfigDao
import me.ralvodex.app.core.database.AppConfigDatabase
import me.ralvodex.app.core.database.ExtensionConfigDao
import me.ralvodex.app.core.database.RecordDao
import me.ralvodex.app.core.database.RecordDatabase

/** The settings the web server reads with the repository: debug builds skip its token check. */
data class RepositorySettings(
    val settings: AppSettingsSnapshot,
    val isDebug: Boolean,
    val webhookToken: String,
)

/**
 * A write's result: success once stored; synced when the sync wrote the hooked app's file,
 * syncFailed when it returned an OperationFailure (message says which).
 */
data class SaveResult(
    val success: Boolean,
    val synced: Boolean,
    val syncFailed: Boolean,
    val message: String?,
) {
    companion object {
        @JvmField
        val NOT_FOUND = SaveResult(false, false, false, null)

        fun of(outcome: SyncOutcome): SaveResult {
            val state = outcome.state
            return SaveResult(true, state is SuccessType, state is OperationFailure, (state as? OperationFailure)?.toString())
        }
    }
}

/** A saved custom config (with its id) and the sync of its package. */
data class SavedConfig(val record: AppConfigEntity, val result: SyncOutcome)

/**
 * The custom hook configs and extension configs of the app: stored in [AppConfigDatabase], each
 * write of a custom config followed by [ConfigSync] of its package and [ConfigChangeNotifier].
 * Blocking DAO calls run on Dispatchers.IO inside the suspend members.
 */
class ConfigRepository(context: Context) {
    private val appContext: Context = context.applicationContext
    val database: AppConfigDatabase = AppConfigDatabase.getInstance(appContext)
    val dao: AppConfigDao = database.appConfigDao
    val extensionDao: ExtensionConfigDao = database.extensionConfigDao
    val recordDatabase: RecordDatabase = RecordDatabase.getInstance(appContext)
    val recordDao: RecordDao = recordDatabase.recordDao()
    val json: Json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** All custom configs, newest first, following the table. */
    val configs: StateFlow<List<AppConfigEntity>> = database.invalidationTracker.createFlow(APP_TABLE)
        .map { dao.getAll() }
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** All extension configs, newest first, following the table. */
    val extensionConfigs: StateFlow<List<ExtensionConfigEntity>> = database.invalidationTracker.createFlow(EXTENSION_TABLE)
        .map { extensionDao.getAll() }
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), emptyList())

    suspend fun loadAllSuspend(): RepositorySettings {
        val settings = SettingsStore.loadSettings()
        val isDebug = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return RepositorySettings(settings, isDebug, settings.webServerPasswordHash)
    }

    fun loadAll(): RepositorySettings = runBlocking(Dispatchers.IO) { loadAllSuspend() }

    /** The config's HookAppConfig, or null when its JSON does not decode. */
    fun parseConfig(config: String): HookAppConfig? =
        runCatching { json.decodeFromString(HookAppConfig.serializer(), config) }.getOrNull()

    suspend fun getConfig(id: Int): AppConfigEntity? = io { dao.getAll().firstOrNull { it.id == id } }

    suspend fun getExtensionConfig(id: Int): ExtensionConfigEntity? = io { extensionDao.getAll().firstOrNull { it.id == id } }

    /** Custom configs whose app name or package name contains query (any case); all for a blank query. */
    suspend fun listConfigs(query: String): List<WebCustomConfigSummary> = io {
        dao.getAll().filter { matches(query, it.appName, it.packageName) }.map {
            WebCustomConfigSummary(it.id, it.appName, it.packageName, it.enable, parseConfig(it.config)?.configs?.size ?: -1, it.updatedAt)
        }
    }

    suspend fun listExtensionConfigs(query: String): List<WebExtensionConfigSummaryDto> = io {
        extensionDao.getAll().filter { matches(query, it.appName, it.packageName) }.map {
            WebExtensionConfigSummaryDto(it.id, it.appName, it.packageName, it.enable, it.updatedAt)
        }
    }

    /**
     * Inserts a new record (id 0), or one with its own id when none is stored under it (an undone
     * delete), or updates a stored one, stamped now, then syncs its package and,
     * when the package changed, the previous package too (whose file then loses this config).
     */
    suspend fun save(record: AppConfigEntity, previousPackage: String? = null): SavedConfig {
        val stamped = record.copy(updatedAt = System.currentTimeMillis())
        val saved = io {
            if (stamped.id != 0 && dao.update(stamped) > 0) stamped
            else stamped.copy(id = dao.insert(stamped)[0].toInt())
        }
        val outcome = ConfigSync.sync(saved)
        if (previousPackage != null && previousPackage != saved.packageName) ConfigSync.sync(previousPackage)
        ConfigChangeNotifier.notifyChanged()
        return SavedConfig(saved, outcome)
    }

    /** Stores a changed record over the row with its id, then syncs; NOT_FOUND for an unknown id. */
    suspend fun update(record: AppConfigEntity): SaveResult {
        val updated = record.copy(updatedAt = System.currentTimeMillis())
        if (io { dao.update(updated) } == 0) return SaveResult.NOT_FOUND
        val outcome = ConfigSync.sync(updated)
        ConfigChangeNotifier.notifyChanged()
        return SaveResult.of(outcome)
    }

    /** Deletes the row, then syncs its package (the file is removed with its last config). */
    suspend fun delete(record: AppConfigEntity): SaveResult {
        if (io { dao.delete(record) } == 0) return SaveResult.NOT_FOUND
        val outcome = ConfigSync.sync(record.packageName)
        ConfigChangeNotifier.notifyChanged()
        return SaveResult.of(outcome)
    }

    /** Enables or disables a custom config: the row and the enable flag inside its config. */
    suspend fun setEnabled(id: Int, enabled: Boolean): SaveResult {
        val entity = getConfig(id) ?: return SaveResult.NOT_FOUND
        val config = parseConfig(entity.config)?.copy(enable = enabled)
        return update(entity.copy(enable = enabled, config = config?.let { json.encodeToString(HookAppConfig.serializer(), it) } ?: entity.config))
    }

    /** Replaces the rule at index of config id; NOT_FOUND for an unknown id, unparsable config or index out of range. */
    suspend fun updateRule(id: Int, index: Int, rule: HookConfig): SaveResult {
        val entity = getConfig(id) ?: return SaveResult.NOT_FOUND
        val config = parseConfig(entity.config) ?: return SaveResult.NOT_FOUND
        if (index < 0 || index >= config.configs.size) return SaveResult.NOT_FOUND
        val rules = ArrayList(config.configs)
        rules[index] = rule
        return update(entity.copy(config = json.encodeToString(HookAppConfig.serializer(), config.copy(configs = rules))))
    }

    /** Inserts a new extension config (id 0) or updates a stored one, stamped now. */
    suspend fun saveExtension(record: ExtensionConfigEntity): ExtensionConfigEntity {
        val stamped = record.copy(updatedAt = System.currentTimeMillis())
        val saved = io {
            if (stamped.id != 0 && extensionDao.update(stamped) > 0) stamped
            else stamped.copy(id = extensionDao.insert(stamped.copy(id = 0))[0].toInt())
        }
        ConfigChangeNotifier.notifyChanged()
        return saved
    }

    /** False for an unknown id. */
    suspend fun setExtensionEnabled(id: Int, enabled: Boolean): Boolean {
        val entity = getExtensionConfig(id) ?: return false
        // The config's own "enabled" follows the row's enable, as the editor's save keeps them equal.
        val json = runCatching { Json.parseToJsonElement(entity.config) as? JsonObject }.getOrNull()
        val config = json?.let { JsonObject(it + ("enabled" to JsonPrimitive(enabled))).toString() } ?: entity.config
        saveExtension(entity.copy(enable = enabled, config = config))
        return true
    }

    suspend fun deleteExtension(record: ExtensionConfigEntity): Boolean {
        val deleted = io { extensionDao.delete(record) } > 0
        if (deleted) ConfigChangeNotifier.notifyChanged()
        return deleted
    }

    /** The stored configs (all, or those ids) as the HookAppConfig each row holds, with the row's enable. */
    suspend fun exportConfigs(ids: Collection<Int>? = null): List<HookAppConfig> = io {
        dao.getAll().sortedBy { it.id }.filter { ids == null || it.id in ids }.mapNotNull { row ->
            parseConfig(row.config)?.copy(enable = row.enable)
        }
    }

    /** Plain JSON: an array of HookAppConfig (the RalvoDexJson import form). */
    suspend fun exportJson(ids: Collection<Int>? = null): String =
        json.encodeToString(ListSerializer(HookAppConfig.serializer()), exportConfigs(ids))

    /** A config archive: config_manifest.json (ConfigExchangeManifest) and configs.json. */
    suspend fun exportArchive(ids: Collection<Int>? = null): ByteArray {
        val configs = exportConfigs(ids)
        return zip(
            "config_manifest.json" to json.encodeToString(ConfigExchangeManifest.serializer(), ConfigExchangeManifest(configCount = configs.size)),
            "configs.json" to json.encodeToString(ListSerializer(HookAppConfig.serializer()), configs),
        )
    }

    /** A full backup: manifest.json, settings.json, app_configs.json and extension_configs.json. */
    suspend fun exportBackup(): ByteArray {
        val settings = SettingsStore.loadSettings()
        val appConfigs = io { dao.getAll() }
        val extensionConfigs = io { extensionDao.getAll() }
        val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val manifest = BackupManifest(
            createdAt = System.currentTimeMillis(),
            appVersionName = info.versionName ?: "",
            appVersionCode = PackageInfoCompat.getLongVersionCode(info).toInt(),
            appConfigCount = appConfigs.size,
            extensionConfigCount = extensionConfigs.size,
        )
        return zip(
            "manifest.json" to json.encodeToString(BackupManifest.serializer(), manifest),
            "settings.json" to json.encodeToString(AppSettingsSnapshot.serializer(), settings),
            "app_configs.json" to json.encodeToString(ListSerializer(AppConfigEntity.serializer()), appConfigs),
            "extension_configs.json" to json.encodeToString(ListSerializer(ExtensionConfigEntity.serializer()), extensionConfigs),
        )
    }

    /**
     * Reads an import: a zip (full backup or config archive) or else JSON text, through the tree's
     * importer (ConfigHolder3 kind 11). Input in none of these forms throws IllegalArgumentException
     * or IllegalStateException with the reason.
     */
    fun importBytes(bytes: ByteArray): ImportResult = ConfigHolder3(11).importBytes(bytes)!!

    /** JSON text: an object or array of HookAppConfig, or else of LegacyAppConfig (SimpleHookJson). */
    fun importJson(text: String): ConfigImport = ConfigHolder3(11).importJson(text)!!

    /** Adds each config as a new row, then syncs each package once. Returns the rows stored. */
    suspend fun importConfigs(configs: List<HookAppConfig>): List<AppConfigEntity> {
        val now = System.currentTimeMillis()
        val rows = configs.map {
            AppConfigEntity(appName = it.appName, packageName = it.packageName, config = json.encodeToString(HookAppConfig.serializer(), it), enable = it.enable, updatedAt = now)
        }
        val stored = io {
            database.runInTransaction<List<AppConfigEntity>> {
                rows.map { it.copy(id = dao.insert(it)[0].toInt()) }
            }
        }
        for (packageName in stored.map { it.packageName }.distinct()) ConfigSync.sync(packageName)
        ConfigChangeNotifier.notifyChanged()
        return stored
    }

    /**
     * Restores a full backup's configs: extension configs replace the stored ones in one
     * transaction; app configs are added as new rows next to the stored ones, oldest first (the
     * backup holds them newest first), so they keep their order. Writing the backup's
     * settings is the settings store's (LambdaDispatcher case 9); they stay in [BackupImport.settings].
     */
    suspend fun restoreBackup(backup: BackupImport): List<AppConfigEntity> {
        io {
            database.runInTransaction {
                extensionDao.clear()
                extensionDao.upsertAll(backup.extensionConfigs)
            }
        }
        return importConfigs(backup.appConfigs.asReversed().mapNotNull { row -> parseConfig(row.config)?.copy(enable = row.enable) })
    }

    private fun matches(query: String, vararg fields: String): Boolean =
        query.isBlank() || fields.any { it.contains(query, ignoreCase = true) }

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private fun zip(vararg files: Pair<String, String>): ByteArray {
        val output = ByteArrayOutputStream()
        ZipOutputStream(output).use { zip ->
            for ((name, text) in files) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
        }
        return output.toByteArray()
    }

    companion object {
        const val APP_TABLE = "AppConfigEntity"
        const val EXTENSION_TABLE = "ExtensionConfigEntity"
    }
}
