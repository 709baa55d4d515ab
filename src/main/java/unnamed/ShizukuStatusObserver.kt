package unnamed

import me.ralvodex.app.platform.shizuku.ShizukuFileManager

class ShizukuStatusObserver(
    private val configState: ValueState<LoadMode>,
    private val statusState: ValueState<ShizukuFileManager.Status>
) {
    /**
     * Reads the mode and the status once, then publishes the checkPermission result, which may be
     * null, to the sink.
     */
    suspend operator fun invoke(stateSink: ProducedState<PermissionState?>) {
        val mode = configState.value
        val status = statusState.value
        stateSink.value = checkPermission(mode, status)
    }
}
