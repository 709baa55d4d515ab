package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * Whether the work mode can act now. Root is asked of the main shell, off the caller's thread;
 * Shizuku reports only its first failing step (binder, then permission, then service).
 */
suspend fun checkPermission(mode: LoadMode, permission: ShizukuFileManager.Status): Availability = when (mode) {
    LoadMode.Root -> withContext(Dispatchers.IO) {
        if (RootUtils.isRootAvailable()) Availability() else Availability(false, R.string.root_not_available)
    }
    LoadMode.Shizuku -> when {
        !permission.binderAvailable -> Availability(false, R.string.shizuku_binder_unavailable)
        !permission.permissionGranted -> Availability(false, R.string.shizuku_permission_denied)
        !permission.serviceAvailable -> Availability(false, R.string.shizuku_service_unavailable)
        else -> Availability()
    }
    LoadMode.Normal -> Availability(false, R.string.system_mode_not_support_tip)
}
