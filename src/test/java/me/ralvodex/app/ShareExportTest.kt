package me.ralvodex.app

import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigRepository
import unnamed.ImportItem
import unnamed.ImportRepository
import unnamed.ItemStatus
import unnamed.TextSource

@RunWith(RobolectricTestRunner::class)
class ShareExportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShareSendsTheConfigThatImportsBackAsSaved() {
        val app = RuntimeEnvironment.getApplication()
        compose.waitUntil(30_000) { compose.waitForIdle(); compose.onAllNodesWithText("me.duck.hooktest").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Share").performClick()
        var chooser: Intent? = null
        compose.waitUntil(30_000) { compose.waitForIdle(); chooser = shadowOf(compose.activity).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val repository = ConfigRepository(app)
        val saved = repository.parseConfig(runBlocking(Dispatchers.IO) { repository.dao.getAll() }.single().config)!!
        assertEquals(Intent.ACTION_SEND to saved.appName, send.action to send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text reads back as the stored config, already saved.
        val preview = runBlocking { ImportRepository(app).preview(TextSource(send.getStringExtra(Intent.EXTRA_TEXT)!!, "shared")) }
        val items = preview.items.map { it as ImportItem }
        assertEquals(listOf(saved to ItemStatus.ExactDuplicate), items.map { it.config to it.status })
    }
}
