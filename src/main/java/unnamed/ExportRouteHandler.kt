package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.server.request.receive
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

/** Body of POST /configs/custom/export: the ids of the configs to export. */
@Serializable
data class ExportRequest(val selectedIds: List<Int>)

/**
 * POST /configs/custom/export (kind 4 of CoroutineTask2): the selected custom configs as a JSON
 * file to download, in the form the import reads back.
 */
class ExportRouteHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val request = context.call.receive<ExportRequest>()
        // Duplicate ids are removed before the limit check, so 600 ids naming 400 distinct
        // configurations pass the 500 limit.
        val ids = request.selectedIds.distinct()
        require(ids.isNotEmpty()) { "No configurations selected" }
        require(ids.size <= 500) { "Too many selected configurations" }
        // The export runs on the io dispatcher so file building does not block the request thread.
        val content = withContext(Dispatchers.IO) { repository.exportJson(ids) }
        val fileName = "ralvodex-configs-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date()) + ".json"
        context.call.response.header(HttpHeaders.ContentDisposition, "attachment; filename=\"$fileName\"")
        context.call.respondText(content, ContentType.Application.Json)
    }
}
