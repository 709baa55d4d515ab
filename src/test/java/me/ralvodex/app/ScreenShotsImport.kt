package me.ralvodex.app

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigRepository
import unnamed.HookAppConfig

/**
 * Not part of the normal run, beside [ScreenShots]: launches MainActivity once (home saves its
 * samples), then launches it with a SEND of config text and writes target/screens/config_import.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenShotsImport {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun writeImportScreen() {
        val app = RuntimeEnvironment.getApplication()
        val repository = ConfigRepository(app)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(30_000) { runBlocking { repository.exportConfigs() }.isNotEmpty() }
        }
        // The stored configs (the home samples) shared with one of them changed: one item already
        // saved, one that differs from the app's saved config (with the choice).
        val configs = runBlocking { repository.exportConfigs() }.let { it + it.first().copy(appName = "${it.first().appName} (changed)") }
        val text = repository.json.encodeToString(ListSerializer(HookAppConfig.serializer()), configs)
        val send = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        ActivityScenario.launch<MainActivity>(send).use {
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Import selected")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            val file = File("target/screens").apply { mkdirs() }.resolve("config_import.png")
            file.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote $file")
        }
    }
}
