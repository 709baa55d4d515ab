package me.ralvodex.app

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import java.io.File
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Not part of the normal run (the name matches no test pattern): `mvn -q test -Dtest=ScreenShots`
 * launches MainActivity, visits each tab and writes target/screens/<route>.png.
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
            shot(dir, route)
        }
        // The config editor: a new config from the home tab's add button, with the rule editor open.
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Add config").performClick()
        compose.waitForIdle()
        shot(dir, "config")
        compose.onNodeWithTag("add_rule").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        File(dir, "config_rule.png").outputStream().use { compose.onNode(isDialog()).captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote config_rule.png")
    }

    private fun shot(dir: File, name: String) {
        val file = File(dir, "$name.png")
        file.outputStream().use { compose.onAllNodes(isRoot())[0].captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
    }
}
