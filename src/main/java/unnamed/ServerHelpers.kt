/*
 * Builds the pieces of an embedded Ktor web console: a shared JSON codec, a header-token check for
 * hook routes, asset reading, a CIO server on one host and port, and the status object returned
 * after a config save. createKtorApplication gathers a logging environment, a one-entry module
 * list and one connector into a server config, then wraps them in an EmbeddedServer that it
 * returns without starting.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.serverConfig
import io.ktor.server.cio.CIO
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.EngineConnectorBuilder
import io.ktor.server.engine.EngineConnectorConfig
import io.ktor.server.engine.applicationEnvironment
import io.ktor.server.routing.RoutingContext
import io.ktor.util.PlatformUtils
import io.ktor.util.logging.KtorSimpleLogger

/** Ktor's default watch path, the working directory (its own constant is internal). */
private val WORKING_DIRECTORY_PATH: String = java.io.File(".").canonicalPath

/**
 * Extra fields in incoming JSON are ignored instead of failing decoding, and fields left at their
 * default values are still written out.
 */
val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

suspend fun RoutingContext.verifyHookToken(configRepo: ConfigRepository) {
    // In debug mode the check returns at once, so every request passes without a token.
    if (configRepo.loadAllSuspend().isDebug) { return }
    val provided = call.request.headers["X-RalvoDex-Token"]
    val expected = withContext(Dispatchers.IO) { configRepo.loadAll().webhookToken }
    // A missing header reads as null and counts as a mismatch with any non-null stored token; the
    // exception carries a 401 status.
    if (provided != expected) {
        throw InvalidStateException(HttpStatusCode.Unauthorized, "Authentication required")
    }
}

fun AssetManager.readAsset(s: String): ByteArray {
    open(s).use { stream ->
        val buf = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, stream.available()))
        stream.copyTo(buf)
        return buf.toByteArray()
    }
}

fun createKtorApplication(port: Int, context: Context, host: String): EmbeddedServer<CIOApplicationEngine, CIOApplicationEngine.Configuration> {
    // Captures the Android context so the console module can use it; it is the only module added
    // below.
    val contextPlugin: suspend Application.() -> Unit = { webConsoleModule(context) }
    val watchPaths = Collections.singletonList(WORKING_DIRECTORY_PATH)

    val config = EngineConnectorBuilder()
    config.port = port
    config.host = host
    // Copies the single server config into a one-element connector array.
    val modules = Arrays.copyOf(arrayOf<EngineConnectorConfig>(config), 1)

    // the first result is not used
    KtorSimpleLogger("io.ktor.server.Application")
    val environment = applicationEnvironment {
        log = KtorSimpleLogger("io.ktor.server.Application")
    }

    val moduleList = ArrayList<suspend Application.() -> Unit>()
    // the returned list is not used
    Collections.singletonList(WORKING_DIRECTORY_PATH)
    val developmentMode = PlatformUtils.IS_DEVELOPMENT_MODE
    moduleList.add(contextPlugin)

    val ops = serverConfig(environment) {
        moduleList.forEach { module(it) }
        this.watchPaths = watchPaths
        this.developmentMode = developmentMode
        // No class reloading here: the modules run on the engine's own dispatchers.
        parentCoroutineContext = EmptyCoroutineContext
    }

    // The connector built above is attached here, so the server listens only on the given host and
    // port.
    return EmbeddedServer(ops, CIO) { connectors.addAll(modules) }
}

/** How a config write went, as the console's config routes answer it. */
@kotlinx.serialization.Serializable
data class WebSyncStateDto(
    val success: Boolean,
    val sync: String,
    val message: Boolean,
    val savedToClient: Boolean,
    val backupOnly: Boolean,
)

/**
 * syncFailed is checked first, so syncFailed=true gives "saved_database_only" even when synced is
 * true; synced alone gives "ok"; neither gives "saved_but_not_synced".
 */
fun SaveResult.toSyncState(): WebSyncStateDto {
    return WebSyncStateDto(
        success = success,
        sync = when {
            syncFailed -> "saved_database_only"
            synced -> "ok"
            else -> "saved_but_not_synced"
        },
        message = success,
        savedToClient = synced,
        backupOnly = syncFailed,
    )
}
