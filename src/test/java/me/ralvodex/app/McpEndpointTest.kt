package me.ralvodex.app

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.sse.SSE
import io.modelcontextprotocol.kotlin.sdk.client.mcpStreamableHttp
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequest
import io.modelcontextprotocol.kotlin.sdk.types.GetPromptRequestParams
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigRepository
import unnamed.ConfigResource
import unnamed.RecordEntity
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class McpEndpointTest : WebConsoleBase() {
    private val repository = ConfigRepository(app)

    private fun text(result: CallToolResult) = (result.content.single() as TextContent).text

    /** The app starts with the console on; /mcp answers only once MCP is on in the settings. */
    @Test
    fun toolsChangeConfigsAndPromptsReadThem() = runBlocking {
        startConsole()
        assertEquals(403, http("POST", "/mcp", "{}").first)
        SettingsStore.updatePreferences(false) {
            this[SettingsStore.mcpEnabledKey] = true
            this[SettingsStore.mcpAllowConfigWriteKey] = true
            this[SettingsStore.mcpAllowDestructiveKey] = true
        }
        withContext(Dispatchers.IO) {
            repository.recordDao.insert(RecordEntity(type = ConfigResource.Error, record = "boom", packageName = "p.mcp", time = "t"))
        }
        val client = HttpClient(CIO) { install(SSE) }.mcpStreamableHttp("http://127.0.0.1:$port/mcp")
        assertEquals(
            setOf("list_configs", "list_extension_configs", "create_app_config", "upload_app_config", "add_hook_rule", "update_hook_rule", "remove_hook_rule"),
            client.listTools().tools.map { it.name }.toSet(),
        )
        val created = Json.parseToJsonElement(text(client.callTool("create_app_config", mapOf("appName" to "Mcp", "packageName" to "p.mcp"))))
        val id = created.jsonObject["id"]!!.jsonPrimitive.int
        val rule = mapOf("hookMode" to "Break", "className" to "a.B", "methodName" to "run")
        client.callTool("add_hook_rule", mapOf("config_id" to id, "rule" to rule))
        suspend fun rules() = repository.parseConfig(repository.getConfig(id)!!.config)!!.configs
        assertEquals(listOf("run"), rules().map { it.methodName })
        assertTrue(text(client.callTool("list_configs", mapOf("query" to "p.mcp"))).contains("\"ruleCount\":1"))

        client.callTool("update_hook_rule", mapOf("config_id" to id, "index" to 0, "rule" to rule + ("methodName" to "stop")))
        assertEquals(listOf("stop"), rules().map { it.methodName })
        val suggestion = client.getPrompt(GetPromptRequest(GetPromptRequestParams("suggest_hook_rules", mapOf("goal" to "skip exit", "package_name" to "p.mcp"))))
        assertTrue((suggestion.messages.single().content as TextContent).text.contains("\"methodName\":\"stop\""))
        client.callTool("remove_hook_rule", mapOf("config_id" to id, "index" to 0))
        assertEquals(emptyList<Any>(), rules())

        val records = client.getPrompt(GetPromptRequest(GetPromptRequestParams("analyze_hook_records", mapOf("package_name" to "p.mcp"))))
        assertTrue((records.messages.single().content as TextContent).text.contains("\"record\":\"boom\""))
        assertEquals(setOf("suggest_hook_rules", "analyze_hook_records"), client.listPrompts().prompts.map { it.name }.toSet())

        SettingsStore.updatePreferences(false) { this[SettingsStore.mcpAllowConfigWriteKey] = false }
        val refused = client.callTool("add_hook_rule", mapOf("config_id" to id, "rule" to rule))
        assertEquals(true, refused.isError)
        assertTrue(text(refused).contains("Config write is disabled"))
        assertEquals(emptyList<Any>(), rules())
    }
}
