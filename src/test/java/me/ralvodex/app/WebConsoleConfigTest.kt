package me.ralvodex.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigRepository
import unnamed.ExtensionConfigEntity

@RunWith(RobolectricTestRunner::class)
class WebConsoleConfigTest : WebConsoleBase() {
    @Test
    fun configImportedListedSwitchedHookedAndExported() {
        startConsole()
        token = "saved-token"
        val config = """{"appName":"Demo","packageName":"com.example.demo","configs":[{"hookMode":"Return","className":"a.B","methodName":"c"}]}"""
        val content = "{\"content\":" + org.json.JSONObject.quote(config)
        assertTrue(http("POST", "/api/configs/custom/import/preview", "$content}").second.contains("\"status\":\"NewConfig\""))
        assertTrue(http("POST", "/api/configs/custom/import", "$content,\"selections\":[]}").second.startsWith("{\"inserted\":1,"))
        val list = http("GET", "/api/configs/custom?query=demo").second
        val id = Regex("\"id\":(\\d+)").find(list)!!.groupValues[1]
        assertTrue(http("GET", "/api/configs/custom/$id").second.contains("\"title\":\"a.B#c\""))
        assertEquals(200, http("POST", "/api/configs/custom/$id/enabled", """{"enabled":false}""").first)
        assertTrue(http("GET", "/api/configs/custom").second.contains("\"enabled\":false"))
        assertEquals(200, http("POST", "/api/configs/custom/$id/hooks/add", """{"hookMode":"Break","className":"d.E","methodName":"f"}""").first)
        assertEquals(200, http("POST", "/api/configs/custom/$id/hooks", """[{"index":0,"enabled":false}]""").first)
        val hooks = http("GET", "/api/configs/custom/$id").second
        assertTrue(hooks, hooks.contains("\"index\":0,\"enabled\":false") && hooks.contains("\"index\":1,\"enabled\":true,\"hookMode\":\"Break\""))
        assertEquals(400, http("POST", "/api/configs/custom/$id/hooks", """[{"index":5,"enabled":false}]""").first)
        assertEquals(404, http("GET", "/api/configs/custom/999").first)

        val export = http("POST", "/api/configs/custom/export", """{"selectedIds":[$id,$id]}""").second
        assertTrue(export, export.contains("\"methodName\":\"f\""))
        assertEquals(400, http("POST", "/api/configs/custom/export", """{"selectedIds":[]}""").first)
        // No root here: the saved work mode (Root) cannot launch, and says so.
        assertTrue(http("POST", "/api/configs/custom/$id/action", """{"action":" Launch "}""").second.startsWith("{\"success\":false"))

        val ext = runBlocking { ConfigRepository(app).saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.example.demo", config = "{}")) }
        assertTrue(http("GET", "/api/configs/extension").second.contains("\"id\":${ext.id},"))
        assertEquals(200, http("POST", "/api/configs/extension/${ext.id}/enabled", """{"enabled":false}""").first)
        assertEquals(200, http("POST", "/api/configs/extension/${ext.id}/config", """{"exit":{"enabled":true}}""").first)
        val detail = http("GET", "/api/configs/extension/${ext.id}").second
        assertTrue(detail, detail.contains("\"enabled\":false,\"features\":[\"exit\"]"))
    }
}
