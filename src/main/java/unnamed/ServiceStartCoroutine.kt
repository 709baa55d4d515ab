package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.ralvodex.app.web.WebServerService
import kotlin.coroutines.Continuation

/**
 * A start without an action (the system re-creating the sticky service): the saved port and
 * localhost setting are read and the server started with them, as a START would.
 */
class ServiceStartCoroutine(
    private val service: WebServerService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val settings = SettingsStore.loadSettings()
        return NetworkUrlResolver.scope.launch {
            ContextActionCoroutine(
                service.applicationContext, settings.webServerPort, settings.webServerLocalhostOnly, null, 1,
            ).invoke(this)
        }
    }
}
