package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * Whether the work mode can act now, as PermissionSettingsKt.checkPermission answers it: Root is
 * asked of the main shell, off the caller's thread; Shizuku reports only its first failing step
 * (binder, then permission, then service). This is the Kotlin callers' suspend form of it.
 */
suspend fun checkPermission(mode: LoadMode, permission: ShizukuFileManager.Status): Availability =
    suspendCoroutineUninterceptedOrReturn { PermissionSettingsKt.checkPermission(mode, permission, it) }
