package unnamed

import android.content.res.Configuration
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import kotlin.coroutines.Continuation

/**
 * Read handlers of the console's API, chosen by kind: 0 the overview, 1 the import preview, 2 and
 * 3 the custom and extension config lists, 4 the work mode, 5 setting the work mode. Each checks
 * the token first.
 */
class CoroutineStepper(
    private val repository: ConfigRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (RoutingContext) -> Unit {
    override suspend fun invoke(context: RoutingContext) {
        context.verifyHookToken(repository)
        val call = context.call
        when (kind) {
            0 -> call.respond(overview())
            1 -> call.respond(repository.previewImport(call.receive<WebConfigImportPreviewRequest>().content).second)
            // ?query= narrows the lists to configs whose app or package name holds it.
            2 -> call.respond(repository.listConfigs(call.request.queryParameters["query"].orEmpty()))
            3 -> call.respond(repository.listExtensionConfigs(call.request.queryParameters["query"].orEmpty()))
            4 -> call.respond(workModes())
            else -> {
                val request = call.receive<SetWorkModeRequest>()
                val mode = LoadMode.entries.firstOrNull { it.name.equals(request.mode, ignoreCase = true) }
                    ?: throw InvalidStateException(HttpStatusCode.BadRequest, "Unknown work mode: ${request.mode}")
                SettingsStore.updatePreferences(true) { this[SettingsStore.workModeKey] = mode.name }
                call.respond(workModes())
            }
        }
    }

    private suspend fun overview(): WebServerOverviewDto {
        val app = AppContextHolder.context
        val settings = SettingsStore.loadSettings()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val mode = UidModeS.modeFlow().first()
        val (custom, extension, records) = withContext(Dispatchers.IO) {
            val count = repository.recordDatabase.openHelper.readableDatabase.query("SELECT COUNT(*) FROM RecordEntity").use { it.moveToFirst(); it.getInt(0) }
            Triple(repository.dao.count(), repository.extensionDao.count(), count)
        }
        // FollowSystem follows the night mode of the device.
        val dark = when (settings.darkMode) {
            "Dark" -> true
            "Light" -> false
            else -> app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        val theme = if (dark) {
            WebThemeDto("#A8C7FA", "#1B1B1F", "#2B2B30", "#8E9099", "#E3E2E6", "#C4C6D0", "#7DD88A", "#F2C46B", "#FFB4AB")
        } else {
            WebThemeDto("#3A5BA9", "#FDFBFF", "#EFF0F7", "#74777F", "#1B1B1F", "#44474F", "#2E7D32", "#B26A00", "#BA1A1A")
        }
        return WebServerOverviewDto(
            app.applicationInfo.loadLabel(app.packageManager).toString(), info.versionName.orEmpty(),
            info.longVersionCode.toInt(), app.getString(mode.labelRes), mode.name, custom, extension, records,
            dark, settings.dynamicColor, theme, settings.webServerPasswordEnabled,
        )
    }

    /** The saved mode, and for each mode whether it can be used on this device now. */
    private suspend fun workModes(): WebWorkModeSnapshotDto {
        val shizuku = ShizukuFileManager.status.value
        val states = LoadMode.entries.associate { mode ->
            mode.name to when (mode) {
                LoadMode.Root ->
                    if (RootUtils.isRootAvailable()) WebWorkModeStateDto(true, "available") else WebWorkModeStateDto(false, "root_unavailable")
                LoadMode.Shizuku -> when {
                    shizuku.serviceAvailable -> WebWorkModeStateDto(true, "available")
                    shizuku.binderAvailable && !shizuku.permissionGranted -> WebWorkModeStateDto(false, "shizuku_permission_required")
                    else -> WebWorkModeStateDto(false, "shizuku_unavailable")
                }
                LoadMode.Normal -> WebWorkModeStateDto(true, "available")
            }
        }
        return WebWorkModeSnapshotDto(UidModeS.modeFlow().first().name, states)
    }
}
