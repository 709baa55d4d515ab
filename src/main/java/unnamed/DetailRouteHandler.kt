package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

/** A custom config with its hooks, as GET /configs/custom/{id} answers it. */
@Serializable
data class WebCustomConfigDetailDto(
    val id: Int,
    val appName: String,
    val packageName: String,
    val enabled: Boolean,
    val updatedAt: String,
    val hooks: List<WebHookItemDto>,
    val rawConfig: String,
)

/** The {id} of the route: a number, else 400. */
fun RoutingContext.configId(): Int = call.parameters["id"]?.toIntOrNull()
    ?: throw InvalidStateException(HttpStatusCode.BadRequest, "Invalid id")

fun formatUpdatedAt(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

suspend fun ConfigRepository.requireConfig(id: Int): AppConfigEntity =
    getConfig(id) ?: throw InvalidStateException(HttpStatusCode.NotFound, "Config not found")

suspend fun ConfigRepository.requireExtensionConfig(id: Int): ExtensionConfigEntity =
    getExtensionConfig(id) ?: throw InvalidStateException(HttpStatusCode.NotFound, "Extension config not found")

/** The config's JSON decoded, else 422: its hooks cannot be shown or changed. */
fun ConfigRepository.requireParsed(entity: AppConfigEntity): HookAppConfig = parseConfig(entity.config)
    ?: throw InvalidStateException(HttpStatusCode.UnprocessableEntity, "Config JSON does not parse")

fun ConfigRepository.customDetail(entity: AppConfigEntity): WebCustomConfigDetailDto {
    val hooks = requireParsed(entity).configs.mapIndexed { index, hook ->
        val parts = listOfNotNull(
            hook.params.takeIf { it.isNotEmpty() }?.let { json.encodeToString(kotlinx.serialization.builtins.ListSerializer(ParamInfo.serializer()), it) },
            hook.fieldConfig?.let { json.encodeToString(FieldConfig.serializer(), it) },
            hook.result?.let { json.encodeToString(AnnotationInfo.serializer(), it) },
        )
        WebHookItemDto(
            index, hook.enable, hook.hookMode.name, "${hook.className}#${hook.methodName}",
            parts.joinToString("\n"), hook.memo, json.encodeToString(HookConfig.serializer(), hook),
        )
    }
    return WebCustomConfigDetailDto(entity.id, entity.appName, entity.packageName, entity.enable, formatUpdatedAt(entity.updatedAt), hooks, entity.config)
}

fun ConfigRepository.extensionDetail(entity: ExtensionConfigEntity): WebExtensionConfigDetailDto {
    val parsed = runCatching { json.decodeFromString(ExtensionConfig.serializer(), entity.config) }.getOrNull()
    return WebExtensionConfigDetailDto(
        entity.id, entity.appName, entity.packageName, entity.enable, parsed?.features().orEmpty(),
        formatUpdatedAt(entity.updatedAt), entity.config, parsed,
    )
}

/** GET /{id}: kind 0 a custom config with its hooks, kind 1 an extension config. */
class DetailRouteHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val id = context.configId()
        if (kind == 0) {
            context.call.respond(repository.customDetail(repository.requireConfig(id)))
        } else {
            context.call.respond(repository.extensionDetail(repository.requireExtensionConfig(id)))
        }
    }
}
