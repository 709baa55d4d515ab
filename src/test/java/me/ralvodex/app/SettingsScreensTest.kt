package me.ralvodex.app

import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.assertIsNotEnabled
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import me.ralvodex.app.web.WebServerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.NetworkUrlResolver
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest : WebConsoleBase() {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun click(text: String, i: Int = 0) = compose.onAllNodesWithText(text)[i].apply { runCatching { performScrollTo() } }.performClick()
    private fun <T> stored(read: (androidx.datastore.preferences.core.Preferences) -> T) =
        runBlocking { SettingsStore.createFactory().settings.first().let(read) }

    @Test
    fun languageAppliesAfterTheActivityIsRecreated() {
        click("Settings")
        // The language menu opens from its button, which shows the current choice.
        compose.onAllNodes(hasText("System (", substring = true)).fetchSemanticsNodes().size.let { n ->
            compose.onAllNodes(hasText("System (", substring = true))[n - 1].performScrollTo().performClick()
        }
        click("简体中文")
        waitFor { stored { it[SettingsStore.languageKey] } == "SimplifiedChinese" }
        compose.activityRule.scenario.recreate()
        waitFor { compose.activity.resources.configuration.locales[0].toLanguageTag() == "zh-CN" }
    }

    @Test
    fun shizukuWorkModeShowsItUnavailable() {
        click("Settings")
        waitFor { shown("Root is not available") }
        click("Shizuku")
        waitFor { stored { it[SettingsStore.workModeKey] } == "Shizuku" }
        waitFor { shown("Shizuku binder is not available") }
    }

    @Test
    fun darkModeAndBottomBarStyleChangeTheScreen() {
        fun centre() = compose.onRoot().captureToImage().asAndroidBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
        // The Home tab's left edge: the floating bar is inset from the screen's edges.
        fun homeLeft() = compose.onNode(hasText("Home") and isSelectable()).fetchSemanticsNode().boundsInRoot.left
        click("Settings")
        click("Appearance")
        compose.onNodeWithContentDescription("Preview: Standard").assertExists()
        val standardLeft = homeLeft()
        click("Floating")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Preview: Floating")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Floating", stored { it[SettingsStore.bottomBarStyleKey] })
        waitFor { homeLeft() > standardLeft }
        waitFor { Color.luminance(centre()) > 0.5f }
        click("Dark")
        waitFor { Color.luminance(centre()) < 0.2f }
    }

    @Test
    fun consoleSwitchedOnWithAPortStartsTheServerOnIt() {
        port = freePort()
        click("Settings")
        click("Web console")
        compose.onNode(hasSetTextAction()).performTextReplacement("$port")
        click("Save")
        waitFor { stored { it[SettingsStore.webServerPortKey] } == port }
        click("Enable the web console")
        // The screen sends START with the saved port; the service is run as Android would run it.
        var start: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "me.ralvodex.app.action.WEB_SERVER_START" }
                ?.let { start = it }
            start != null
        }
        assertEquals(port, start!!.getIntExtra("port", 0))
        Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        await("server up") { NetworkUrlResolver.stateFlow.value.isRunning }
        assertEquals(200, http("GET", "/api/health").first)
        waitFor { shown("Running") }
        // Switched off, the screen sends STOP, which closes the port.
        click("Enable the web console")
        var stop: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "me.ralvodex.app.action.WEB_SERVER_STOP" }
                ?.let { stop = it }
            stop != null
        }
        Robolectric.buildService(WebServerService::class.java, stop).create().startCommand(0, 1)
        await("stopped") { NetworkUrlResolver.stateFlow.value.let { !it.isRunning && !it.isLoading } }
        assertEquals(true, refused(port))
    }

    @Test
    fun portOutsideTheAllowedRangeIsNotSaved() {
        click("Settings")
        click("Web console")
        compose.onNode(hasSetTextAction()).performTextReplacement("80")
        compose.onNodeWithText("A port is a number from 1024 to 65535").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        // The settings stay in the process between tests: only "80 was not saved" is checked.
        assertNotEquals(80, stored { it[SettingsStore.webServerPortKey] })
    }
}
