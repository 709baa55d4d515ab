package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.coroutines.Continuation

/**
 * Config writes, by kind: 12 switch a custom config on or off, 13 switch its hooks (a list of
 * HookToggleItem), 14 add a hook (a HookConfig), 15 switch an extension config, 16 store an
 * extension config's settings. Custom writes answer how the save and the sync went.
 */
class ConfigUpdateHandler(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val call = context.call
        val id = context.configId()
        when (kind) {
            12 -> {
                val request = call.receive<ToggleEnabledRequest>()
                call.respond(found(repository.setEnabled(id, request.enabled)).toSyncState())
            }
            13 -> {
                val toggles = call.receive<List<HookToggleItem>>()
                val entity = repository.requireConfig(id)
                val config = repository.requireParsed(entity)
                val byIndex = toggles.associate { it.index to it.enabled }
                if (byIndex.keys.any { it !in config.configs.indices }) {
                    throw InvalidStateException(HttpStatusCode.BadRequest, "Hook index out of range")
                }
                val hooks = config.configs.mapIndexed { i, hook -> byIndex[i]?.let { hook.copy(enable = it) } ?: hook }
                call.respond(found(repository.update(entity.withConfig(config.copy(configs = hooks)))).toSyncState())
            }
            14 -> {
                val hook = call.receive<HookConfig>()
                val entity = repository.requireConfig(id)
                val config = repository.requireParsed(entity)
                call.respond(found(repository.update(entity.withConfig(config.copy(configs = config.configs + hook)))).toSyncState())
            }
            15 -> {
                val request = call.receive<ToggleEnabledRequest>()
                if (!repository.setExtensionEnabled(id, request.enabled)) {
                    throw InvalidStateException(HttpStatusCode.NotFound, "Extension config not found")
                }
                call.respond(repository.extensionDetail(repository.requireExtensionConfig(id)))
            }
            else -> {
                val request = call.receive<ExtensionConfig>()
                val entity = repository.requireExtensionConfig(id)
                val saved = repository.saveExtension(
                    entity.copy(config = repository.json.encodeToString(ExtensionConfig.serializer(), request), updatedAt = System.currentTimeMillis()),
                )
                call.respond(repository.extensionDetail(saved))
            }
        }
    }

    private fun found(result: SaveResult): SaveResult =
        if (result == SaveResult.NOT_FOUND) throw InvalidStateException(HttpStatusCode.NotFound, "Config not found") else result

    private fun AppConfigEntity.withConfig(config: HookAppConfig) = copy(
        config = repository.json.encodeToString(HookAppConfig.serializer(), config),
        updatedAt = System.currentTimeMillis(),
    )
}
