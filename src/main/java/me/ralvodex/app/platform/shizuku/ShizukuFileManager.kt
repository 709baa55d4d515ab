package me.ralvodex.app.platform.shizuku

import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rikka.shizuku.Shizuku

/**
 * Tracks the Shizuku server: whether its binder is alive, whether this app may use it, and the
 * file service bound through it.
 */
object ShizukuFileManager {
    data class Status(
        val binderAvailable: Boolean = false,
        val permissionGranted: Boolean = false,
        val serviceAvailable: Boolean = false,
    )

    private val mutableStatus = MutableStateFlow(Status())
    val status: StateFlow<Status> = mutableStatus

    @Volatile
    private var fileService: IFileService? = null

    fun getService(): IFileService? = fileService

    /** Follows the Shizuku binder from now on; the sticky listener reports one already there. */
    fun init() {
        Shizuku.addBinderReceivedListenerSticky { refreshState() }
        Shizuku.addBinderDeadListener {
            fileService = null
            refreshState()
        }
        Shizuku.addRequestPermissionResultListener { _, _ -> refreshState() }
        refreshState()
    }

    fun refreshState() {
        val binderAvailable = Shizuku.pingBinder()
        // Servers before v11 have no permission API, so they count as not granted.
        val permissionGranted = binderAvailable && !Shizuku.isPreV11() &&
            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
        mutableStatus.value = Status(binderAvailable, permissionGranted, permissionGranted && fileService != null)
    }
}
