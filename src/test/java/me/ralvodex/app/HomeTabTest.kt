package me.ralvodex.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())

    private fun stored() = runBlocking(Dispatchers.IO) { repository.dao.getAll() }
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }

    @Test
    fun homeSeedsSamplesTogglesSortsAndUndoesDelete() {
        // Empty store: the sample config for the test app is saved and listed.
        waitFor { stored().map { it.packageName } == listOf("me.duck.hooktest") }
        waitFor { compose.onAllNodesWithText("me.duck.hooktest").fetchSemanticsNodes().isNotEmpty() }
        val sample = stored().single()
        assertEquals(8, repository.parseConfig(sample.config)!!.configs.size)

        // The row shows the stored state; each click is seen in the store and on the row.
        fun shown(on: Boolean) = compose.onAllNodes(isToggleable() and if (on) isOn() else isOff()).fetchSemanticsNodes().size == 1
        waitFor { shown(true) }
        val switch = compose.onNode(isToggleable())
        switch.performClick()
        waitFor { !stored().single().enable && shown(false) }
        switch.performClick()
        waitFor { stored().single().enable && shown(true) }

        runBlocking { repository.save(AppConfigEntity(appName = "Other", packageName = "p.other", config = "{}")) }
        fun top(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top
        // Newest first until a custom order is saved; then its ids come first.
        waitFor { (top("p.other") ?: 1e9f) < (top("me.duck.hooktest") ?: 0f) }
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.homeConfigOrderKey] = "${sample.id}" } }
        waitFor { (top("me.duck.hooktest") ?: 1e9f) < (top("p.other") ?: 0f) }
        // p.other dragged above the sample after a long press: the new order is saved.
        compose.onNodeWithText("p.other").performTouchInput {
            down(center); advanceEventTime(1_000)
            repeat(12) { moveBy(Offset(0f, -25f)); advanceEventTime(50) }
            up()
        }
        val other = stored().single { it.packageName == "p.other" }
        waitFor { runBlocking { SettingsStore.loadSettings().homeConfigOrder } == listOf(other.id, sample.id) }
        waitFor { (top("p.other") ?: 1e9f) < (top("me.duck.hooktest") ?: 0f) }
        compose.onAllNodesWithText("More")[0].performClick()
        compose.onNodeWithText("Delete").performClick()
        waitFor { stored().none { it.packageName == "p.other" } }
        compose.onNode(hasText("Undo")).performClick()
        // Back under its own id, so it keeps its place in the custom order.
        waitFor { stored().map { it.id }.sorted() == listOf(sample.id, other.id).sorted() }
        waitFor { (top("p.other") ?: 1e9f) < (top("me.duck.hooktest") ?: 0f) }
    }
}
