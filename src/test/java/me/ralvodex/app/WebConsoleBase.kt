package me.ralvodex.app

import android.content.Intent
import android.os.Looper
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.web.WebServerService
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkUrlResolver
import unnamed.SettingsStore

/**
 * Starts the app with the web console enabled in the saved settings and talks to it over HTTP on
 * 127.0.0.1. The server lives in statics: each test class runs in its own JVM.
 */
abstract class WebConsoleBase {
    val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    var port = 0
    var token: String? = null
    lateinit var service: WebServerService

    /** The server lives in statics: each test starts its own. */
    @After
    fun stopServer() {
        val stopping = thread { NetworkUrlResolver.stop() }
        await("stopped") { !stopping.isAlive }
    }

    fun freePort(): Int = (20001..60000).shuffled().first { p -> runCatching { ServerSocket(p).close() }.isSuccess }

    fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what ${NetworkUrlResolver.stateFlow.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Status code and body of one request to the console on 127.0.0.1. */
    fun http(method: String, path: String, body: String? = null, p: Int = port): Pair<Int, String> {
        val c = URL("http://127.0.0.1:$p$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.readTimeout = 15_000
        token?.let { c.setRequestProperty("X-RalvoDex-Token", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to (stream?.use { it.readBytes().decodeToString() } ?: "")
    }

    /** Saves the console as enabled on a free port, restarts the app and runs the service it starts. */
    fun startConsole() {
        port = freePort()
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.webServerEnabledKey] = true
                this[SettingsStore.webServerPortKey] = port
                this[SettingsStore.webServerPasswordHashKey] = "saved-token"
            }
        }
        app.onCreate()
        var started: Intent? = null
        await("WEB_SERVER_START") { started = shadowOf(app).nextStartedService; started != null }
        service = Robolectric.buildService(WebServerService::class.java, started).create().startCommand(0, 1).get()
        await("server up") { NetworkUrlResolver.stateFlow.value.isRunning }
    }

    fun command(action: String, extras: Intent.() -> Unit = {}) {
        val intent = Intent("me.ralvodex.app.action.$action").setClassName(app, WebServerService::class.java.name).apply(extras)
        Robolectric.buildService(WebServerService::class.java, intent).create().startCommand(0, 1)
    }

    fun refused(p: Int) = runCatching { http("GET", "/api/health", p = p) }.exceptionOrNull() is ConnectException

}
