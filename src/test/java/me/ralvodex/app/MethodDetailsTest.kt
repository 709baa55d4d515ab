package me.ralvodex.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MethodInfo
import unnamed.RalvoDexTheme
import unnamed.renderDetails

/** A method's config details (DetailsContentLambda): its parameters on one line, its static flag, and the confirm button. */
@RunWith(RobolectricTestRunner::class)
class MethodDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun detailsShowTheMethodAndConfirmRunsTheSecondAction() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RalvoDexTheme {
                renderDetails("Demo", MethodInfo("run", listOf("int", "java.lang.String"), "void", true), { clicks += "dismiss" }, { clicks += "confirm" })
            }
        }
        compose.onNodeWithText("int, java.lang.String").assertExists()
        compose.onNodeWithText("Yes").assertExists()
        compose.onNodeWithText("Confirm").performClick()
        assertEquals(listOf("confirm"), clicks)
    }
}
