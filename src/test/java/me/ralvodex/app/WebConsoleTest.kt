package me.ralvodex.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkUrlResolver
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class WebConsoleTest : WebConsoleBase() {
    @Test
    fun consoleServesOnSavedPortThenMovesAndStops() {
        startConsole()
        // In the foreground on the "web_server" channel, with a Stop action that sends STOP.
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("web_server", notification.channelId)
        val stop = notification.actions.single()
        assertEquals("Stop", stop.title)
        assertEquals("me.ralvodex.app.action.WEB_SERVER_STOP", shadowOf(stop.actionIntent).savedIntent.action)
        val (code, health) = http("GET", "/api/health")
        assertEquals(200, code)
        assertTrue(health, health.contains("\"port\":$port"))
        val page = http("GET", "/")
        assertEquals(200, page.first)
        assertTrue(page.second.contains("/auth/login"))
        assertEquals(200, http("GET", "/favicon.svg").first)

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
