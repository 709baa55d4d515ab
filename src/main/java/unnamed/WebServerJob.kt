package unnamed

import android.app.NotificationManager
import android.app.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import me.ralvodex.app.R
import me.ralvodex.app.web.WebServerService
import kotlin.coroutines.Continuation

/**
 * The service's server job: follows NetworkUrlResolver.state for the life of the service. While
 * the server runs, the notification shows the URL to open (the LAN one when there is one); once a
 * server that was up or starting has stopped, the service leaves the foreground and stops itself.
 */
class WebServerJob(
    private val service: WebServerService,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var active = false
        val notifications = service.getSystemService(NotificationManager::class.java)
        NetworkUrlResolver.state.collect { state ->
            if (state.isRunning || state.isLoading) {
                active = true
                val text = state.lanUrl ?: state.localUrl
                    ?: service.getString(R.string.web_server_notification_text_no_interface)
                // 3001 is the service's foreground notification id: this replaces its text.
                service.buildNotification(text)?.let { notifications?.notify(3001, it) }
            } else if (active) {
                // A restart stops before it starts again, under the mutex: the state read once the
                // mutex is free tells a finished stop from a restart in progress.
                val stopped = NetworkUrlResolver.mutex.withLock { NetworkUrlResolver.state.value }
                if (!stopped.isRunning && !stopped.isLoading) {
                    active = false
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                }
            }
        }
        return Unit
    }
}
