package me.ralvodex.app

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.web.WebServerService
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRepository
import unnamed.NetworkUrlResolver
import unnamed.SettingsStore
import unnamed.tokenDigest

/**
 * Not a test: the README's serve command. Saves the web console as enabled on 127.0.0.1 and the
 * port given as -Dwebconsole.port (and the token given as -Dwebconsole.token, saved as its SHA-256 with the password check
 * on; -Dwebconsole.mcp=true switches MCP on with config write and destructive actions), starts the app, hands the START it sends to WebServerService,
 * prints the URL and token, and keeps serving until the process is stopped. Skipped without the
 * port, so plain test runs pass over it.
 */
@RunWith(RobolectricTestRunner::class)
class WebConsoleServe {
    @Test
    fun serve() {
        val port = System.getProperty("webconsole.port")?.toIntOrNull()
        assumeTrue(port != null)
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.webServerEnabledKey] = true
                this[SettingsStore.webServerPortKey] = port!!
                this[SettingsStore.webServerLocalhostOnlyKey] = true
                System.getProperty("webconsole.token")?.let { this[SettingsStore.webServerPasswordHashKey] = tokenDigest(it); this[SettingsStore.webServerPasswordEnabledKey] = true }
                if (System.getProperty("webconsole.mcp").toBoolean()) listOf(SettingsStore.mcpEnabledKey, SettingsStore.mcpAllowConfigWriteKey, SettingsStore.mcpAllowDestructiveKey).forEach { this[it] = true }
            }
        }
        app.onCreate()
        var start: Intent? = null
        while (start == null) {
            shadowOf(Looper.getMainLooper()).idle()
            start = shadowOf(app).nextStartedService
            Thread.sleep(20)
        }
        Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        var state = NetworkUrlResolver.stateFlow.value
        while (!state.isRunning && state.error == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = NetworkUrlResolver.stateFlow.value
        }
        val token = ConfigRepository(app).loadAll().webhookToken
        println("web console: ${state.localUrl}/  ${state.error ?: "serving until stopped (Ctrl-C)"}\ntoken (X-RalvoDex-Token): $token")
        while (NetworkUrlResolver.stateFlow.value.let { it.isRunning || it.isLoading }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
