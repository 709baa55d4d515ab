package me.ralvodex.app

import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.core.database.RecordDatabase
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
class WebConsoleApiTest : WebConsoleBase() {
    @Test
    fun apiRefusesWrongTokenAndServesRecordsAndWorkMode() {
        startConsole()
        assertEquals(401, http("GET", "/api/overview").first)
        token = "wrong"
        assertEquals(401, http("GET", "/api/records").first)
        token = ConfigRepository(app).loadAll().webhookToken
        assertEquals("saved-token", token)
        assertEquals(200, http("POST", "/api/auth/login", """{"token":"$token"}""").first)
        assertTrue(http("GET", "/api/overview").second.contains("\"customConfigCount\":0"))

        val dao = RecordDatabase.getInstance(app).recordDao()
        thread { repeat(2) { dao.insert(RecordEntity(type = ConfigResource.Clipboard, record = "{}", packageName = "com.example", time = "t$it")) } }.join()
        val list = http("GET", "/api/records").second
        assertTrue(list, list.startsWith("[{\"id\":2,"))
        http("POST", "/api/records/1/mark").let { assertTrue(it.toString(), it.second.contains("\"isMarked\":true")) }
        assertTrue(http("POST", "/api/records/1/read").second.contains("\"isRead\":true"))
        assertEquals(200, http("DELETE", "/api/records/2").first)
        assertEquals(404, http("POST", "/api/records/2/read").first)
        assertTrue(http("GET", "/api/records").second.contains("\"isMarked\":true,\"time\":\"t0\""))

        assertEquals(400, http("POST", "/api/settings/mode", """{"mode":"Turbo"}""").first)
        assertEquals(200, http("POST", "/api/settings/mode", """{"mode":"Normal"}""").first)
        assertTrue(http("GET", "/api/settings/mode").second.startsWith("{\"current\":\"Normal\""))

        // With the password on, the login takes the token whose SHA-256 is saved and answers the digest,
        // which the page then sends (index.html keeps the token the login answers).
        val digest = MessageDigest.getInstance("SHA-256").digest("pw".toByteArray()).joinToString("") { "%02x".format(it) }
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.webServerPasswordEnabledKey] = true; this[SettingsStore.webServerPasswordHashKey] = digest } }
        assertEquals(401, http("POST", "/api/auth/login", """{"token":"$digest"}""").first)
        token = http("POST", "/api/auth/login", """{"token":"pw"}""").second.substringAfter("\"token\":\"").substringBefore('"')
        assertEquals(digest, token)
        assertEquals(200, http("GET", "/api/overview").first)
    }
}
