/*
 * Performs app actions (launch, force stop, open app info and relaunch) through the privilege mode
 * the mode flow reports. Each action reads one mode value. ROOT mode uses shell commands or
 * RootUtils, SHIZUKU mode uses the Shizuku service, and SYSTEM mode refuses. Every outcome is a
 * ConfigResponse with a success flag and a localized message. Launch and relaunch first call
 * sendWithRetry and stop with its message if it fails.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ShizukuAppController : RepoLoader {

    @JvmField
    val context: Context

    constructor(context: Context) {
        // The application context lives for the whole process, so holding it does not keep a
        // shorter-lived context alive.
        this.context = context.applicationContext
    }

    // Keeps the given context instead of its application context.
    constructor(context: Context, useGivenContext: Boolean) {
        this.context = context
    }

    // Runs the load on a single background thread that stops when idle.
    override fun load(callback: LoadCallback) {
        // With zero core threads, a maximum of one thread and an unbounded queue, queued tasks run
        // one at a time, and the thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
            NamedThreadFactory("EmojiCompatInitializer")
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, callback, executor, 2))
    }

    suspend fun launchApp(packageName: String): ConfigResponse {
        // first() takes the current mode, suspending until the flow emits, so the whole call uses
        // that single value.
        val mode = UidModeS.modeFlow().first()
        val launchResult = sendWithRetry(context, packageName, mode, false)
        // The mode-specific launch runs only when sendWithRetry succeeds. Otherwise its
        // messageRes, or the generic can't-launch string, becomes the failure text.
        if (!launchResult.success) {
            val msg = launchResult.messageRes?.let { context.getString(it) }
                ?: context.getString(R.string.can_not_launch_app)
            return ConfigResponse(false, msg)
        }

        when (mode) {
            UidMode.ROOT -> {
                if (!RootUtils.isRootAvailable()) return ConfigResponse(false, context.getString(R.string.root_not_available))
                // Each single quote becomes '\'' so the name stays one shell word: a'b becomes
                // 'a'\''b'. monkey then sends one event to the package's LAUNCHER activity.
                val launchCmd = "monkey -p '${packageName.replace("'", "'\\''")}' -c android.intent.category.LAUNCHER 1"
                ShellCommand.of(launchCmd).exec()
            }
            UidMode.SHIZUKU -> {
                // State is refreshed before asking for the service, and a null service returns
                // shizuku_not_available.
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ConfigResponse(false, context.getString(R.string.shizuku_not_available))
                service.launchApp(packageName)
            }
            UidMode.SYSTEM -> return ConfigResponse(false, context.getString(R.string.system_mode_not_support_tip))
        }
        return ConfigResponse(true, context.getString(R.string.shizuku_force_launch_app_success))
    }

    suspend fun forceStopApp(packageName: String): ConfigResponse {
        val mode = UidModeS.modeFlow().first()
        // Same mode dispatch as launchApp, but with no sendWithRetry step first.
        when (mode) {
            UidMode.ROOT -> {
                if (!RootUtils.isRootAvailable()) return ConfigResponse(false, context.getString(R.string.root_not_available))
                RootUtils.forceStop(packageName)
            }
            UidMode.SHIZUKU -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ConfigResponse(false, context.getString(R.string.shizuku_not_available))
                service.forceStopPackage(packageName)
            }
            UidMode.SYSTEM -> return ConfigResponse(false, context.getString(R.string.force_stop_not_supported))
        }
        return ConfigResponse(true, context.getString(R.string.shizuku_force_stop_success))
    }

    suspend fun openAppInfo(packageName: String): ConfigResponse {
        val mode = UidModeS.modeFlow().first()
        when (mode) {
            UidMode.ROOT -> {
                if (!RootUtils.isRootAvailable()) return ConfigResponse(false, context.getString(R.string.root_not_available))
                // Opens the system application-details screen for the package, using the same
                // quote escaping.
                val intent = "am start -a android.settings.APPLICATION_DETAILS_SETTINGS -d 'package:${packageName.replace("'", "'\\''")}'"
                ShellCommand.of(intent).exec()
            }
            UidMode.SHIZUKU -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ConfigResponse(false, context.getString(R.string.shizuku_not_available))
                service.openAppInfo(packageName)
            }
            UidMode.SYSTEM -> return ConfigResponse(false, context.getString(R.string.system_mode_not_support_tip))
        }
        return ConfigResponse(true, context.getString(R.string.shizuku_open_app_info_success))
    }

    suspend fun updateAppLabel(packageName: String, label: String): Unit = withContext(Dispatchers.IO) {
        // The cache write runs on the IO dispatcher, and the caller resumes once put returns.
        appLabelCache.put(packageName, label)
    }

    suspend fun reLaunchApp(packageName: String): ConfigResponse {
        val mode = UidModeS.modeFlow().first()
        val sendResult = sendWithRetry(context, packageName, mode, true)
        val activityName = sendResult.info?.activityName
        // With the true flag, the result must carry both success and an activityName; if either is
        // missing, the call fails with messageRes or the launcher-not-found tip.
        if (!sendResult.success || activityName == null) {
            val msg = sendResult.messageRes?.let { context.getString(it) }
                ?: context.getString(R.string.not_found_launcher_activity_tip)
            return ConfigResponse(false, msg)
        }
        when (mode) {
            UidMode.ROOT -> RootUtils.restartApp(packageName, activityName)
            UidMode.SHIZUKU -> {
                val service = ShizukuFileManager.getService()
                service?.reLaunchApp(packageName, activityName)
            }
            UidMode.SYSTEM -> return ConfigResponse(false, context.getString(R.string.restart_not_supported))
        }
        return ConfigResponse(true, context.getString(R.string.hook_restart_success))
    }
}
