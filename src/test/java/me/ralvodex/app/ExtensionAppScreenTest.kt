package me.ralvodex.app

import android.app.AppOpsManager
import android.os.Process
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRepository
import unnamed.ExtensionConfig
import unnamed.ExtensionConfigEntity
import unnamed.LoadMode
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class ExtensionAppScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())

    private fun stored() = runBlocking(Dispatchers.IO) { repository.extensionDao.getAll().single() }
    private fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // Without root (the default work mode here) the edit is saved and the write into the app is
    // deferred: the snackbar says it takes effect when the app starts next.
    @Test
    fun editAppliedIsSavedAndDeferredWithoutRoot() {
        runBlocking(Dispatchers.IO) { repository.saveExtension(ExtensionConfigEntity(appName = "Demo", packageName = "com.demo.app", config = "")) }
        compose.onNodeWithText("Extension").performClick()
        waitFor("Apply…")
        compose.onNodeWithText("Apply…").performClick()
        waitFor("Hot-fix dex folder")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Block process kill"))
        compose.onNodeWithText("Block process kill").performClick()
        compose.onNodeWithText("Apply").performClick()
        waitFor("Saved; it takes effect when the app starts next")
        assertTrue(Json.decodeFromString(ExtensionConfig.serializer(), stored().config).exit.killProcess)

        // Normal mode with all-files access writes it into the app at once, and says so.
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.workModeKey] = LoadMode.Normal.name } }
        shadowOf(compose.activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), compose.activity.packageName, AppOpsManager.MODE_ALLOWED)
        compose.onNodeWithText("Apply").performClick()
        waitFor("Config applied")
    }
}
