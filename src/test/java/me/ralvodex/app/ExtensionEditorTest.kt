package me.ralvodex.app

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigRepository
import unnamed.ExtensionConfig

@RunWith(RobolectricTestRunner::class)
class ExtensionEditorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())

    private fun stored() = runBlocking(Dispatchers.IO) { repository.extensionDao.getAll() }
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun configMadeEditedSavedFoundSwitchedOffAndSendNeedsRoot() {
        compose.onNodeWithText("Extension").performClick()
        // Left without an app, a new config leaves no blank row behind.
        compose.onNodeWithText("Add").performClick()
        waitFor { shown("Package name") }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { shown("Search") && stored().isEmpty() }
        compose.onNodeWithText("Add").performClick()
        waitFor { shown("Package name") }
        compose.onNode(hasSetTextAction() and hasText("App name")).performTextReplacement("Demo")
        compose.onNode(hasSetTextAction() and hasText("Package name")).performTextReplacement("com.demo.app")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Block process kill"))
        compose.onNodeWithText("Block process kill").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("SHA-256"))
        compose.onNodeWithText("SHA-256").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Save"))
        compose.onNodeWithText("Save").performClick()
        waitFor { stored().singleOrNull()?.packageName == "com.demo.app" }
        val config = Json.decodeFromString(ExtensionConfig.serializer(), stored().single().config)
        assertEquals(true to false, config.exit.killProcess to config.hmac.hmacSha256)
        assertEquals(listOf("Demo"), stored().map { it.appName })

        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { shown("Search") }
        compose.onNode(hasSetTextAction()).performTextReplacement("demo.APP")
        compose.onNode(isToggleable()).performClick()
        waitFor { !stored().single().enable }
        assertEquals(false, Json.decodeFromString(ExtensionConfig.serializer(), stored().single().config).enabled)

        compose.onNodeWithText("Demo").performClick()
        waitFor { shown("Send") }
        compose.onNodeWithText("Send").performClick()
        waitFor { shown("Root is not available") }
    }
}
