package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Reads legacy SimpleHook JSON (one [LegacyAppConfig] object or an array of them) as
 * [HookAppConfig]s; the legacy rules are JSON text of a [HookConfig] list. The config importer of
 * [ConfigHolder3] (kind 11, behind ConfigRepository.importJson) uses it for the SimpleHookJson form.
 */
class LegacyConfigParser(private val json: Json) {
    fun parse(text: String): List<HookAppConfig> {
        val items = when (val element = json.parseToJsonElement(text)) {
            is JsonObject -> listOf(element)
            is JsonArray -> element
            else -> throw IllegalStateException("Configuration JSON must be an object or array")
        }
        return items.map { item ->
            val legacy = json.decodeFromJsonElement(LegacyAppConfig.serializer(), item)
            HookAppConfig(
                appName = legacy.appName,
                packageName = legacy.packageName,
                version = legacy.versionName,
                enable = legacy.enable,
                desc = legacy.description,
                configs = if (legacy.configs.isBlank()) emptyList() else json.decodeFromString(ListSerializer(HookConfig.serializer()), legacy.configs),
            )
        }
    }
}
