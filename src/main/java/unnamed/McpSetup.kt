package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.request.path
import io.ktor.server.response.respondText
import io.modelcontextprotocol.kotlin.sdk.server.mcpStreamableHttp

/**
 * The MCP part of the web console's application module: the SDK's streamable HTTP endpoint at
 * [path] (POST for JSON-RPC, GET for the session's event stream, DELETE to end a session), each
 * session served by a Server from [factory]. While MCP is off in the saved settings the endpoint
 * answers 403, so switching it needs no server restart.
 */
object McpSetup {
    fun install(app: Application, path: String, repository: ConfigRepository, factory: DatabaseValueAdapters) {
        app.intercept(ApplicationCallPipeline.Plugins) {
            val call = context
            val requestPath = call.request.path()
            if ((requestPath == path || requestPath.startsWith("$path/")) && !repository.loadAllSuspend().settings.mcpEnabled) {
                call.respondText("MCP is disabled", status = HttpStatusCode.Forbidden)
                finish()
            }
        }
        // The console also answers on the LAN (unless localhost-only), so the host is not
        // limited to localhost here.
        app.mcpStreamableHttp(path = path, enableDnsRebindingProtection = false, block = factory)
    }
}
