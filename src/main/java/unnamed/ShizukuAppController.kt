/*
 * Performs app actions (launch, force stop, open app info, relaunch) through whichever mode
 * UidModeS emits first, and also serves as an EmojiCompat metadata loader. In Root mode each
 * action checks RootUtils.isRootAvailable before running a shell command or RootUtils helper. In
 * Shizuku mode it refreshes ShizukuFileManager state and calls its service. In Normal mode it
 * refuses. Every outcome is an ActionResult whose message is resolved through the held context.
 */
package unnamed

import android.content.Context
import android.os.Process
import androidx.emoji2.text.EmojiCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ShizukuAppController : EmojiCompat.MetadataRepoLoader {

    /**
     * This is the application context with the one-argument constructor and the caller's own
     * context with the two-argument one, whose flag is never read.
     */
    @JvmField
    val context: Context

    constructor(context: Context) {
        this.context = context.applicationContext
    }

    // Keeps the given context instead of its application context.
    constructor(context: Context, useGivenContext: Boolean) {
        this.context = context
    }

    // Runs the load on a single background thread that stops when idle.
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        // Core size 0, at most 1 thread and an unbounded deque: tasks queue and run one at a time,
        // and the thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
            ThreadFactory { Thread(it, "EmojiCompatInitializer").apply { priority = Process.THREAD_PRIORITY_BACKGROUND } }
        )
        executor.allowCoreThreadTimeOut(true)
        // load returns at once, and LoadTask receives this loader, the callback and the executor
        // itself.
        executor.execute(LoadTask(this, callback, executor, 2))
    }

    suspend fun launchApp(packageName: String): ActionResult {
        // Only the current mode value is taken, so a later change does not affect an action
        // already running.
        val mode = UidModeS.modeFlow().first()
        // This runs before the mode is checked, so its failure is reported even in Normal mode.
        val launchResult = sendWithRetry(context, packageName, mode, false)
        if (!launchResult.success) {
            val msg = launchResult.messageRes?.let { context.getString(it) }
                ?: context.getString(R.string.can_not_launch_app)
            return ActionResult(false, msg)
        }

        when (mode) {
            LoadMode.Root -> {
                if (!RootUtils.isRootAvailable()) return ActionResult(false, context.getString(R.string.root_not_available))
                // Single quotes become '\'' so the name stays one shell argument; for example a'b
                // is sent as 'a'\''b'.
                val launchCmd = "monkey -p '${packageName.replace("'", "'\\''")}' -c android.intent.category.LAUNCHER 1"
                ShellCommand.of(launchCmd).exec()
            }
            LoadMode.Shizuku -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ActionResult(false, context.getString(R.string.shizuku_not_available))
                service.launchApp(packageName)
            }
            LoadMode.Normal -> return ActionResult(false, context.getString(R.string.system_mode_not_support_tip))
        }
        // Success only means the Root or Shizuku branch finished without returning early.
        return ActionResult(true, context.getString(R.string.shizuku_force_launch_app_success))
    }

    suspend fun forceStopApp(packageName: String): ActionResult {
        val mode = UidModeS.modeFlow().first()
        when (mode) {
            LoadMode.Root -> {
                if (!RootUtils.isRootAvailable()) return ActionResult(false, context.getString(R.string.root_not_available))
                RootUtils.forceStop(packageName)
            }
            LoadMode.Shizuku -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ActionResult(false, context.getString(R.string.shizuku_not_available))
                service.forceStopPackage(packageName)
            }
            LoadMode.Normal -> return ActionResult(false, context.getString(R.string.force_stop_not_supported))
        }
        return ActionResult(true, context.getString(R.string.shizuku_force_stop_success))
    }

    suspend fun openAppInfo(packageName: String): ActionResult {
        val mode = UidModeS.modeFlow().first()
        when (mode) {
            LoadMode.Root -> {
                if (!RootUtils.isRootAvailable()) return ActionResult(false, context.getString(R.string.root_not_available))
                // Same single-quote escaping as launchApp, applied inside the package: URI.
                val intent = "am start -a android.settings.APPLICATION_DETAILS_SETTINGS -d 'package:${packageName.replace("'", "'\\''")}'"
                ShellCommand.of(intent).exec()
            }
            LoadMode.Shizuku -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ActionResult(false, context.getString(R.string.shizuku_not_available))
                service.openAppInfo(packageName)
            }
            LoadMode.Normal -> return ActionResult(false, context.getString(R.string.system_mode_not_support_tip))
        }
        return ActionResult(true, context.getString(R.string.shizuku_open_app_info_success))
    }

    /**
     * Only writes the label into AppPackageUtils.labelCache on the IO dispatcher; no mode is read
     * and no ActionResult is returned.
     */
    suspend fun updateAppLabel(packageName: String, label: String): Unit = withContext(Dispatchers.IO) {
        AppPackageUtils.labelCache.put(packageName, label)
    }

    suspend fun reLaunchApp(packageName: String): ActionResult {
        val mode = UidModeS.modeFlow().first()
        val sendResult = sendWithRetry(context, packageName, mode, true)
        val activityName = sendResult.info?.activityName
        // A missing activity name counts as failure even when success is true, because both
        // restart paths need it.
        if (!sendResult.success || activityName == null) {
            val msg = sendResult.messageRes?.let { context.getString(it) }
                ?: context.getString(R.string.not_found_launcher_activity_tip)
            return ActionResult(false, msg)
        }
        when (mode) {
            LoadMode.Root -> {
                if (!RootUtils.isRootAvailable()) return ActionResult(false, context.getString(R.string.root_not_available))
                RootUtils.restartApp(packageName, activityName)
            }
            LoadMode.Shizuku -> {
                ShizukuFileManager.refreshState()
                val service = ShizukuFileManager.getService() ?: return ActionResult(false, context.getString(R.string.shizuku_not_available))
                service.reLaunchApp(packageName, activityName)
            }
            LoadMode.Normal -> return ActionResult(false, context.getString(R.string.restart_not_supported))
        }
        return ActionResult(true, context.getString(R.string.hook_restart_success))
    }
}
