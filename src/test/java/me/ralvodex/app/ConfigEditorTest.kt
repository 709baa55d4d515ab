package me.ralvodex.app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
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
import unnamed.HookMode
import unnamed.ValueConfig
import unnamed.ValueType

@RunWith(RobolectricTestRunner::class)
class ConfigEditorTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())

    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun addRule(mode: String, method: String, type: String, valueTag: String, value: String, params: String = "") {
        compose.onNodeWithTag("add_rule").performClick()
        compose.onNodeWithTag("mode:$mode").performScrollTo().performClick()
        compose.onNodeWithTag("rule_class").performTextInput("com.example.Target")
        compose.onNodeWithTag("rule_method").performTextInput(method)
        if (params.isNotEmpty()) compose.onNodeWithTag("rule_params").performTextInput(params)
        compose.onNodeWithTag("type:$type").performScrollTo().performClick()
        compose.onNodeWithTag(valueTag).performTextInput(value)
        compose.onNodeWithTag("rule_done").performClick()
    }

    @Test
    fun editorMakesRulesSavesAndApplyFailsWithoutRoot() {
        waitFor { shown("me.duck.hooktest") }
        compose.onNodeWithText("Add config").performClick()
        waitFor { shown("Config editor") }
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "p.target"; applicationInfo = ApplicationInfo().apply { packageName = "p.target"; nonLocalizedLabel = "Target" }
        })
        // The app is picked from the app list, which hands it back to the editor.
        compose.onAllNodesWithText("No app chosen")[0].performClick()
        waitFor { shown("Target") }
        compose.onNodeWithText("Target").performClick()
        waitFor { shown("Config editor") && compose.onAllNodesWithText("p.target", true).fetchSemanticsNodes().isNotEmpty() }

        // An empty class name is refused with the form's error.
        compose.onNodeWithTag("add_rule").performClick()
        compose.onNodeWithTag("rule_done").performClick()
        compose.onNodeWithTag("rule_error").assertExists()
        compose.onNodeWithText("Cancel").performClick()

        addRule("Return", "isPro", "BOOLEAN", "rule_value", "true")
        addRule("Params", "setName", "STRING", "rule_param_values", "duck", params = "java.lang.String")

        // The default work mode is Root: no su here, so applying is refused with the sync's reason.
        compose.onNodeWithText("Actions").performClick()
        waitFor { compose.onAllNodes(hasTestTag("action:Apply to app (elevated)")).fetchSemanticsNodes().isNotEmpty() && shown("Root is not available") }
        compose.onNodeWithTag("action:Save").performClick()

        waitFor { runBlocking(Dispatchers.IO) { repository.dao.getAll() }.any { it.packageName == "p.target" } }
        val saved = runBlocking(Dispatchers.IO) { repository.dao.getAll() }.single { it.packageName == "p.target" }
        val rules = repository.parseConfig(saved.config)!!.configs
        assertEquals(listOf(HookMode.Return, HookMode.Params), rules.map { it.hookMode })
        assertEquals(ValueConfig(ValueType.BOOLEAN, "true"), rules[0].result!!.valueConfig)
        assertEquals("duck", rules[1].params.single().value!!.value)

        compose.onNodeWithText("Back").performClick()
        waitFor { shown("p.target") }

        // Edit from home: the stored rules load; deleting the first and saving leaves the parameter rule.
        compose.onAllNodesWithText("More")[0].performClick()
        compose.onNodeWithText("Edit").performClick()
        waitFor { shown("Target · p.target") && compose.onAllNodes(hasTestTag("rule:0")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("rule_delete:0").performSemanticsAction(SemanticsActions.OnClick) // the add button may cover it on this small screen
        compose.onNodeWithText("Actions").performClick()
        compose.onNodeWithTag("action:Save").performClick()
        waitFor { repository.parseConfig(runBlocking(Dispatchers.IO) { repository.dao.getAll() }.single { it.packageName == "p.target" }.config)!!.configs.map { it.hookMode } == listOf(HookMode.Params) }
    }
}
