package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import java.security.MessageDigest
import kotlin.coroutines.Continuation

@Serializable
data class WebLoginRequest(val token: String = "")

/** The saved form of a console token (`web_server_password_hash`): its SHA-256 in lower-case hex. */
fun tokenDigest(token: String): String =
    MessageDigest.getInstance("SHA-256").digest(token.toByteArray()).joinToString("") { "%02x".format(it) }

@Serializable
data class WebLoginResultDto(val success: Boolean, val token: String)

/**
 * POST /auth/login: the console posts the token the user typed; when it passes, the saved digest
 * (web_server_password_hash) is answered back as the token that the API checks in X-RalvoDex-Token.
 * A mismatch is refused like any request without it. Debug builds take any token, as
 * verifyHookToken does.
 */
class LoginHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        val request = context.call.receive<WebLoginRequest>()
        val saved = withContext(Dispatchers.IO) { repository.loadAll() }
        val expected = saved.webhookToken
        // DigestCheckJob checks the password: with the check on and a digest saved, the SHA-256 of
        // the typed token must equal it; otherwise every token passes.
        @Suppress("UNCHECKED_CAST")
        val check = DigestCheckJob(request.token, null) as suspend CoroutineScope.() -> Any?
        if (!saved.isDebug && withContext(Dispatchers.IO, check) != true) {
            throw InvalidStateException(HttpStatusCode.Unauthorized, "Invalid token")
        }
        context.call.respond(WebLoginResultDto(true, expected))
    }
}
