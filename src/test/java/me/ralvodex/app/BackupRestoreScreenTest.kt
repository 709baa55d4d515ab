package me.ralvodex.app

import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.HookAppConfig
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class BackupRestoreScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())

    private fun await(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun packages() = runBlocking { withContext(Dispatchers.IO) { repository.dao.getAll() }.map { it.packageName }.sorted() }

    @Test
    fun backupOfTwoConfigsRestoresIntoAnEmptiedStoreAndOtherZipsAreRefused() {
        val documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        // A zip that is not a backup, older than the backup made below.
        File(documents, "RalvoDex/notes.zip").apply {
            parentFile!!.mkdirs()
            ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry("notes.txt")); it.write("hello".toByteArray()) }
            setLastModified(1_000_000L)
        }
        runBlocking {
            SettingsStore.updatePreferences(false) { this[SettingsStore.backupRootUriKey] = Uri.fromFile(documents).toString() }
            for (pkg in listOf("p.one", "p.two")) {
                val config = HookAppConfig("App $pkg", pkg, configs = emptyList())
                repository.save(AppConfigEntity(appName = config.appName, packageName = pkg, config = repository.json.encodeToString(HookAppConfig.serializer(), config)))
            }
        }
        launchAt("backup_restore")
        await("Documents/RalvoDex")
        compose.onNodeWithText("Back up now").performClick()
        await("2 backups")
        runBlocking { withContext(Dispatchers.IO) { repository.dao.clear() } }

        // Newest first: the backup, then notes.zip.
        compose.onAllNodesWithText("Restore")[1].performClick()
        await("Configuration archive manifest is missing")
        assertEquals(emptyList<String>(), packages())

        compose.onAllNodesWithText("Restore")[0].performClick()
        await("2 app configs")
        compose.onNode(hasText("Restore") and hasAnyAncestor(isDialog())).performClick()
        await("Restored 2 configs")
        assertEquals(listOf("p.one", "p.two"), packages())
    }
}
