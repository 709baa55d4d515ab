package me.ralvodex.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.platform.shizuku.FileService
import me.ralvodex.app.platform.shizuku.IFileService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionResult
import unnamed.AppPackageUtils
import unnamed.R
import unnamed.RootUtils
import unnamed.SettingsStore
import unnamed.ShizukuAppController

@RunWith(RobolectricTestRunner::class)
class AppActionsTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val controller = ShizukuAppController(app)

    private fun install(pkg: String, launchable: Boolean) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true }
        })
        if (!launchable) return
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun mode(name: String) = runBlocking {
        SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = name }
    }

    private fun fails(res: Int, result: ActionResult) = assertEquals(ActionResult(false, app.getString(res)), result)

    @Test
    fun launchGoesThroughTheWorkModeAndTheScreensLaunchStartsTheActivity() {
        install("com.example.game", launchable = true)
        mode("Root")
        // No su here: the launch stops at the root check and starts nothing.
        fails(R.string.root_not_available, runBlocking { controller.launchApp("com.example.game") })
        mode("Normal")
        fails(R.string.system_mode_not_support_tip, runBlocking { controller.launchApp("com.example.game") })
        assertNull(shadowOf(app).nextStartedActivity)
        // The screens launch a resolved target with the app's own rights.
        AppPackageUtils.launchApp(app, "com.example.game")
        assertEquals(ComponentName("com.example.game", "com.example.game.Main"), shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun actionsReportWhatTheirModeLacks() {
        install("com.example.tool", launchable = false)
        mode("Root")
        fails(R.string.root_not_available, runBlocking { controller.forceStopApp("com.example.tool") })
        // Callers that skip the check run `am` in the plain main shell, where it fails.
        assertFalse(RootUtils.forceStop("com.example.tool"))
        // A relaunch needs the package and its launcher activity before any mode is asked.
        fails(R.string.t_state_not_installed, runBlocking { controller.reLaunchApp("com.example.absent") })
        fails(R.string.not_found_launcher_activity_tip, runBlocking { controller.reLaunchApp("com.example.tool") })
        // With a launcher activity the relaunch still needs what its mode runs through.
        install("com.example.game", launchable = true)
        fails(R.string.root_not_available, runBlocking { controller.reLaunchApp("com.example.game") })
        mode("Shizuku")
        fails(R.string.shizuku_not_available, runBlocking { controller.openAppInfo("com.example.tool") })
        fails(R.string.shizuku_not_available, runBlocking { controller.reLaunchApp("com.example.game") })
        mode("Normal")
        fails(R.string.force_stop_not_supported, runBlocking { controller.forceStopApp("com.example.tool") })
    }

    @Test
    fun fileServiceCopiesWritesAndDeletesThroughItsInterface() {
        val service = IFileService.Stub.asInterface(FileService())
        val dir = Files.createTempDirectory("fs").toFile()
        val source = dir.resolve("a.json")
        assertTrue(service.writeFile("{\"x\":1}", source.path))
        val copy = dir.resolve("sub/b.json")
        assertTrue(service.copyFile(source.path, copy.path))
        assertEquals("{\"x\":1}", copy.readText())
        assertFalse(service.copyFile(dir.resolve("none").path, copy.path))
        assertTrue(service.deleteFile(dir.resolve("sub").path))
        assertFalse(copy.exists())
        // No pm here, as in a process without shell rights: nothing is enabled.
        assertFalse(service.unfreezePackage("com.example.tool"))
        dir.deleteRecursively()
    }
}
