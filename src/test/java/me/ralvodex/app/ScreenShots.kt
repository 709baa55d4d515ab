package me.ralvodex.app

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.net.Uri
import android.os.Process
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.core.database.RecordDatabase
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigRepository
import unnamed.ConfigResource
import unnamed.DEX_IMPORT_ROUTE
import unnamed.ExtensionConfigEntity
import unnamed.LoadMode
import unnamed.RecordEntity
import unnamed.SettingsStore

/**
 * Not part of the normal run (the name matches no test pattern): `mvn -q test -Dtest=ScreenShots`
 * launches MainActivity, visits each tab and the settings pages and writes target/screens/<route>.png,
 * then the record detail, the extension editor of a saved config (extension_config.png), the app
 * picker (app_list.png) and the dex browser (dex_import.png); writeRouteScreens opens backup_restore
 * and about (backup_restore.png, about.png); writeExtensionAppScreens the extension config's actions
 * screen and its sheet (extension_app.png, extension_app_sheet.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenShots {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun writeScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        val record = """{"type":"Web","url":"https://example.org/login","headers":{"X-Id":"7","Accept":"text/html"}}"""
        val dao = RecordDatabase.getInstance(compose.activity).recordDao()
        thread { dao.insert(RecordEntity(type = ConfigResource.Web, record = record, packageName = "com.example", time = "2026-12-18 10:01")) }.join()
        listOf("home" to "Home", "extension" to "Extension", "record" to "Records", "settings" to "Settings").forEach { (route, label) ->
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            val file = File(dir, "$route.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
        // The settings pages, opened from their rows on the settings tab.
        listOf("appearance_settings" to "Appearance", "web_server_settings" to "Web console").forEach { (route, row) ->
            compose.onNodeWithText(row).apply { runCatching { performScrollTo() } }.performClick()
            compose.waitForIdle()
            val file = File(dir, "$route.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
            compose.onNodeWithText("Back").performClick()
            compose.waitForIdle()
        }
        // The record detail (no route of its own: it stands in for the records list), both tabs.
        compose.onNodeWithText("Records").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("example.org", true).fetchSemanticsNodes().isNotEmpty() }
        listOf(Triple("record_detail", "example.org", "url"), Triple("record_detail_json", "Json", "Search")).forEach { (name, label, shown) ->
            compose.onAllNodesWithText(label, true)[0].performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
            val file = File(dir, "$name.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
        // The extension editor, on a config saved for an app.
        runBlocking { ConfigRepository(ApplicationProvider.getApplicationContext()).saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.demo.app", config = "")) }
        compose.onNodeWithText("Extension").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Demo").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Demo")[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isNotEmpty() }
        val file = File(dir, "extension_config.png")
        file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")

        // The routes that no tab shows: the app picker (one installed app) and the dex browser.
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"; versionName = "2.1"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
        })
        val nav = navController(compose.activity)
        listOf("app_list", DEX_IMPORT_ROUTE).forEach { route ->
            compose.runOnIdle { nav.navigate(route) }
            compose.waitUntil(30_000) { compose.waitForIdle(); nav.currentDestination?.route == route }
            if (route == DEX_IMPORT_ROUTE) {
                // The browser with a dex made by dexlib2's writer, its class opened.
                compose.onNodeWithText("Choose").performClick()
                val request = shadowOf(compose.activity).nextStartedActivityForResult
                shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(makeDex(compose.activity.cacheDir))))
                compose.waitUntil(30_000) { compose.onAllNodesWithText("com.example.demo").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("com.example.demo").performClick()
                compose.onNodeWithText("Greeter").performClick()
                compose.waitForIdle()
            }
            File(dir, "$route.png").outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote ${File(dir, "$route.png")}")
        }
    }

    /** Routes that no tab reaches, each opened in its own MainActivity (launchAt) and drawn from its content view. */
    @Test
    fun writeRouteScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        listOf("backup_restore", "about").forEach { route ->
            val content = launchAt(route).findViewById<View>(android.R.id.content)!!
            compose.waitForIdle()
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(bitmap))
            val file = File(dir, "$route.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
    }

    /** Home's undo snackbar (home_undo.png), then the config editor: a new config from the home tab's add button, then its rule dialog. */
    @Test
    fun writeConfigEditorScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        // Home after deleting the sample config: the snackbar with Undo above the add button.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("More")[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Undo").fetchSemanticsNodes().isNotEmpty() }
        File(dir, "home_undo.png").outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("Add config").performClick()
        compose.waitForIdle()
        File(dir, "config.png").outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithTag("add_rule").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        File(dir, "config_rule.png").outputStream().use { compose.onNode(isDialog()).captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The actions sheet for an installed app in Normal mode with all-files access: Apply's title and summary.
        compose.onNodeWithText("Cancel").performClick()
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name } }
        shadowOf(compose.activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), compose.activity.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "p.target"; applicationInfo = ApplicationInfo().apply { packageName = "p.target"; nonLocalizedLabel = "Target" }
        })
        compose.onAllNodesWithText("No app chosen")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Target").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Target").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Actions").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Actions").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Write the config into the app's data").fetchSemanticsNodes().isNotEmpty() }
        File(dir, "config_actions.png").outputStream().use { compose.onAllNodes(isDialog())[0].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/screens/home_undo.png, config.png, config_rule.png, config_actions.png")
    }

    /** The extension config's actions screen (extension_app.png) and its action sheet (extension_app_sheet.png). */
    @Test
    fun writeExtensionAppScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        runBlocking { ConfigRepository(ApplicationProvider.getApplicationContext()).saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.demo.app", config = "")) }
        compose.onNodeWithText("Extension").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Apply…").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Apply…")[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Hot-fix dex folder").fetchSemanticsNodes().isNotEmpty() }
        File(dir, "extension_app.png").outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("Actions").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Launch").fetchSemanticsNodes().isNotEmpty() }
        File(dir, "extension_app_sheet.png").outputStream().use { compose.onAllNodes(isDialog())[0].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/screens/extension_app.png, extension_app_sheet.png")
    }
}
