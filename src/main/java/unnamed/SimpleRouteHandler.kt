package unnamed

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.coroutines.Continuation

/**
 * Route handlers that need nothing but the server's own state; kind 1 answers GET /health with
 * the server state that NetworkUrlResolver publishes.
 */
class SimpleRouteHandler(
    arity: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        val state = NetworkUrlResolver.stateFlow.value
        val statusText = state.error ?: when {
            state.isRunning -> "running"
            state.isLoading -> "starting"
            else -> "stopped"
        }
        context.call.respond(
            WebHealthDto(
                state.isRunning, state.isLoading, state.localhostOnly, state.port, state.localUrl,
                state.lanUrl, state.host, state.interfaceName, statusText,
            ),
        )
    }
}
