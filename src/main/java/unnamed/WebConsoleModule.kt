package unnamed

import android.content.Context
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.ContentTransformationException
import io.ktor.server.plugins.UnsupportedMediaTypeException
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.response.respond
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The web console's application module (the default kind of ContinuationTask, whose other kinds
 * belong to other screens): JSON bodies with the `json` of ServerHelpers, errors answered as
 * `{"error": message}` with their status, then the routes: the page and its assets at the root,
 * the API under /api; then the MCP endpoint at /mcp (McpSetup).
 */
suspend fun Application.webConsoleModule(context: Context) {
    val repository = ConfigRepository(context)
    val controller = ShizukuAppController(context.applicationContext, false)
    val assets = context.assets
    install(ContentNegotiation) { json(json) }
    install(StatusPages) {
        exception<Throwable> { call, cause ->
            val status = when (cause) {
                is InvalidStateException -> cause.error
                is UnsupportedMediaTypeException -> HttpStatusCode.UnsupportedMediaType
                is BadRequestException, is ContentTransformationException, is SerializationException,
                is IllegalArgumentException -> HttpStatusCode.BadRequest
                else -> HttpStatusCode.InternalServerError
            }
            call.respond(status, buildJsonObject { put("error", JsonPrimitive(cause.message ?: status.description)) })
        }
    }
    routing {
        val pages = AssetRouteHandler(assets)
        get("/") { pages.serveIndex(call) }
        get("/favicon.svg") { pages.serveFavicon(call) }
        get("/assets/{file...}") { pages.serveAsset(call) }
        route("/api") { ApiRouteRegistrar(repository, controller, 0).invoke(this) }
    }
    // The MCP endpoint, on the same server (tools and prompts over the same repository).
    McpSetup.install(this, "/mcp", repository, DatabaseValueAdapters(repository, controller, context.packageManager, 20))
}
