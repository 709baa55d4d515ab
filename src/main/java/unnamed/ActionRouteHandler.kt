package unnamed

import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

/** Body of POST /configs/.../{id}/action: launch, relaunch, force-stop or app-info. */
@Serializable
data class WebAppActionRequest(val action: String)

/** The outcome of an app action, in words the user can read. */
@Serializable
data class WebAppActionResultDto(val success: Boolean, val message: String)

/**
 * POST /{id}/action: runs an app action on the config's app (kind 1 a custom config, 2 an
 * extension config) through the ShizukuAppController, by the work mode.
 */
class ActionRouteHandler(
    private val repository: ConfigRepository,
    private val controller: ShizukuAppController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val id = context.configId()
        val packageName = if (kind == 1) repository.requireConfig(id).packageName else repository.requireExtensionConfig(id).packageName
        val request = context.call.receive<WebAppActionRequest>()
        // CoroutineTask2 kind 5 runs the named action; an unknown name answers a failed result.
        val result = CoroutineTask2(5, request.action, controller, packageName).invoke(null) as ActionResult
        context.call.respond(WebAppActionResultDto(result.success, result.message))
    }
}
