package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State

import me.ralvodex.app.platform.shizuku.ShizukuFileManager

class ShizukuStatusObserver(
    private val configState: State<LoadMode>,
    private val statusState: State<ShizukuFileManager.Status>
) {
    /**
     * Reads the mode and the status once, then publishes the checkPermission result, which may be
     * null, to the sink.
     */
    suspend operator fun invoke(stateSink: ProduceStateScope<Availability?>) {
        val mode = configState.value
        val status = statusState.value
        stateSink.value = checkPermission(mode, status)
    }
}
