package me.ralvodex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.android.tools.smali.dexlib2.AccessFlags.PUBLIC
import com.android.tools.smali.dexlib2.AccessFlags.STATIC
import com.android.tools.smali.dexlib2.DexFileFactory
import com.android.tools.smali.dexlib2.Opcodes
import com.android.tools.smali.dexlib2.immutable.ImmutableClassDef
import com.android.tools.smali.dexlib2.immutable.ImmutableDexFile
import com.android.tools.smali.dexlib2.immutable.ImmutableField
import com.android.tools.smali.dexlib2.immutable.ImmutableMethod
import com.android.tools.smali.dexlib2.immutable.ImmutableMethodParameter
import java.io.File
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
import unnamed.ParamInfo
import unnamed.ValueConfig
import unnamed.ValueType

/** A dex with one class: a static int field and a native greet(String): String. */
fun makeDex(dir: File): File {
    val cls = "Lcom/example/demo/Greeter;"
    val greet = ImmutableMethod(cls, "greet", listOf(ImmutableMethodParameter("Ljava/lang/String;", null, null)),
        "Ljava/lang/String;", PUBLIC.value or 0x100, null, null, null)
    val count = ImmutableField(cls, "COUNT", "I", PUBLIC.value or STATIC.value, null, null, null)
    val file = File(dir, "browse.dex")
    DexFileFactory.writeDexFile(file.path, ImmutableDexFile(Opcodes.getDefault(),
        listOf(ImmutableClassDef(cls, PUBLIC.value, "Ljava/lang/Object;", null, null, null, listOf(count), listOf(greet)))))
    return file
}

@RunWith(RobolectricTestRunner::class)
class DexBrowserTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); cond() }

    /** From the open rule form: the browser opens on the dex, the member is picked, and the editor's form is back. */
    private fun pickFromDex(dex: File, member: String) {
        compose.onNodeWithTag("rule_browse").performScrollTo().performClick()
        waitFor { shown("Choose") }
        compose.onNodeWithText("Choose").performClick()
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dex)))
        waitFor { shown("com.example.demo") }
        compose.onNodeWithText("com.example.demo").performClick()
        compose.onNodeWithText("Greeter").performClick()
        waitFor { shown("greet(java.lang.String): java.lang.String") && shown("COUNT: int") }
        compose.onNodeWithText(member).performClick()
        compose.onNodeWithText("Pick").performClick()
        waitFor { compose.onAllNodes(hasText("com.example.demo.Greeter")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun ruleFormPicksAMethodAndAStaticFieldFromADex() {
        val repository = ConfigRepository(RuntimeEnvironment.getApplication())
        val dex = makeDex(compose.activity.cacheDir)
        waitFor { shown("me.duck.hooktest") }
        compose.onNodeWithText("Add config").performClick()
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "p.target"; applicationInfo = ApplicationInfo().apply { packageName = "p.target"; nonLocalizedLabel = "Target" }
        })
        waitFor { shown("No app chosen") }
        compose.onAllNodesWithText("No app chosen")[0].performClick()
        waitFor { shown("Target") }
        compose.onNodeWithText("Target").performClick()
        waitFor { compose.onAllNodesWithText("p.target", true).fetchSemanticsNodes().isNotEmpty() }

        // What was typed stays across the browser: Back shows it again, and a method fills the class,
        // the method and its parameter types in Java form over it, keeping the mode and the value.
        compose.onNodeWithTag("add_rule").performClick()
        compose.onNodeWithTag("mode:Params").performClick()
        compose.onNodeWithTag("rule_class").performTextInput("a.B")
        compose.onNodeWithTag("rule_params").performTextInput("int")
        compose.onNodeWithTag("rule_param_values").performTextInput("hi")
        compose.onNodeWithTag("rule_browse").performScrollTo().performClick()
        waitFor { shown("Choose") }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { compose.onAllNodes(hasTestTag("rule_class")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("rule_class").assert(hasText("a.B"))
        compose.onNodeWithTag("rule_param_values").assert(hasText("hi"))
        pickFromDex(dex, "greet(java.lang.String): java.lang.String")
        compose.onNodeWithTag("rule_method").assert(hasText("greet"))
        compose.onNodeWithTag("rule_params").assert(hasText("java.lang.String"))
        compose.onNodeWithTag("rule_param_values").assert(hasText("hi"))
        compose.onNodeWithTag("rule_done").performClick()

        // A static field gives a StaticField rule for its class and field.
        compose.onNodeWithTag("add_rule").performClick()
        pickFromDex(dex, "COUNT: int")
        compose.onNodeWithTag("rule_field").assert(hasText("COUNT"))
        compose.onNodeWithTag("type:INT").performScrollTo().performClick()
        compose.onNodeWithTag("rule_value").performTextInput("7")
        compose.onNodeWithTag("rule_done").performClick()

        compose.onNodeWithText("Actions").performClick()
        compose.onNodeWithTag("action:Save").performClick()
        waitFor { runBlocking(Dispatchers.IO) { repository.dao.getAll() }.any { it.packageName == "p.target" } }
        val rules = repository.parseConfig(runBlocking(Dispatchers.IO) { repository.dao.getAll() }.single { it.packageName == "p.target" }.config)!!.configs
        assertEquals(listOf(HookMode.Params, HookMode.StaticField), rules.map { it.hookMode })
        assertEquals(listOf("com.example.demo.Greeter", "com.example.demo.Greeter"), rules.map { it.className })
        assertEquals("greet", rules[0].methodName)
        assertEquals(listOf(ParamInfo("java.lang.String", ValueConfig(ValueType.STRING, "hi"))), rules[0].params)
        assertEquals("COUNT", rules[1].fieldConfig!!.fieldName)
        assertEquals(ValueConfig(ValueType.INT, "7"), rules[1].fieldConfig!!.valueConfig)
    }
}
