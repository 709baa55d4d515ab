package me.ralvodex.app

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfigEntity
import unnamed.ConfigRepository
import unnamed.HookAppConfig
import unnamed.HookConfig
import unnamed.HookMode

@RunWith(RobolectricTestRunner::class)
class ConfigImportScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val repository = ConfigRepository(app)

    @Test
    fun sharedConfigTextOpensItsPreviewImportsItAndIsADuplicateWhenSharedAgain() {
        val config = HookAppConfig("Shared app", "p.shared", configs = listOf(HookConfig(hookMode = HookMode.Break, className = "a.B", methodName = "run")))
        // The config is saved and exported, then the store emptied.
        val (saved, text) = runBlocking {
            repository.save(AppConfigEntity(appName = config.appName, packageName = config.packageName, config = repository.json.encodeToString(HookAppConfig.serializer(), config)))
            (repository.exportConfigs() to repository.exportJson()).also { withContext(Dispatchers.IO) { repository.dao.clear() } }
        }
        val send = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        ActivityScenario.launch<MainActivity>(send).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("New", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("p.shared").assertExists()
            compose.onNodeWithText("Import selected").performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Imported: 1 added, 0 updated, 0 skipped")).fetchSemanticsNodes().isNotEmpty() }
            // The home tab fills its samples into the emptied store; the shared config stands beside them.
            assertEquals(saved, runBlocking { repository.exportConfigs() }.filter { it.packageName == "p.shared" })

            scenario.onActivity { it.onNewIntent(send) }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("1 configs, 1 already saved")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Already saved", substring = true).assertExists()
        }
    }
}
