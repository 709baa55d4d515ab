package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/**
 * The launch target of a package: [info] as read from the package manager, or on failure the
 * string resource that says why.
 */
data class LaunchResult(val success: Boolean, val messageRes: Int?, val info: AppRuntimeInfo?)

/**
 * Reads the package afresh; a frozen one (disabled or suspended) is enabled through the work
 * mode and read once more. With [needActivity] a launcher activity is required.
 */
suspend fun sendWithRetry(context: Context, packageName: String, mode: LoadMode, needActivity: Boolean): LaunchResult =
    withContext(Dispatchers.IO) {
        var info = AppPackageUtils.loadAppInfo(context, packageName)
        if (!info.isInstalled) return@withContext LaunchResult(false, R.string.t_state_not_installed, info)
        if (info.isFrozen()) {
            val enabled = when (mode) {
                LoadMode.Root -> RootUtils.isRootAvailable() && RootUtils.unfreeze(packageName)
                LoadMode.Shizuku -> ShizukuFileManager.getService()?.unfreezePackage(packageName) ?: false
                LoadMode.Normal -> false
            }
            if (enabled) info = AppPackageUtils.loadAppInfo(context, packageName)
            if (info.isFrozen()) return@withContext LaunchResult(false, R.string.t_state_disabled, info)
        }
        if (needActivity && info.activityName == null) {
            return@withContext LaunchResult(false, R.string.not_found_launcher_activity_tip, info)
        }
        LaunchResult(true, null, info)
    }
