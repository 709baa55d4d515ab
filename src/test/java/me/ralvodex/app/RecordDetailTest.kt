package me.ralvodex.app

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.core.database.RecordDatabase
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfigResource
import unnamed.RecordEntity
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class RecordDetailTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun await(text: String, substring: Boolean = false) =
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun readingARecordOpensItsDetailAndJsonWithSearch() {
        val dao = RecordDatabase.getInstance(compose.activity).recordDao()
        thread {
            dao.insert(RecordEntity(type = ConfigResource.Cipher, record = """{"type":"Cipher","algorithm":"AES/CBC","mode":"Encrypt","input":{"ToString":"plain"},"output":{"BytesToString":"x9"}}""", packageName = "com.a", time = "10:00"))
            dao.insert(RecordEntity(type = ConfigResource.Web, record = """{"type":"Web","url":"https://example.org/a","headers":{"X-Id":"7"}}""", packageName = "com.b", processName = "com.b:web", time = "10:01"))
            dao.insert(RecordEntity(type = ConfigResource.Toast, record = """{"type":"Toast","textList":["saved"]}""", packageName = "com.b", time = "10:02"))
        }.join()
        compose.onNodeWithText("Records").performClick()
        await("Unread 3")

        compose.onNodeWithText("https://example.org/a | X-Id=7").performClick()
        await("url")
        listOf("Web", "com.b:web", "10:01", "https://example.org/a", "headers", "X-Id: 7").forEach { compose.onNodeWithText(it).assertExists() }

        compose.onNodeWithText("Json").performClick()
        compose.onNodeWithText("Search").performTextInput("example")
        await("1 found")
        compose.onNodeWithText("Next").performClick()
        // SessionRefresher kind 2 flips record_auto_wrap (unset reads false).
        compose.onNodeWithText("Wrap long record lines").performClick()
        compose.waitUntil(15000) { runBlocking { SettingsStore.createFactory().settings.first()[SettingsStore.recordAutoWrapKey] } == true }

        compose.onNodeWithText("Back").performClick()
        await("Unread 2")
        compose.onNodeWithText("Marked 0").assertExists()
    }
}
