/*
 * Builds import previews (SyncPlan) either from a full backup archive or from a list of decoded
 * config definitions, and reads a chosen file's display name and bytes through the content
 * resolver. Both preview paths read the app database through the two DAOs. The item path compares
 * each imported definition against the stored ones by the string from keyOf. readUriBytes relies
 * on readLimited to cap how much is read.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.AppConfigDatabase

internal class ImportRepository(private val context: Context) {
    private val database = AppConfigDatabase.getInstance(context)
    private val sorter = ConfigHolder3(11)
    private val dispatcher = IoDispatcher
    private val backupDao = database.appConfigDao
    private val importDao = database.extensionConfigDao

    private val cacheManager = BackupManager(database, 2)
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; classDiscriminator = "kind" }

    /**
     * The id is stripped before encoding, so definitions that differ only by id get the same key.
     * encodeDefaults writes default-valued fields too, so keys compare complete field sets. The
     * NUL separator keeps the package name and JSON apart.
     */
    fun keyOf(config: ConfigDefinition): String = json.encodeToString(ConfigDefinition.serializer(), config.withoutId()).let { "${config.packageName}\u0000$it" }

    /**
     * No items are listed here. The plan records the manifest, the file size and the current
     * stored config and token counts, so a caller can show what a full restore would face. The
     * archive itself is carried only as the uri.
     */
    suspend fun prepareImport(source: String, uri: Uri, backup: BackupSource, backupBytes: Long): SyncPlan {
        val manifest = backup.manifest
        val currentConfigsCount = backupDao.countConfigs()
        val currentTokensCount = importDao.countAll()
        
        val fullBackupInfo = FullBackupInfo(
            manifest = manifest,
            fileSizeBytes = backupBytes,
            currentDbConfigs = currentConfigsCount,
            currentDbTokens = currentTokensCount
        )

        return SyncPlan(
            sourceLabel = source,
            format = ImportFormat.FullBackupZip,
            items = emptyList(),
            fullBackupUri = uri,
            fullBackupInfo = fullBackupInfo
        )
    }

    suspend fun analyzeImportItems(source: String, detected: ImportFormat, importedConfigs: List<ConfigDefinition>): SyncPlan {
        val currentConfigs = backupDao.listConfigs()
        // A stored row whose JSON fails to decode still takes a slot in the set, keyed by package
        // name plus its raw stored JSON.
        val currentSet = currentConfigs.mapNotNull { entity ->
            runCatching { json.decodeFromString(ConfigDefinition.serializer(), entity.configJson).withoutId() }.getOrNull()?.let(::keyOf) ?: "${entity.packageName}\u0000${entity.configJson}"
        }.toMutableSet()
        val oldByPackage = currentConfigs.groupBy { it.packageName }
        val preview = importedConfigs.mapIndexed { index, imported ->
            val normalized = imported.withoutId()
            val exactIdentity = keyOf(normalized)
            // add returns false when the key is already present, so an item is a duplicate if it
            // matches a stored definition or an earlier item in this same import. For example, the
            // second of two identical imported definitions is marked ExactDuplicate.
            val duplicate = !currentSet.add(exactIdentity)
            // Sorting by syncOrder makes existingConfigs list the stored copies in sync order.
            val oldConfigs = (oldByPackage[normalized.packageName].orEmpty()).sortedBy { it.syncOrder }
            ResolveItem(
                id = "${normalized.packageName}#$index",
                config = normalized,
                installed = try {
                    // Any exception from the lookup, including a package that is not found, is
                    // reported as not installed.
                    context.packageManager.getPackageInfo(normalized.packageName, 0) != null
                } catch (e: Exception) {
                    false
                },
                status = when {
                    duplicate -> ItemStatus.ExactDuplicate
                    oldConfigs.isNotEmpty() -> ItemStatus.PackageConfigExistsButDefinitionDiffers
                    else -> ItemStatus.NewConfig
                },
                existingConfigs = oldConfigs.map { ResolveCopy(it.appName, it.label) },
            )
        }
        // Only imported items are counted, so the flag is true when any package appears in two or
        // more of them, whatever is stored.
        val byPackage = preview.groupingBy { it.config.packageName }.eachCount()
        return SyncPlan(
            sourceLabel = source, 
            format = detected, 
            items = preview,
            hasMultipleConfigsForPackage = byPackage.values.any { it > 1 }
        )
    }
    /**
     * Yields null if the query throws or returns no row, the column is absent, or the name is
     * blank.
     */
    fun getDisplayName(uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let(cursor::getString) else null
        }
    }.getOrNull()?.takeIf { it.isNotBlank() }

    /**
     * A null stream raises IllegalStateException, and a size-limit failure from readLimited
     * propagates to the caller.
     */
    fun readUriBytes(uri: Uri): ByteArray = context.contentResolver.openInputStream(uri)?.use { input ->
        readLimited(input)
    } ?: error("Unable to open selected file")

    companion object {
        val REDIRECT_CODES = setOf(301, 302, 303, 307, 308)
        // 2 * 1024 * 1024 = 2,097,152 bytes.
        private const val MAX_IMPORT_BYTES = 2 * 1024 * 1024

        // Reads the whole stream, refusing content larger than MAX_IMPORT_BYTES.
        fun readLimited(input: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var total = 0
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                total += read
                // The check runs before the write, so output never exceeds the limit. A stream of
                // exactly 2,097,152 bytes passes, and one more byte throws.
                if (total > MAX_IMPORT_BYTES) {
                    throw IllegalArgumentException("Import content is too large")
                }
                output.write(buffer, 0, read)
            }
            return output.toByteArray()
        }
    }
}
