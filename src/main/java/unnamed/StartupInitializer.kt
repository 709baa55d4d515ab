package unnamed

import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

/**
 * Work started once per process after the application is set up: the web console comes back up
 * when the user left it enabled.
 */
class StartupInitializer private constructor() {
    companion object {
        @JvmField
        val instance = StartupInitializer()
    }

    fun start() {
        AppScopeHolder.scope.launch {
            val settings = SettingsStore.loadSettings()
            if (settings.webServerEnabled) {
                val context = AppContextHolder.context
                val intent = Intent().setClassName(context, "me.ralvodex.app.web.WebServerService")
                    .setAction("me.ralvodex.app.action.WEB_SERVER_START")
                    .putExtra("port", settings.webServerPort)
                    .putExtra("localhost_only", settings.webServerLocalhostOnly)
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }
}
