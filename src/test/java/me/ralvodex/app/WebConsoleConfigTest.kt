package me.ralvodex.app

import android.content.Intent
import android.os.Looper
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.core.database.RecordDatabase
import me.ralvodex.app.web.WebServerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRepository
import unnamed.ConfigResource
import unnamed.NetworkUrlResolver
import unnamed.RecordEntity
import unnamed.SettingsStore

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
    }
}
