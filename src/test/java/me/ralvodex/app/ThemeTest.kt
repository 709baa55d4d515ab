package me.ralvodex.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.lightColorScheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.RalvoDexTheme
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private fun themed(darkMode: String, dynamic: Boolean): Pair<ComponentActivity, ColorScheme?> {
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.darkModeKey] = darkMode
                this[SettingsStore.dynamicColorKey] = dynamic
            }
        }
        var scheme: ColorScheme? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RalvoDexTheme { scheme = MaterialTheme.colorScheme } }
        // The saved settings arrive through a flow; let it deliver and recompose.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        return activity to scheme
    }

    @Test
    fun savedDarkModeAndDynamicColourPickTheScheme() {
        assertEquals(darkColorScheme().background, themed("Dark", false).second!!.background)
        assertEquals(lightColorScheme().background, themed("Light", false).second!!.background)
        val (activity, scheme) = themed("Dark", true)
        assertEquals(dynamicDarkColorScheme(activity).primary, scheme!!.primary)
    }
}
