package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.map

/**
 * The app's theme around [content]: dark mode and dynamic colour come from the saved settings
 * (`dark_mode`, default FollowSystem; `dynamic_color`, default on). Dynamic colour needs Android
 * 12 (API 31); below it, and when it is off, Material 3's baseline light or dark scheme is used.
 */
@Composable
fun RalvoDexTheme(content: @Composable () -> Unit) {
    val settings = remember { SettingsStore.createFactory().settings }
    val themeMode by remember(settings) {
        settings.map { prefs ->
            runCatching { ThemeMode.valueOf(prefs[SettingsStore.darkModeKey] ?: "FollowSystem") }
                .getOrDefault(ThemeMode.FollowSystem)
        }
    }.collectAsState(ThemeMode.FollowSystem)
    val dynamicColor by remember(settings) {
        settings.map { prefs -> prefs[SettingsStore.dynamicColorKey] ?: true }
    }.collectAsState(true)
    val dark = when (themeMode) {
        ThemeMode.FollowSystem -> isSystemInDarkTheme()
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }
    val context = LocalContext.current
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
