package me.ralvodex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DEX_IMPORT_ROUTE
import unnamed.MethodSignature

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

    @Test
    fun browserListsTheDexClassesAndHandsAMethodBack() {
        val nav = navController(compose.activity)
        compose.runOnIdle { nav.navigate(DEX_IMPORT_ROUTE) }
        compose.onNodeWithText("Choose").performClick()
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(makeDex(compose.activity.cacheDir))))
        waitFor { shown("com.example.demo") }
        compose.onNodeWithText("com.example.demo").performClick()
        compose.onNodeWithText("Greeter").performClick()
        waitFor { shown("greet(java.lang.String): java.lang.String") && shown("COUNT: int") }
        compose.onNodeWithText("greet(java.lang.String): java.lang.String").performClick()
        compose.onNodeWithText("Pick").performClick()
        waitFor { nav.currentDestination?.route == "home" }
        assertEquals(MethodSignature("com.example.demo.Greeter", "greet", listOf("java.lang.String"), "java.lang.String"),
            nav.currentBackStackEntry!!.savedStateHandle.get<MethodSignature>("DEX_INFO"))
    }
}
