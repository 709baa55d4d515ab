package me.ralvodex.app

import android.content.Intent
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun bottomBarShowsFourTabsAndSwitchesBetweenThem() {
        listOf("Home", "Extension", "Records", "Settings").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Home").assertIsSelected()
        compose.onNodeWithText("Records").performClick()
        compose.onNodeWithText("Records").assertIsSelected()
        compose.onNodeWithText("Home").assertIsNotSelected()
        compose.onNodeWithText("Settings").performClick()
        // The settings page's top bar says Settings too: the tab is the selectable one.
        compose.onNode(hasText("Settings") and isSelectable()).assertIsSelected()
        compose.onNodeWithText("Records").assertIsNotSelected()
    }

    @Test
    fun eachUnselectedTabDrawsItsIconAboveItsLabel() {
        listOf("Extension", "Records", "Settings").forEach { label ->
            val image = compose.onNodeWithText(label).captureToImage().asAndroidBitmap()
            val dark = (0 until image.width).sumOf { x -> (0 until image.height / 2).count { y -> Color.luminance(image.getPixel(x, y)) < 0.3f } }
            assertTrue(label, dark > 20)
        }
    }

    @Test
    fun savedDarkModeTurnsTheScreenDark() {
        fun centre() = compose.onRoot().captureToImage().asAndroidBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
        // Robolectric's system is light, so the screen starts light (FollowSystem).
        compose.waitUntil(5000) { Color.luminance(centre()) > 0.5f }
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.darkModeKey] = "Dark" } }
        compose.waitUntil(5000) { Color.luminance(centre()) < 0.2f }
    }

    @Test
    fun sharedTextIsKeptUntilAnotherIntentArrives() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "{\"rules\":[]}")
        val activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        assertEquals("{\"rules\":[]}", activity.sharedIntent.value?.getStringExtra(Intent.EXTRA_TEXT))
        activity.onNewIntent(Intent(Intent.ACTION_MAIN))
        assertNull(activity.sharedIntent.value)
    }
}
