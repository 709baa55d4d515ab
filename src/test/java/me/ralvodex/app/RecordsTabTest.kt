package me.ralvodex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.core.database.RecordDatabase
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigResource
import unnamed.RecordEntity
import unnamed.RecordListDisplayOptions
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // all four rows on screen
class RecordsTabTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun await(text: String, substring: Boolean = false) =
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun recordsTabListsFiltersMarksAndDeletesABatch() {
        val dao = RecordDatabase.getInstance(compose.activity).recordDao()
        thread {
            dao.insert(RecordEntity(type = ConfigResource.Error, record = """{"type":"Error","message":"boom"}""", packageName = "com.a", time = "10:00"))
            dao.insert(RecordEntity(type = ConfigResource.Toast, record = """{"type":"Toast","textList":["saved"]}""", packageName = "com.b", time = "10:01"))
            dao.insert(RecordEntity(type = ConfigResource.Web, record = """{"type":"Web","url":"https://example.org/a","headers":{"X-Id":"7"}}""", packageName = "com.a", time = "09:59"))
            dao.insert(RecordEntity(type = ConfigResource.Clipboard, record = """{"type":"Clipboard","isRead":false,"info":"secret"}""", packageName = "com.b", time = "10:02"))
        }.join()
        compose.onNodeWithText("Records").performClick()
        await("All 4")
        listOf("Unread 4", "Marked 0", "Error 1", "boom", "saved", "https://example.org/a | X-Id=7").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("secret", substring = true).assertExists()
        // Records by type, the default summary mode, shows no per-app chips.
        compose.onNodeWithText("com.b 2").assertDoesNotExist()

        compose.onNodeWithText("Toast 1").performClick()
        compose.onNodeWithText("boom").assertDoesNotExist()
        compose.onNodeWithText("saved").assertExists()
        compose.onNodeWithText("Toast 1").performClick()

        // Newest first: the first Mark is the clipboard record's.
        compose.onAllNodesWithText("Mark")[0].performClick()
        await("Marked 1")

        compose.onNodeWithText("boom").performTouchInput { longClick() }
        compose.onNodeWithText("saved").performClick()
        compose.onNodeWithText("2 selected").assertExists()
        compose.onNodeWithText("Delete selected").performClick()
        await("All 2")
        listOf("Marked 1", "Unread 2", "Web 1", "Clipboard 1").forEach { compose.onNodeWithText(it).assertExists() }
        listOf("boom", "saved", "Error 1", "Toast 1").forEach { compose.onNodeWithText(it).assertDoesNotExist() }

        // Hiding summaries (ToggleStateCallback kind 3) shows at once and is stored.
        compose.onNodeWithText("Display").performClick()
        compose.onNodeWithText("Summary").performClick()
        compose.onNodeWithText("secret", substring = true).assertDoesNotExist()
        val key = SettingsStore.recordListDisplayOptionsKey
        compose.waitUntil(5000) { runBlocking { SettingsStore.createFactory().settings.first()[key] } != null }
        val stored = runBlocking { SettingsStore.createFactory().settings.first()[key]!! }
        assertEquals(RecordListDisplayOptions(showSummary = false), SettingsStore.json.decodeFromString(RecordListDisplayOptions.serializer(), stored))

        // The card style (SessionRefresher kind 3) is on unless set; the menu's switch turns it off.
        compose.onNodeWithText("Card style for records").performClick()
        compose.waitUntil(15000) { runBlocking { SettingsStore.createFactory().settings.first()[SettingsStore.recordCardStyleKey] } == false }
        // The summary mode (DispatchingAction case 0) is chosen in the same menu and stored; the chips follow it.
        compose.onNodeWithText("Records by app").performClick()
        compose.waitUntil(15000) { compose.waitForIdle(); runBlocking { SettingsStore.createFactory().settings.first()[SettingsStore.recordSummaryModeKey] } == "ByApp" }
        await("com.a 1")
        compose.onNodeWithText("com.b 1").assertExists()
        compose.onNodeWithText("Clipboard 1").assertDoesNotExist()
    }
}
