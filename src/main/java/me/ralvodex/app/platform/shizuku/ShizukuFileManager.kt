package me.ralvodex.app.platform.shizuku

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rikka.shizuku.Shizuku
import unnamed.AppContextHolder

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

    @Volatile
    private var binding = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
            binding = false
            fileService = IFileService.Stub.asInterface(binder)
            refreshState()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            binding = false
            fileService = null
            refreshState()
        }
    }

    /** The file service, or null until Shizuku has started and bound it (asked for here). */
    fun getService(): IFileService? {
        fileService?.let { return it }
        if (status.value.permissionGranted) bind()
        return fileService
    }

    /** Asks Shizuku to start [FileService] in its own process; the connection gets its binder. */
    private fun bind() {
        if (binding) return
        binding = true
        val args = Shizuku.UserServiceArgs(ComponentName(AppContextHolder.context.packageName, FileService::class.java.name))
            .daemon(false)
            .processNameSuffix("file_service")
            .version(1)
        runCatching { Shizuku.bindUserService(args, connection) }.onFailure { binding = false }
    }

    /** Follows the Shizuku binder from now on; the sticky listener reports one already there. */
    fun init() {
        Shizuku.addBinderReceivedListenerSticky { refreshState() }
        Shizuku.addBinderDeadListener {
            fileService = null
            binding = false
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
        if (permissionGranted && fileService == null) bind()
    }
}
