package me.ralvodex.app

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.sse.SSE
import io.modelcontextprotocol.kotlin.sdk.client.mcpStreamableHttp
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import kotlinx.coroutines.runBlocking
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
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class McpRulesTest : WebConsoleBase() {
    private val repository = ConfigRepository(app)

    private fun text(result: CallToolResult) = (result.content.single() as TextContent).text

    /** Paging is clamped; a bad index, a missing argument and a removal without the destructive switch are refused. */
    @Test
    fun rulesAndPermissionsRefuseBadCalls() = runBlocking {
        startConsole()
        SettingsStore.updatePreferences(false) {
            this[SettingsStore.mcpEnabledKey] = true
            this[SettingsStore.mcpAllowConfigWriteKey] = true
        }
        val client = HttpClient(CIO) { install(SSE) }.mcpStreamableHttp("http://127.0.0.1:$port/mcp")
        val page = text(client.callTool("list_configs", mapOf("limit" to 500, "offset" to -3)))
        assertEquals("""{"items":[],"total":0,"offset":0,"limit":200}""", page)
        assertTrue(text(client.callTool("create_app_config", mapOf("appName" to "A"))).contains("Missing required parameter: packageName"))
        val id = Json.parseToJsonElement(text(client.callTool("create_app_config", mapOf("appName" to "A", "packageName" to "p.a")))).jsonObject["id"]!!.jsonPrimitive.int
        val rule = mapOf("hookMode" to "Break", "className" to "a.B", "methodName" to "run")
        val missing = client.callTool("update_hook_rule", mapOf("config_id" to id, "index" to 0, "rule" to rule))
        assertEquals(true to """{"error":"not_found","message":"Config or rule index not found"}""", missing.isError to text(missing))
        client.callTool("add_hook_rule", mapOf("config_id" to id, "rule" to rule))
        val refused = client.callTool("remove_hook_rule", mapOf("config_id" to id, "index" to 0))
        assertTrue(refused.isError == true && text(refused).contains("Destructive actions are disabled"))
        assertEquals(1, repository.parseConfig(repository.getConfig(id)!!.config)!!.configs.size)
    }
}
