package unnamed

import android.content.pm.PackageManager
import io.ktor.server.routing.RoutingContext
import io.modelcontextprotocol.kotlin.sdk.server.ClientConnection
import io.modelcontextprotocol.kotlin.sdk.server.Server
import io.modelcontextprotocol.kotlin.sdk.server.ServerOptions
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequest
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptResult
import io.modelcontextprotocol.kotlin.sdk.types.Implementation
import io.modelcontextprotocol.kotlin.sdk.types.PromptArgument
import io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities
import io.modelcontextprotocol.kotlin.sdk.types.ToolSchema
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The MCP server factory the app module hands to the SDK's streamable HTTP endpoint at /mcp
 * (kind 20 of the merged lambda): one [Server] per session with the app's tools, over the config
 * repository, and its two prompts. The permission switches are checked inside each tool.
 */
class DatabaseValueAdapters(
    val repository: ConfigRepository,
    val controller: ShizukuAppController,
    val packageManager: PackageManager,
    val kind: Int,
) : (RoutingContext) -> Server {

    override fun invoke(context: RoutingContext): Server = createServer()

    fun createServer(): Server {
        val version = runCatching {
            packageManager.getPackageInfo(AppContextHolder.context.packageName, 0).versionName
        }.getOrNull() ?: ""
        val server = Server(
            Implementation(name = "RalvoDex", version = version),
            ServerOptions(
                capabilities = ServerCapabilities(
                    tools = ServerCapabilities.Tools(listChanged = false),
                    prompts = ServerCapabilities.Prompts(listChanged = false),
                ),
            ),
        )
        val paging = mapOf("query" to "string", "limit" to "integer", "offset" to "integer")
        server.addTool("list_configs", "List the custom hook configs (query matches app or package name; limit 1-200, default 50; offset).", schema(paging)) {
            RuleToolHandler.listConfigs(it, repository)
        }
        server.addTool("list_extension_configs", "List the extension configs, paged like list_configs.", schema(paging)) {
            RuleToolHandler.listExtensionConfigs(it, repository)
        }
        server.addTool("create_app_config", "Create an empty hook config for an app. Needs config write.",
            schema(mapOf("appName" to "string", "packageName" to "string"), listOf("appName", "packageName"))) {
            appSync(1, it, repository)
        }
        server.addTool("upload_app_config", "Create a hook config for an app with a description and its hook rules (HookConfig objects). Needs config write.",
            schema(mapOf("appName" to "string", "packageName" to "string", "description" to "string", "hooks" to "array"), listOf("appName", "packageName"))) {
            appSync(0, it, repository)
        }
        server.addTool("add_hook_rule", "Append a hook rule (HookConfig object) to a config. Needs config write.",
            schema(mapOf("config_id" to "integer", "rule" to "object"), listOf("config_id", "rule"))) {
            RuleToolHandler.addRule(it, repository)
        }
        server.addTool("update_hook_rule", "Replace the hook rule at index of a config. Needs config write.",
            schema(mapOf("config_id" to "integer", "index" to "integer", "rule" to "object"), listOf("config_id", "index", "rule"))) {
            RuleToolHandler.updateRule(it, repository)
        }
        server.addTool("remove_hook_rule", "Remove the hook rule at index of a config. Needs destructive actions.",
            schema(mapOf("config_id" to "integer", "index" to "integer"), listOf("config_id", "index"))) {
            RuleToolHandler.removeRule(it, repository)
        }
        server.addPrompt(
            "suggest_hook_rules",
            "Suggest hook rules that reach a goal in an app",
            listOf(PromptArgument("goal", "What the hooks should achieve", required = true), PromptArgument("package_name", "The target app's package", required = false)),
        ) { HookSuggestionCoroutine.buildPrompt(repository, it) }
        server.addPrompt(
            "analyze_hook_records",
            "Analyze the recent hook records of an app",
            listOf(PromptArgument("package_name", "The app's package", required = true)),
            // SuspendHandler variant 5: the package's 100 newest records as JSON.
            @Suppress("UNCHECKED_CAST")
            (SuspendHandler(repository, null, 5) as suspend ClientConnection.(GetPromptRequest) -> GetPromptResult),
        )
        return server
    }

    private fun schema(properties: Map<String, String>, required: List<String>? = null) = ToolSchema(
        properties = buildJsonObject { properties.forEach { (name, type) -> putJsonObject(name) { put("type", type) } } },
        required = required,
    )
}
