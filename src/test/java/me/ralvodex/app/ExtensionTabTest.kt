package me.ralvodex.app

import android.app.AppOpsManager
import android.os.Process
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRepository
import unnamed.ExtensionConfig
import unnamed.ExtensionConfigEntity
import unnamed.ExtensionSync
import unnamed.LoadMode
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class ExtensionTabTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun savedExtensionConfigIsListedFoundBySearchAndSwitchedOff() {
        val repository = ConfigRepository(ApplicationProvider.getApplicationContext())
        val saved = runBlocking { repository.saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.demo.app", config = "")) }
        compose.onNodeWithText("Extension").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("com.demo.app").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("nothing")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Demo").fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("DEMO.APP")
        compose.onNodeWithText("Demo").assertExists()
        // The switch stores the ExtensionConfig (blank: the defaults) off and syncs it: Normal mode with all-files access writes the file.
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name } }
        shadowOf(compose.activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), compose.activity.packageName, AppOpsManager.MODE_ALLOWED)
        compose.onNode(isToggleable()).performClick()
        val file = File(ExtensionSync.path("com.demo.app"))
        compose.waitUntil(5000) { file.exists() }
        val stored = runBlocking { repository.getExtensionConfig(saved.id)!! }
        assertEquals(Triple(false, ExtensionConfig(enabled = false), stored.config), Triple(stored.enable, Json.decodeFromString(ExtensionConfig.serializer(), stored.config), file.readText()))
    }
}
