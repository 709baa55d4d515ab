/*
 * Tool handlers read integer and string arguments from a CallToolRequest and act on configs
 * through a ConfigRepository. The two rule tools edit one rule, found by its index, in a stored
 * config and turn a failed SaveResult into a not_found error. The two list tools return one page
 * of summaries as JSON text. Each handler first calls its matching McpToolHelpers before-hook,
 * then validates its arguments, and runs repository writes on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.put

object RuleToolHandler {
    suspend fun updateRule(request: CallToolRequest, configRepository: ConfigRepository): ApiResult {
        McpToolHelpers.beforeUpdate()
        val id = McpToolHelpers.requireInt(request, "config_id")
        val index = McpToolHelpers.requireInt(request, "index")
        // A missing rule argument, or null arguments, throws instead of returning an error result.
        val ruleObj = request.arguments?.get("rule")
            ?: throw IllegalArgumentException("Missing required parameter: rule")
        val rule = McpToolHelpers.json.decodeFromJsonElement(ConfigParameter.serializer(), ruleObj)
        // The repository write runs on the IO dispatcher, off the caller's coroutine context.
        val result = withContext(Dispatchers.IO) { configRepository.updateRule(id, index, rule) }
        if (!result.success) return McpToolHelpers.errorResult("not_found", "Config or rule index not found")
        return McpToolHelpers.databaseSaveResult(result, "Updated rule at index $index in config $id")
    }

    /**
     * Performs the removal inline against the DAO and returns a SaveResult shaped like the one
     * from the repository update.
     */
    suspend fun removeRule(request: CallToolRequest, configRepository: ConfigRepository): ApiResult {
        McpToolHelpers.beforeRemove()
        val id = McpToolHelpers.requireInt(request, "config_id")
        val index = McpToolHelpers.requireInt(request, "index")
        val result = withContext(Dispatchers.IO) {
            val dao = configRepository.dao
            // Finds the entity by a linear scan over every stored row.
            val entity = dao.getAll().firstOrNull { it.id == id }
                ?: return@withContext SaveResult.NOT_FOUND
            val config = configRepository.parseConfig(entity.content)
            // Rejects unparseable content and out-of-range indexes. For example, with 3 rules,
            // index 3 or -1 gives NOT_FOUND.
            if (config == null || index < 0 || index >= config.rules.size) {
                return@withContext SaveResult.NOT_FOUND
            }
            // Drop the rule at the index and store the config with the remaining rules.
            val rules = ArrayList(config.rules)
            // Works on a copy, so the parsed config's own list is not changed.
            rules.removeAt(index)
            val updatedConfig = config.copy(rules = rules)
            val updated = entity.copy(
                content = configRepository.json.encodeToString(updatedConfig),
                updatedAt = System.currentTimeMillis(),
            )
            dao.update(updated)
            // Sync and the change signal run only after the row is stored, so both see the updated
            // content.
            val outcome = ConfigSync.sync(updated)
            ChangeSignal.emit()
            val state = outcome.state
            // The second and third flags mirror the sync state. Any state other than succeeded or
            // failed leaves both false.
            SaveResult(true, state is SyncSucceeded, state is SyncFailed, null)
        }
        if (!result.success) return McpToolHelpers.errorResult("not_found", "Config or rule index not found")
        return McpToolHelpers.databaseSaveResult(result, "Removed rule at index $index from config $id")
    }

    suspend fun listConfigs(request: CallToolRequest, configRepository: ConfigRepository): ApiResult {
        McpToolHelpers.beforeList()
        val query = McpToolHelpers.optString("query", request.arguments) ?: ""
        // Limit defaults to 50 and is clamped, so 500 becomes 200 and 0 becomes 1. A negative
        // offset becomes 0.
        val limit = (McpToolHelpers.optInt("limit", request.arguments) ?: 50).coerceIn(1, 200)
        val offset = (McpToolHelpers.optInt("offset", request.arguments) ?: 0).coerceAtLeast(0)
        val all = configRepository.listConfigs(query)
        // An offset past the end gives empty items, while total still counts every match.
        val page = all.drop(offset).take(limit)
        val response = kotlinx.serialization.json.buildJsonObject {
            put("items", McpToolHelpers.json.encodeToJsonElement(ListSerializer(WebCustomConfigSummary.serializer()), page))
            put("total", all.size)
            put("offset", offset)
            put("limit", limit)
        }
        return McpToolHelpers.textResult(response.toString())
    }

    /**
     * Same paging as listConfigs, over extension config summaries.
     */
    suspend fun listExtensionConfigs(request: CallToolRequest, configRepository: ConfigRepository): ApiResult {
        McpToolHelpers.beforeList()
        val query = McpToolHelpers.optString("query", request.arguments) ?: ""
        val limit = (McpToolHelpers.optInt("limit", request.arguments) ?: 50).coerceIn(1, 200)
        val offset = (McpToolHelpers.optInt("offset", request.arguments) ?: 0).coerceAtLeast(0)
        val all = configRepository.listExtensionConfigs(query)
        val page = all.drop(offset).take(limit)
        val response = kotlinx.serialization.json.buildJsonObject {
            put("items", McpToolHelpers.json.encodeToJsonElement(ListSerializer(WebExtensionConfigSummaryDto.serializer()), page))
            put("total", all.size)
            put("offset", offset)
            put("limit", limit)
        }
        return McpToolHelpers.textResult(response.toString())
    }
}
