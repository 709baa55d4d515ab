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
        // The action name is trimmed and lowercased, so " Force-Stop " matches forcestop; unknown
        // names answer a failed result instead of an error.
        val result = when (request.action.trim().lowercase()) {
            "launch" -> controller.launchApp(packageName)
            "relaunch" -> controller.reLaunchApp(packageName)
            "force-stop", "force_stop", "forcestop" -> controller.forceStopApp(packageName)
            "appinfo", "app-info", "app_info" -> controller.openAppInfo(packageName)
            else -> ActionResult(false, AppContextHolder.context.getString(R.string.unknown_action))
        }
        context.call.respond(WebAppActionResultDto(result.success, result.message))
    }
}
