package me.ralvodex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigRepository
import unnamed.ExtensionConfigEntity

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
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(5000) { runBlocking { repository.getExtensionConfig(saved.id)?.enable == false } }
    }
}
