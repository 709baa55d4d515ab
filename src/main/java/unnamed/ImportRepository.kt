package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.AppConfigDatabase

internal class ImportRepository(private val context: Context) {
    /**
     * The row counts and lists that back the previews come from this database's two DAOs. The
     * count from backupDao is reported as stored configs, and the count from importDao as stored
     * tokens.
     */
    private val database = AppConfigDatabase.getInstance(context)
    private val repository = ConfigRepository(context)
    private val dispatcher = Dispatchers.IO
    private val backupDao = database.appConfigDao
    private val importDao = database.extensionConfigDao

    /**
     * Setting encodeDefaults writes every field, including defaults, so keyOf produces identical
     * text for equal configs. Unknown keys in stored JSON are ignored when it is decoded.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; classDiscriminator = "kind" }

    /**
     * Identity key is the package name, a NUL separator, then the config's JSON, so two equal
     * configs get the same key.
     */
    fun keyOf(config: HookAppConfig): String = json.encodeToString(HookAppConfig.serializer(), config).let { "${config.packageName}\u0000$it" }

    suspend fun prepareImport(source: String, uri: Uri, backup: BackupImport, backupBytes: Long): ConfigImportPreview {
        val manifest = backup.manifest
        // Both counts are read on the IO dispatcher so the backup preview can show what the
        // database holds before a restore.
        val currentConfigsCount = withContext(dispatcher) { backupDao.count() }
        val currentTokensCount = withContext(dispatcher) { importDao.count() }
        
        val fullBackupInfo = FullBackupInfo(
            manifest = manifest,
            fileSizeBytes = backupBytes,
            currentDbConfigs = currentConfigsCount,
            currentDbTokens = currentTokensCount
        )

        // A full backup is previewed as a restore plan, so it carries no items and sets no
        // duplicate-package flag.
        return ConfigImportPreview(
            source,
            ImportFormat.FullBackupZip,
            emptyList<ImportItem>(),
            false,
            uri,
            fullBackupInfo,
            0
        )
    }

    suspend fun analyzeImportItems(source: String, detected: ImportFormat, importedConfigs: List<HookAppConfig>): ConfigImportPreview {
        val currentConfigs = withContext(dispatcher) { backupDao.getAll() }
        // A stored row whose JSON no longer decodes is keyed by its raw stored text. It then
        // matches an import only if the import's canonical encoding is exactly that text.
        val currentSet = currentConfigs.mapNotNull { entity ->
            runCatching { json.decodeFromString(HookAppConfig.serializer(), entity.config) }.getOrNull()?.let(::keyOf) ?: "${entity.packageName}\u0000${entity.config}"
        }.toMutableSet()
        val oldByPackage = currentConfigs.groupBy { it.packageName }
        val preview = importedConfigs.mapIndexed { index, imported ->
            val normalized = imported
            val exactIdentity = keyOf(normalized)
            // add returns false when the key is already in the set. Each imported key is added as
            // it is seen, so duplicates inside the import itself are caught too. For example, an
            // import of [A, A] with nothing stored gives NewConfig, then ExactDuplicate.
            val duplicate = !currentSet.add(exactIdentity)
            // The existing rows are listed oldest first by updatedAt.
            val oldConfigs = (oldByPackage[normalized.packageName].orEmpty()).sortedBy { it.updatedAt }
            // The id "package#index" is unique even for repeated packages. importSelected matches
            // selections to items by this id.
            ImportItem(
                id = "${normalized.packageName}#$index",
                config = normalized,
                installed = try {
                    // A package that is not installed makes getPackageInfo throw, and that case is
                    // reported as false.
                    context.packageManager.getPackageInfo(normalized.packageName, 0) != null
                } catch (e: Exception) {
                    false
                },
                status = when {
                    // The duplicate check wins over package existence. An identical config is
                    // never shown as a differing definition.
                    duplicate -> ItemStatus.ExactDuplicate
                    oldConfigs.isNotEmpty() -> ItemStatus.PackageConfigExistsButDefinitionDiffers
                    else -> ItemStatus.NewConfig
                },
                existingConfigs = oldConfigs.map { ResolveCopy(it.appName, it.updatedAt) },
            )
        }
        // The flag is true when any package appears in two or more imported items. For example,
        // counts {a=2, b=1} give true.
        val byPackage = preview.groupingBy { it.config.packageName }.eachCount()
        return ConfigImportPreview(
            source,
            detected,
            preview,
            byPackage.values.any { it > 1 },
            null,
            null,
            0
        )
    }
    /**
     * Reads the source and previews it: a full backup gives its restore plan, configs their items
     * against the stored ones. Content in no import form throws with ConfigRepository's message.
     */
    suspend fun preview(source: ImportSource): ConfigImportPreview = when (source) {
        is FileUri -> previewBytes(getDisplayName(source.uri) ?: source.uri.toString(), withContext(dispatcher) { readUriBytes(source.uri) }, source.uri)
        is TextSource -> previewBytes(source.label, source.text.toByteArray(Charsets.UTF_8), null)
        is UrlSource -> previewBytes(source.url, withContext(dispatcher) { download(source.url) }, Uri.parse(source.url))
        is ContentSource -> source.uri?.let { preview(FileUri(it)) }
            ?: preview(TextSource(source.text.orEmpty(), context.getString(R.string.import_source_shared_text)))
        // Several shared files are previewed together: the configs of each, in order.
        is MultiUriSource -> {
            // The files are read and parsed one after another on the IO dispatcher. A failure in
            // any one of them fails the whole preview.
            val reads = source.uris.map { withContext(dispatcher) { repository.importBytes(readUriBytes(it)) } }
            // If any of the shared files is a full backup, the combined preview is abandoned.
            val configs = reads.map { it as? ConfigImport ?: error("A full backup is restored from a file") }
            // The first file's format labels the whole preview, and the configs of all files are
            // concatenated in order.
            analyzeImportItems(source.uris.joinToString { getDisplayName(it) ?: it.toString() }, configs.first().format, configs.flatMap { it.configs })
        }
        else -> throw IllegalArgumentException("Unknown import source")
    }

