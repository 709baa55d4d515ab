package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * Server start, restart and stop, run on NetworkUrlResolver.scope under its mutex so that two
 * requests never start or stop the engine at once: kind 1 starts (a server already up is left as
 * it is), kind 0 restarts on the given port (a stop is CoroutineTask3 kind 10).
 */
class ContextActionCoroutine(
    private val context: Context?,
    private val port: Int,
    private val localhostOnly: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = NetworkUrlResolver.mutex.withLock {
        when (kind) {
            1 -> if (NetworkUrlResolver.connection == null) {
                NetworkUrlResolver.INSTANCE.start(context!!, port, localhostOnly)
            }
            0 -> {
                NetworkUrlResolver.stop()
                NetworkUrlResolver.INSTANCE.start(context!!, port, localhostOnly)
            }
        }
        Unit
    }
}
