/*
 * Shared helpers for an embedded server: a JSON codec, a webhook token check, asset reading,
 * server assembly and mapping of save results to a response. createKtorApplication puts port and
 * host into a module config, builds an application loader from a loaded service config, adds the
 * context plugin as the only module and picks a dispatcher before wrapping it all in an
 * EmbeddedServer. The functions share no state.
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

/**
 * Unknown keys are skipped when decoding, and properties equal to their defaults are still written
 * when encoding.
 */
val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

/**
 * Debug configuration skips the check; otherwise a missing header gives null, which fails against
 * any non-null stored token and raises ApiException.
 */
suspend fun HttpRequestContext.verifyHookToken(configRepo: ConfigRepository) {
    if (configRepo.loadAllSuspend().isDebug) { return }
    val provided = call.request.headers["X-RalvoDex-Token"]
    val expected = withContext(Dispatchers.IO) { configRepo.loadAll().webhookToken }
    if (provided != expected) {
        throw ApiException(ErrorCode.error, "Authentication required")
    }
}

fun AssetManager.readAsset(s: String): ByteArray {
    open(s).use { stream ->
        val buf = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, stream.available()))
        stream.copyTo(buf)
        return buf.toByteArray()
    }
}

fun createKtorApplication(port: Int, context: Context, host: String): EmbeddedServer {
    val contextPlugin = ContextPlugin(context, null)
    val watchPaths = Collections.singletonList(WorkingDirectory.path)

    val config = ServerConfig()
    config.port = port
    config.host = host
    val modules = Arrays.copyOf(arrayOf<ModuleConfig>(config), 1)

    val classLoader = SharedDefaults::class.java.classLoader
    // the first result is not used
    loadServiceConfig("io.ktor.server.Application")
    val registry = ServiceRegistry(2)
    val environment = ApplicationLoader(
        classLoader,
        loadServiceConfig("io.ktor.server.Application"),
        registry,
    )

    val moduleList = ArrayList<Any>()
    // the returned list is not used
    Collections.singletonList(WorkingDirectory.path)
    val developmentMode = BuildFlags.developmentMode
    moduleList.add(contextPlugin)

    val ops = ApplicationOptions()
    ops.environment = environment
    ops.modules = moduleList.toList()
    ops.hook = watchPaths
    ops.traceReloadLogs = developmentMode
    // with development mode and watched paths the platform dispatcher is added
    val dispatcher = if (ops.traceReloadLogs && ops.hook.isNotEmpty()) {
        DefaultDispatcher.plus(PlatformDispatcher)
    } else {
        DefaultDispatcher
    }
    ops.dispatcher = dispatcher

    return EmbeddedServer(ops, ModuleInitializer(29, modules))
}

/**
 * backupOnlySynced is checked first, so with it and savedToHub both true the sync value is
 * "saved_database_only"; only savedToHub alone gives "ok".
 */
fun ApiResult.toSyncState(): ConfigResponse {
    return ConfigResponse(
        success = success,
        sync = when {
            backupOnlySynced -> "saved_database_only"
            savedToHub -> "ok"
            else -> "saved_but_not_synced"
        },
        message = success,
        savedToClient = savedToHub,
        backupOnly = backupOnlySynced,
    )
}