    /**
     * A backup needs a Uri. Text sources pass null, so a backup pasted as text throws, while a URL
     * source passes its parsed address.
     */
    private suspend fun previewBytes(label: String, bytes: ByteArray, uri: Uri?): ConfigImportPreview =
        when (val read = repository.importBytes(bytes)) {
            is ConfigImport -> analyzeImportItems(label, read.format, read.configs)
            is BackupImport -> prepareImport(label, uri ?: error("A full backup is restored from a file"), read, bytes.size.toLong())
        }

    /**
     * Stores the selected items of a preview: KeepNew adds a config, ReplaceLatest writes it over
     * the package's most recently saved config (or adds it when there is none). Items without a
     * selection are skipped; databaseOnly counts configs stored whose sync to the app failed.
     */
    suspend fun importSelected(preview: ConfigImportPreview, selections: List<ConfigImportSelection>): WebConfigImportResultDto {
        // If an item id appears in several selections, the last selection's policy is the one
        // used.
        val chosen = selections.associate { it.itemId to it.policy }
        var inserted = 0
        var replaced = 0
        var skipped = 0
        var failed = 0
        var databaseOnly = 0
        for (item in preview.items.filterIsInstance<ImportItem>()) {
            val policy = chosen[item.id]
            // An item with no chosen policy counts as skipped.
            if (policy == null) {
                skipped++
                continue
            }
            val config = item.config
            // Any exception while looking up or saving counts as failed, and the loop goes on with
            // the next item.
            runCatching {
                // Among the package's rows, the newest updatedAt is chosen, with ties going to the
                // higher id. For example, rows (id 3, t 5) and (id 7, t 5) give id 7.
                val latest = if (policy == ConflictChoice.ReplaceLatest) {
                    withContext(dispatcher) { backupDao.getAll() }.filter { it.packageName == config.packageName }
                        .maxWithOrNull(compareBy({ it.updatedAt }, { it.id }))
                } else null
                // When there is no latest row, id 0 is passed and the result counts as inserted.
                val row = AppConfigEntity(latest?.id ?: 0, config.appName, config.packageName,
                    repository.json.encodeToString(HookAppConfig.serializer(), config), config.enable)
                (latest != null) to repository.save(row).result
            }.onSuccess { (wasReplaced, outcome) ->
                if (wasReplaced) replaced++ else inserted++
                if (outcome.state !is SuccessType) databaseOnly++
            }.onFailure { failed++ }
        }
        // inserted, replaced, skipped and failed add up to the number of items.
        return WebConfigImportResultDto(inserted, replaced, skipped, failed, databaseOnly)
    }

    /** Downloads url, following up to five redirects (REDIRECT_CODES), with the 2 MiB limit. */
    private fun download(url: String): ByteArray {
        var target = URL(url)
        // One request plus five redirects gives six attempts. If all six return redirects, the
        // loop falls through to the error.
        repeat(6) {
            val connection = target.openConnection() as HttpURLConnection
            // Redirects are handled by hand so that each hop is counted against the limit.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            try {
                val code = connection.responseCode
                if (code in REDIRECT_CODES) {
                    // A relative Location is resolved against the current URL.
                    target = URL(target, connection.getHeaderField("Location") ?: error("Redirect without a location"))
                    // return@repeat only ends this attempt. The finally block still disconnects
                    // before the next hop.
                    return@repeat
                }
                // Any status outside 2xx that is not a redirect is an error carrying the code.
                if (code !in 200..299) error("HTTP $code")
                return connection.inputStream.use { readLimited(it) }
            } finally {
                connection.disconnect()
            }
        }
        error("Too many redirects")
    }

    /**
     * A failed query, a missing column, an empty cursor or a blank name all give null. Callers
     * then fall back to the Uri string.
     */
    fun getDisplayName(uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let(cursor::getString) else null
        }
    }.getOrNull()?.takeIf { it.isNotBlank() }

    /**
     * openInputStream returning null is turned into an error, and the stream is closed after
     * reading.
     */
    fun readUriBytes(uri: Uri): ByteArray = context.contentResolver.openInputStream(uri)?.use { input ->
        readLimited(input)
    } ?: error("Unable to open selected file")

    companion object {
        val REDIRECT_CODES = setOf(301, 302, 303, 307, 308)
        // The limit is 2 MiB, which is 2,097,152 bytes.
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
                // The size check comes before the write. Exactly 2,097,152 bytes are accepted, and
                // one more byte throws.
                if (total > MAX_IMPORT_BYTES) {
                    throw IllegalArgumentException("Import content is too large")
                }
                output.write(buffer, 0, read)
            }
            return output.toByteArray()
        }
    }
}
