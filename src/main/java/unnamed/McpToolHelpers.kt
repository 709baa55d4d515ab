package unnamed

import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequest
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

/**
 * Argument readers, results and permission checks shared by the MCP tools. The checks read the
 * saved settings on each call, so a switch changed in the app applies to the next tool call.
 * A failed check or a missing argument throws; the SDK server answers it as an error result.
 */
object McpToolHelpers {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Reads need only the endpoint itself switched on. */
    suspend fun requireMcpEnabled() {
        check(SettingsStore.loadSettings().mcpEnabled) { "MCP is disabled in settings" }
    }

    /** Creating and changing configs needs "allow config write". */
    suspend fun requireConfigWriteEnabled() {
        check(SettingsStore.loadSettings().mcpAllowConfigWrite) {
            "Config write is disabled. Enable \"Allow config write\" in the MCP settings."
        }
    }

    /** Removing needs "allow destructive actions". */
    suspend fun requireDestructiveEnabled() {
        check(SettingsStore.loadSettings().mcpAllowDestructive) {
            "Destructive actions are disabled. Enable \"Allow destructive actions\" in the MCP settings."
        }
    }

    fun requireString(request: CallToolRequest, name: String): String =
        optString(name, request.arguments) ?: throw IllegalArgumentException("Missing required parameter: $name")

    fun requireInt(request: CallToolRequest, name: String): Int =
        optInt(name, request.arguments) ?: throw IllegalArgumentException("Missing required parameter: $name")

    fun optString(name: String, arguments: JsonObject?): String? =
        (arguments?.get(name) as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

    /** A number, or a string holding one. */
    fun optInt(name: String, arguments: JsonObject?): Int? =
        (arguments?.get(name) as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() }

    fun textResult(text: String): CallToolResult = CallToolResult(content = listOf(TextContent(text)))

    fun errorResult(code: String, message: String): CallToolResult = CallToolResult(
        content = listOf(TextContent(buildJsonObject { put("error", code); put("message", message) }.toString())),
        isError = true,
    )

    /** A stored change: its message and how the sync to the hooked app's file ended. */
    fun databaseSaveResult(result: SaveResult, message: String): CallToolResult = textResult(
        buildJsonObject {
            put("success", result.success)
            put("message", message)
            put("synced", result.synced)
            put("syncFailed", result.syncFailed)
            result.message?.let { put("syncMessage", it) }
        }.toString(),
    )
}
