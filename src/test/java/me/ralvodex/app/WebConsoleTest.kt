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
class WebConsoleTest : WebConsoleBase() {
    @Test
    fun consoleServesOnSavedPortThenMovesAndStops() {
        startConsole()
        val (code, health) = http("GET", "/api/health")
        assertEquals(200, code)
        assertTrue(health, health.contains("\"port\":$port"))
        val page = http("GET", "/")
        assertEquals(200, page.first)
        assertTrue(page.second.contains("/auth/login"))

        val old = port
        port = freePort()
        command("WEB_SERVER_RESTART") { putExtra("port", port) }
        await("moved") { NetworkUrlResolver.stateFlow.value.let { it.isRunning && it.port == port } }
        assertTrue(refused(old))
        assertEquals(200, http("GET", "/api/health").first)

        command("WEB_SERVER_STOP")
        await("stopped") { NetworkUrlResolver.stateFlow.value.let { !it.isRunning && !it.isLoading } }
        assertTrue(refused(port))
        // Stopped from its notification, the console stays off at the next start.
        assertEquals(false, runBlocking { SettingsStore.loadSettings().webServerEnabled })
    }
}
