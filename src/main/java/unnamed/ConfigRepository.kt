package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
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
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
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
     * Inserts a new record (id 0) or updates a stored one, stamped now, then syncs its package and,
     * when the package changed, the previous package too (whose file then loses this config).
     */
    suspend fun save(record: AppConfigEntity, previousPackage: String? = null): SavedConfig {
        val stamped = record.copy(updatedAt = System.currentTimeMillis())
        val saved = io {
            if (stamped.id != 0 && dao.update(stamped) > 0) stamped
            else stamped.copy(id = dao.insert(stamped.copy(id = 0))[0].toInt())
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
     * Reads an import: a zip (full backup or config archive) or else JSON text. Input in none of
     * these forms throws IllegalArgumentException or IllegalStateException with the reason
     * (kotlinx.serialization's SerializationException, an IllegalArgumentException, for text that
     * is not JSON or not a config).
     */
    fun importBytes(bytes: ByteArray): ImportResult {
        require(bytes.size <= MAX_IMPORT_BYTES) { "Import content is too large" }
        // zip archives start with the local file header signature "PK\u0003\u0004"
        if (bytes.size < 4 || bytes[0] != 'P'.code.toByte() || bytes[1] != 'K'.code.toByte() || bytes[2] != 3.toByte() || bytes[3] != 4.toByte()) {
            return importJson(String(bytes, Charsets.UTF_8))
        }
        val entries = unzip(bytes)
        fun text(name: String) = entries[name]?.toString(Charsets.UTF_8)
        // A full backup needs all four files; it wins over the config archive when both match.
        if (BACKUP_FILES.all { it in entries }) {
            val manifest = json.decodeFromString(BackupManifest.serializer(), text("manifest.json")!!)
            require(manifest.schemaVersion == BackupManifest.SCHEMA_VERSION) { "Unsupported backup schema version" }
            return BackupImport(
                manifest,
                json.decodeFromString(AppSettingsSnapshot.serializer(), text("settings.json")!!),
                json.decodeFromString(ListSerializer(AppConfigEntity.serializer()), text("app_configs.json")!!),
                json.decodeFromString(ListSerializer(ExtensionConfigEntity.serializer()), text("extension_configs.json")!!),
            )
        }
        val manifestText = text("config_manifest.json") ?: throw IllegalStateException("Configuration archive manifest is missing")
        val manifest = json.decodeFromString(ConfigExchangeManifest.serializer(), manifestText)
        require(manifest.schemaVersion == ConfigExchangeManifest.SCHEMA_VERSION) { "Unsupported configuration archive version" }
        val configsText = text("configs.json") ?: throw IllegalStateException("Configuration archive data is missing")
        val configs = json.decodeFromString(ListSerializer(HookAppConfig.serializer()), configsText)
        // The manifest count must equal the number of configs decoded: 3 with 2 configs is refused.
        require(configs.size == manifest.configCount) { "Configuration archive count does not match" }
        validateConfigs(configs)
        return ConfigImport(ImportFormat.ExchangeZip, configs)
    }

    /**
     * JSON text: an object or array of HookAppConfig (RalvoDexJson: every entry has a "configs"
     * array and a package name) or else of LegacyAppConfig (SimpleHookJson).
     */
    fun importJson(text: String): ConfigImport {
        require(text.toByteArray(Charsets.UTF_8).size <= MAX_IMPORT_BYTES) { "Import content is too large" }
        val list: List<JsonElement> = when (val element = json.parseToJsonElement(text)) {
            is JsonObject -> listOf(element)
            is JsonArray -> element
            else -> throw IllegalStateException("Configuration JSON must be an object or array")
        }
        require(list.isNotEmpty()) { "No configurations were found" }
        require(list.size <= MAX_CONFIGS) { "Too many configurations" }
        val hook = list.all { item ->
            item is JsonObject && item["configs"] is JsonArray &&
                (item["packageName"]?.jsonPrimitive?.content?.isNotBlank() ?: false)
        }
        val configs = if (hook) {
            list.map { json.decodeFromJsonElement(HookAppConfig.serializer(), it) }
        } else {
            list.map { fromLegacy(json.decodeFromJsonElement(LegacyAppConfig.serializer(), it)) }
        }
        validateConfigs(configs)
        return ConfigImport(if (hook) ImportFormat.RalvoDexJson else ImportFormat.SimpleHookJson, configs)
    }

    /** The legacy form keeps its rules as JSON text of a HookConfig list. */
    private fun fromLegacy(legacy: LegacyAppConfig): HookAppConfig = HookAppConfig(
        appName = legacy.appName,
        packageName = legacy.packageName,
        version = legacy.versionName,
        enable = legacy.enable,
        desc = legacy.description,
        configs = if (legacy.configs.isBlank()) emptyList() else json.decodeFromString(ListSerializer(HookConfig.serializer()), legacy.configs),
    )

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
     * transaction; app configs are added as new rows next to the stored ones. Writing the backup's
     * settings is the settings store's (LambdaDispatcher case 9); they stay in [BackupImport.settings].
     */
    suspend fun restoreBackup(backup: BackupImport): List<AppConfigEntity> {
        io {
            database.runInTransaction {
                extensionDao.clear()
                extensionDao.upsertAll(backup.extensionConfigs)
            }
        }
        return importConfigs(backup.appConfigs.mapNotNull { row -> parseConfig(row.config)?.copy(enable = row.enable) })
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

    /** Flat archives only: at most 8 entries, 4 MiB expanded in all. */
    private fun unzip(bytes: ByteArray): Map<String, ByteArray> {
        val map = LinkedHashMap<String, ByteArray>()
        var totalSize = 0
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                require(!entry.isDirectory) { "Directories are not supported in config archives" }
                require('/' !in entry.name && '\\' !in entry.name) { "Invalid archive entry" }
                require(map.size < MAX_ARCHIVE_ENTRIES) { "Too many archive entries" }
                val remaining = MAX_EXPANDED_BYTES - totalSize
                require(remaining > 0) { "Expanded archive is too large" }
                val output = ByteArrayOutputStream(minOf(remaining, 8192))
                val buffer = ByteArray(8192)
                var entrySize = 0
                while (true) {
                    val read = zip.read(buffer)
                    if (read < 0) break
                    entrySize += read
                    require(entrySize <= remaining) { "Expanded archive is too large" }
                    output.write(buffer, 0, read)
                }
                totalSize += entrySize
                map[entry.name] = output.toByteArray()
                zip.closeEntry()
            }
        }
        return map
    }

    companion object {
        const val APP_TABLE = "AppConfigEntity"
        const val EXTENSION_TABLE = "ExtensionConfigEntity"
        const val MAX_IMPORT_BYTES = 2 * 1024 * 1024
        const val MAX_EXPANDED_BYTES = 4 * 1024 * 1024
        const val MAX_ARCHIVE_ENTRIES = 8
        const val MAX_CONFIGS = 500
        const val MAX_RULES = 10000
        private val BACKUP_FILES = listOf("manifest.json", "settings.json", "app_configs.json", "extension_configs.json")

        /**
         * Checks, in this order: not empty, at most 500 configs, then each config's app name,
         * package name (present, at most 255 characters) and at most 10000 rules.
         */
        @JvmStatic
        fun validateConfigs(configs: List<HookAppConfig>) {
            require(configs.isNotEmpty()) { "No configurations were found" }
            require(configs.size <= MAX_CONFIGS) { "Too many configurations" }
            for (config in configs) {
                require(config.appName.isNotBlank()) { "Application name is missing" }
                require(config.packageName.isNotBlank()) { "Package name is missing" }
                require(config.packageName.length <= 255) { "Package name is too long" }
                require(config.configs.size <= MAX_RULES) { "A configuration contains too many rules" }
            }
        }
    }
}
