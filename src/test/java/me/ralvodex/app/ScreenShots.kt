package me.ralvodex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigRepository
import unnamed.ExtensionConfigEntity

/**
 * Not part of the normal run (the name matches no test pattern): `mvn -q test -Dtest=ScreenShots`
 * launches MainActivity, visits each tab and writes target/screens/<route>.png, then the extension
 * editor of a saved config (extension_config.png); writeRouteScreens opens backup_restore and about
 * (backup_restore.png, about.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenShots {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun writeScreens() {
        val dir = File("target/screens").apply { mkdirs() }
        listOf("home" to "Home", "extension" to "Extension", "record" to "Records", "settings" to "Settings").forEach { (route, label) ->
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            val file = File(dir, "$route.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
        // The extension editor, on a config saved for an app.
        runBlocking { ConfigRepository(ApplicationProvider.getApplicationContext()).saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.demo.app", config = "")) }
        compose.onNodeWithText("Extension").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Demo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Demo").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isNotEmpty() }
        val file = File(dir, "extension_config.png")
        file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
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
}
