package me.ralvodex.app

import android.content.Context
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
    private fun assertScheme(darkMode: String, dynamic: Boolean, expected: (Context) -> ColorScheme) {
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.darkModeKey] = darkMode
                this[SettingsStore.dynamicColorKey] = dynamic
            }
        }
        var scheme: ColorScheme? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RalvoDexTheme { scheme = MaterialTheme.colorScheme } }
        val want = expected(activity).primary
        // The saved settings arrive through a flow; wait until it has delivered and recomposed.
        for (i in 1..300) {
            ShadowLooper.idleMainLooper()
            if (scheme?.primary == want) break
            Thread.sleep(10)
        }
        assertEquals(want, scheme?.primary)
    }

    @Test
    fun savedDarkModeAndDynamicColourPickTheScheme() {
        // Robolectric's system is light, and the defaults are FollowSystem with dynamic colour.
        assertScheme("Dark", false) { darkColorScheme() }
        assertScheme("Light", false) { lightColorScheme() }
        assertScheme("Dark", true) { dynamicDarkColorScheme(it) }
    }
}
