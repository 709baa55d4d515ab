/*
 * Exposes tool handlers that edit the rule list inside a stored config and list config summaries
 * as paged JSON. The three rule editors each run a permission check first, then read `config_id`
 * (and `index` where needed), then decode or locate the rule. A failed save and a missing config
 * or index all return the same "not_found" error result. The two list handlers share a page shape
 * of `items`, `total`, `offset` and `limit`.
 */
package unnamed

import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequest
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.put

object RuleToolHandler {
    /** Appends a rule to a config (add_hook_rule): same checks and result as updateRule. */
    suspend fun addRule(request: CallToolRequest, configRepository: ConfigRepository): CallToolResult {
        McpToolHelpers.requireConfigWriteEnabled()
        val id = McpToolHelpers.requireInt(request, "config_id")
        val ruleObj = request.arguments?.get("rule")
            ?: throw IllegalArgumentException("Missing required parameter: rule")
        val rule = McpToolHelpers.json.decodeFromJsonElement(HookConfig.serializer(), ruleObj)
        val entity = configRepository.getConfig(id)
        // This is null when either the config row is missing or its stored text fails to parse, so
        // both cases return "not_found"; past this point `entity` is known to be non-null for the
        // copy below.
        val config = entity?.let { configRepository.parseConfig(it.config) }
            ?: return McpToolHelpers.errorResult("not_found", "Config not found")
        // The rule is always appended, so its index is the new size minus one: a config with 3
        // rules gets the new rule at index 3.
        val updated = config.copy(configs = config.configs + rule)
        val result = configRepository.update(entity.copy(config = configRepository.json.encodeToString(HookAppConfig.serializer(), updated)))
        if (!result.success) return McpToolHelpers.errorResult("not_found", "Config not found")
        return McpToolHelpers.databaseSaveResult(result, "Added rule at index ${updated.configs.size - 1} to config $id")
    }

    suspend fun updateRule(request: CallToolRequest, configRepository: ConfigRepository): CallToolResult {
        McpToolHelpers.requireConfigWriteEnabled()
        val id = McpToolHelpers.requireInt(request, "config_id")
        val index = McpToolHelpers.requireInt(request, "index")
        val ruleObj = request.arguments?.get("rule")
            ?: throw IllegalArgumentException("Missing required parameter: rule")
        val rule = McpToolHelpers.json.decodeFromJsonElement(HookConfig.serializer(), ruleObj)
        // The repository call runs on the IO dispatcher, so the blocking store work stays off the
        // caller's coroutine thread.
        val result = withContext(Dispatchers.IO) { configRepository.updateRule(id, index, rule) }
        if (!result.success) return McpToolHelpers.errorResult("not_found", "Config or rule index not found")
        return McpToolHelpers.databaseSaveResult(result, "Updated rule at index $index in config $id")
    }

    suspend fun removeRule(request: CallToolRequest, configRepository: ConfigRepository): CallToolResult {
        // Removal is gated by the destructive-operation check, not by the config-write check used
        // for add and update.
        McpToolHelpers.requireDestructiveEnabled()
        val id = McpToolHelpers.requireInt(request, "config_id")
        val index = McpToolHelpers.requireInt(request, "index")
        val result = withContext(Dispatchers.IO) {
            val dao = configRepository.dao
            // The row is found by scanning every stored config for a matching id.
            val entity = dao.getAll().firstOrNull { it.id == id }
                ?: return@withContext SaveResult.NOT_FOUND
            val config = configRepository.parseConfig(entity.config)
            // Bounds check: with 2 rules, indices 0 and 1 are accepted, while 2 or -1 both return
            // NOT_FOUND and nothing is written.
            if (config == null || index < 0 || index >= config.configs.size) {
                return@withContext SaveResult.NOT_FOUND
            }
            // Drop the rule at the index and store the config with the remaining rules.
            val rules = ArrayList(config.configs)
            rules.removeAt(index)
            val updatedConfig = config.copy(configs = rules)
            // The stored text is re-encoded from the trimmed config, and the update time is
            // refreshed.
            val updated = entity.copy(
                config = configRepository.json.encodeToString(updatedConfig),
                updatedAt = System.currentTimeMillis(),
            )
            // The row is written before the sync runs and listeners are notified, so both see the
            // saved state.
            dao.update(updated)
            val outcome = ConfigSync.sync(updated)
            ConfigChangeNotifier.notifyChanged()
            val state = outcome.state
            // Success is true once the row is written, even if the sync fails; the second and
            // third arguments record whether the sync state was SuccessType or OperationFailure.
            SaveResult(true, state is SuccessType, state is OperationFailure, null)
        }
        if (!result.success) return McpToolHelpers.errorResult("not_found", "Config or rule index not found")
        return McpToolHelpers.databaseSaveResult(result, "Removed rule at index $index from config $id")
    }

    suspend fun listConfigs(request: CallToolRequest, configRepository: ConfigRepository): CallToolResult {
        McpToolHelpers.requireMcpEnabled()
        // A missing query becomes the empty string and is passed on unchanged.
        val query = McpToolHelpers.optString("query", request.arguments) ?: ""
        // A missing limit defaults to 50 and is clamped to 1..200, so 0 becomes 1 and 500 becomes
        // 200.
        val limit = (McpToolHelpers.optInt("limit", request.arguments) ?: 50).coerceIn(1, 200)
        // A negative offset becomes 0.
        val offset = (McpToolHelpers.optInt("offset", request.arguments) ?: 0).coerceAtLeast(0)
        val all = configRepository.listConfigs(query)
        // An offset at or past the end gives an empty `items` array, while `total` still counts
        // every match.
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
     * Builds the same page shape as listConfigs, but over extension config summaries.
     */
    suspend fun listExtensionConfigs(request: CallToolRequest, configRepository: ConfigRepository): CallToolResult {
        McpToolHelpers.requireMcpEnabled()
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
