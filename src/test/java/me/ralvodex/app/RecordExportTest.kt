package me.ralvodex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import kotlin.concurrent.thread
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.RecordDatabase
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ConfigResource
import unnamed.RecordEntity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class RecordExportTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun await(text: String) =
        compose.waitUntil(15000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun exportWritesALabelsRecordsAndDeleteEmptiesALabel() {
        val dao = RecordDatabase.getInstance(compose.activity).recordDao()
        thread {
            dao.insert(RecordEntity(type = ConfigResource.Error, record = """{"type":"Error","message":"boom"}""", packageName = "com.a", time = "10:00", isRead = true))
            dao.insert(RecordEntity(type = ConfigResource.Toast, record = """{"type":"Toast","textList":["saved"]}""", packageName = "com.b", time = "10:01"))
            dao.insert(RecordEntity(type = ConfigResource.Web, record = """{"type":"Web","url":"https://example.org/a"}""", packageName = "com.a", time = "10:02"))
        }.join()
        compose.onNodeWithText("Records").performClick()
        await("Unread 2")

        // Unread as Json, the format asked for (none is remembered), then the file picked.
        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Export records").performClick()
        compose.onAllNodesWithText("Unread 2").onLast().performClick()
        compose.onNodeWithText("Json").performClick()
        compose.onNodeWithText("Export").performClick()
        compose.waitForIdle()
        val out = File(compose.activity.cacheDir, "records.json")
        val shadow = shadowOf(compose.activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(out)))
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() == "Exported 2 records" }
        val rows = Json.decodeFromString(ListSerializer(RecordEntity.serializer()), out.readText())
        assertEquals(listOf("com.a" to ConfigResource.Web, "com.b" to ConfigResource.Toast), rows.map { it.packageName to it.type })

        compose.onNodeWithText("More").performClick()
        compose.onNodeWithText("Delete records").performClick()
        compose.onAllNodesWithText("Read 1").onLast().performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        await("All 2")
        compose.onNodeWithText("boom").assertDoesNotExist()
    }
}
