package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.encoding.Base64

/** The configs in posted import content: JSON text, or a config archive (zip) in Base64. */
fun ConfigRepository.readImport(content: String): ConfigImport {
    val text = content.trim()
    val result = if (text.startsWith("{") || text.startsWith("[")) importJson(text) else importBytes(Base64.decode(text))
    return result as? ConfigImport
        ?: throw InvalidStateException(HttpStatusCode.BadRequest, "A full backup is restored in the app, not here")
}

/** The preview of an import, against the configs stored now (see WebConfigImportPreviewItemDto). */
suspend fun ConfigRepository.previewImport(content: String): Pair<ConfigImport, WebConfigImportPreviewDto> {
    val import = readImport(content)
    val stored = withContext(Dispatchers.IO) { dao.getAll() }
    val seen = stored.mapNotNull { parseConfig(it.config) }.toMutableSet()
    val byPackage = stored.groupBy { it.packageName }
    val pm = AppContextHolder.context.packageManager
    val items = import.configs.mapIndexed { index, config ->
        val existing = byPackage[config.packageName].orEmpty()
        // The set grows as items are added, so a second identical entry in the same import is a
        // duplicate too.
        val status = when {
            !seen.add(config) -> "ExactDuplicate"
            existing.isNotEmpty() -> "PackageConfigExistsButDefinitionDiffers"
            else -> "NewConfig"
        }
        WebConfigImportPreviewItemDto(
            "${config.packageName}#$index", config.appName, config.packageName, config.configs.size,
            runCatching { pm.getPackageInfo(config.packageName, 0) != null }.getOrDefault(false),
            status, existing.size, if (status == "ExactDuplicate") "skip" else "add",
        )
    }
    val multiple = import.configs.groupingBy { it.packageName }.eachCount().values.any { it > 1 }
    return import to WebConfigImportPreviewDto(import.format.name, items, multiple)
}

/**
 * POST /configs/custom/import: stores the posted configs as the selections say (an item without a
 * selection takes the preview's action) and counts what happened; databaseOnly counts the configs
 * stored whose sync to the hooked app failed.
 */
class ImportRouteHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val request = context.call.receive<WebConfigImportRequest>()
        val (import, preview) = repository.previewImport(request.content)
        val chosen = request.selections.associate { it.id to it.action }
        var inserted = 0
        var replaced = 0
        var skipped = 0
        var failed = 0
        var databaseOnly = 0
        preview.items.forEachIndexed { index, item ->
            val action = chosen[item.id] ?: item.action
            if (action == "skip") {
                skipped++
                return@forEachIndexed
            }
            val config = import.configs[index]
            runCatching {
                if (action == "replace") {
                    for (row in withContext(Dispatchers.IO) { repository.dao.getAll() }) {
                        if (row.packageName == config.packageName) repository.delete(row)
                    }
                }
                val row = AppConfigEntity(
                    appName = config.appName, packageName = config.packageName,
                    config = repository.json.encodeToString(HookAppConfig.serializer(), config),
                    enable = config.enable, updatedAt = System.currentTimeMillis(),
                )
                SaveResult.of(repository.save(row).result)
            }.onSuccess { result ->
                if (action == "replace") replaced++ else inserted++
                if (result.syncFailed) databaseOnly++
            }.onFailure { failed++ }
        }
        context.call.respond(WebConfigImportResultDto(inserted, replaced, skipped, failed, databaseOnly))
    }
}
