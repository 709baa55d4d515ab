package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

@Serializable
data class WebLoginRequest(val token: String = "")

@Serializable
data class WebLoginResultDto(val success: Boolean, val token: String)

/**
 * POST /auth/login: the console posts the token the user typed; it is the one the API checks in
 * X-RalvoDex-Token, so a match answers it back and a mismatch is refused like any request without
 * it. Debug builds take any token, as verifyHookToken does.
 */
class LoginHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        val request = context.call.receive<WebLoginRequest>()
        val expected = withContext(Dispatchers.IO) { repository.loadAll().webhookToken }
        if (!repository.loadAllSuspend().isDebug && request.token != expected) {
            throw InvalidStateException(HttpStatusCode.Unauthorized, "Invalid token")
        }
        context.call.respond(WebLoginResultDto(true, expected))
    }
}
