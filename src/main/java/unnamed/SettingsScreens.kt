package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

// The settings tab and the appearance screen. The tree's SettingsScreen (ComposeUiHelpers) hands a
// scaffold the body (its SettingsContent, in no file) with the module report, the work mode, the
// dark mode and bar style states; the rows' writes are SwitchAction's keys and LambdaDispatcher's
// enum writes (cases 8, 13-16).

/** The stored settings as a flow; a read error reads as empty settings (SettingsStore's rule). */
internal fun settingsFlow(): Flow<Preferences> = SettingsStore.createFactory().settings

/** One stored value read from the settings as [read] gives it, its default before the first read. */
@Composable
internal fun <T> rememberSetting(initial: T, read: (Preferences) -> T): T {
    val flow = remember { settingsFlow().map(read) }
    return flow.collectAsState(initial).value
}

/** Writes the settings and tells the sync (SettingsStore.updatePreferences(true, ...)). */
internal fun saveSetting(scope: kotlinx.coroutines.CoroutineScope, write: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
    scope.launch { SettingsStore.updatePreferences(true) { write(this) } }
}

internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

@Composable
internal fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp))
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp), content = content)
}

@Composable
internal fun SettingSwitch(title: String, checked: Boolean, onChange: (Boolean) -> Unit, summary: String? = null) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
        modifier = Modifier.selectable(selected = checked, role = Role.Switch) { onChange(!checked) },
    )
}

@Composable
internal fun SettingAction(title: String, summary: String?, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it) } },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A radio group of [options]; [label] names each, the chosen one is [selected]. */
@Composable
internal fun <T> SettingChoice(title: String, options: List<T>, selected: T, label: @Composable (T) -> String, onSelect: (T) -> Unit) {
    Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 16.dp, top = 12.dp))
    options.forEach { option ->
        Row(
            Modifier.fillMaxWidth().selectable(option == selected, role = Role.RadioButton) { onSelect(option) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = option == selected, onClick = null)
            Text(label(option), Modifier.padding(start = 12.dp))
        }
    }
}

@Composable
private fun ScreenColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp), content = content)
}

/** The Shizuku status line: ready, or its first failing step (binder, permission, service). */
@Composable
private fun shizukuStatusText(status: ShizukuFileManager.Status): String {
    var availability by remember { mutableStateOf(Availability()) }
    LaunchedEffect(status) { availability = checkPermission(LoadMode.Shizuku, status) }
    val text = availability.messageRes?.let { stringResource(it) } ?: stringResource(R.string.settings_shizuku_ready)
    return stringResource(R.string.settings_shizuku_status, text)
}

/**
 * The settings tab: the module and work mode status, the work mode picker, the language, the
 * switches of the settings store, and the rows that open appearance, backup and restore, the web
 * console and About (SettingsNavigationAction cases 4-7).
 */
@Composable
fun SettingsTab(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mode by remember { UidModeS.modeFlow() }.collectAsState(null)
    val shizuku by ShizukuFileManager.status.collectAsState()
    val activation by HookModuleManager.activationState.collectAsState()
    // The chosen mode's availability, checked again when the mode or Shizuku's status changes.
    var availability by remember { mutableStateOf<Availability?>(null) }
    LaunchedEffect(mode, shizuku) { availability = mode?.let { checkPermission(it, shizuku) } }
    val language = rememberSetting(LanguageCode.System) { p ->
        runCatching { LanguageCode.valueOf(p[SettingsStore.languageKey] ?: "System") }.getOrDefault(LanguageCode.System)
    }
    val cardStyle = rememberSetting(true) { it[SettingsStore.recordCardStyleKey] ?: true }
    val autoWrap = rememberSetting(false) { it[SettingsStore.recordAutoWrapKey] ?: false }
    val removeScope = rememberSetting(true) { it[SettingsStore.removeDisabledScopeKey] ?: true }
    val autoUpdate = rememberSetting(true) { it[SettingsStore.autoCheckUpdatesKey] ?: true }
    ScreenColumn {
        StatusPanel(activation == ActivationState.ACTIVATED, availability)
        SettingsSection(stringResource(R.string.settings_work_mode)) {
            SettingChoice(stringResource(R.string.settings_work_mode), LoadMode.entries, mode, { stringResource(it!!.labelRes) }) {
                // LambdaDispatcher case 8: the mode's name under work_mode.
                saveSetting(scope) { p -> p[SettingsStore.workModeKey] = it!!.name }
            }
            Text(shizukuStatusText(shizuku), style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        SettingsSection(stringResource(R.string.settings_section_general)) {
            val system = Resources.getSystem().configuration.locales[0].displayName
            SettingChoice(stringResource(R.string.settings_language), LanguageCode.entries, language, {
                it.label ?: stringResource(R.string.language_follow_system, system)
            }) { chosen ->
                // LambdaDispatcher case 15, then the activity is made again: MainActivity applies the
                // saved language in attachBaseContext.
                scope.launch {
                    SettingsStore.updatePreferences(true) { this[SettingsStore.languageKey] = chosen.name }
                    context.findActivity()?.recreate()
                }
            }
            SettingSwitch(stringResource(R.string.settings_auto_check_updates), autoUpdate, { saveSetting(scope, SwitchAction(it, 14)::invoke) })
            SettingSwitch(stringResource(R.string.settings_remove_disabled_scope), removeScope, { saveSetting(scope, SwitchAction(it, 12)::invoke) })
        }
        SettingsSection(stringResource(R.string.settings_section_records)) {
            SettingSwitch(stringResource(R.string.settings_record_card_style), cardStyle, { saveSetting(scope, SwitchAction(it, 8)::invoke) })
            SettingSwitch(stringResource(R.string.settings_record_auto_wrap), autoWrap, { saveSetting(scope, SwitchAction(it, 4)::invoke) })
        }
        SettingsSection(stringResource(R.string.settings_section_more)) {
            SettingAction(stringResource(R.string.settings_appearance), stringResource(R.string.settings_appearance_summary)) { navController.navigate("appearance_settings") }
            SettingAction(stringResource(R.string.settings_backup_restore), stringResource(R.string.settings_backup_restore_summary)) { navController.navigate("backup_restore") }
            SettingAction(stringResource(R.string.settings_web_console), stringResource(R.string.settings_web_console_summary)) { navController.navigate("web_server_settings") }
            SettingAction(stringResource(R.string.settings_about), stringResource(R.string.settings_about_summary)) { navController.navigate("about") }
        }
    }
}

/**
 * The status card (ComposeUiHelpers.StatusCard): ready when the work mode can act and the module is
 * active; otherwise the hint and the reason of each part that fails.
 */
@Composable
private fun StatusPanel(moduleActive: Boolean, mode: Availability?) {
    val modeReady = mode?.available ?: false
    val ready = modeReady && moduleActive
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().padding(12.dp).background(if (ready) colors.primaryContainer else colors.surfaceVariant, RoundedCornerShape(12.dp))
            .padding(12.dp),
    ) {
        val content = if (ready) colors.onPrimaryContainer else colors.onSurfaceVariant
        Text(stringResource(if (ready) R.string.module_status_ready else R.string.module_status_not_ready),
            style = MaterialTheme.typography.titleMedium, color = content)
        if (!ready) {
            Text(stringResource(R.string.module_status_hint), style = MaterialTheme.typography.bodySmall, color = content)
            if (!modeReady) mode?.messageRes?.let { Text(stringResource(it), style = MaterialTheme.typography.bodySmall, color = content) }
            if (!moduleActive) Text(stringResource(R.string.module_not_active), style = MaterialTheme.typography.bodySmall, color = content)
        }
    }
}

/** A back row at the top of a settings page (SettingsNavigationAction case 3 pops the stack). */
@Composable
internal fun PageTitle(title: String, navController: NavController) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.settings_back)) }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The appearance page: dark mode (LambdaDispatcher case 16), dynamic colour (SwitchAction 7), the
 * bottom bar style (case 13) and the quick action style (case 14), with a preview of the bar.
 */
@Composable
fun AppearanceSettingsScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    val darkMode = rememberSetting(ThemeMode.FollowSystem) { p ->
        runCatching { ThemeMode.valueOf(p[SettingsStore.darkModeKey] ?: "FollowSystem") }.getOrDefault(ThemeMode.FollowSystem)
    }
    val dynamic = rememberSetting(true) { it[SettingsStore.dynamicColorKey] ?: true }
    val barStyle = rememberSetting(ButtonStyle.Standard) { p -> ButtonStyle.entries.firstOrNull { it.name == p[SettingsStore.bottomBarStyleKey] } ?: ButtonStyle.Standard }
    val quickStyle = rememberSetting(QuickActionStyle.Standard) { p ->
        runCatching { QuickActionStyle.valueOf(p[SettingsStore.quickActionStyleKey] ?: "Standard") }.getOrDefault(QuickActionStyle.Standard)
    }
    // Liquid glass needs API 33; below it the option is shown but disabled (ThemeSelector).
    val glass = Build.VERSION.SDK_INT >= 33
    ScreenColumn {
        PageTitle(stringResource(R.string.settings_appearance), navController)
        PreviewPanel(barStyle)
        SettingsSection(stringResource(R.string.settings_dark_mode)) {
            SettingChoice(stringResource(R.string.settings_dark_mode), ThemeMode.entries, darkMode, {
                stringResource(when (it) {
                    ThemeMode.FollowSystem -> R.string.settings_dark_follow_system
                    ThemeMode.Light -> R.string.settings_dark_light
                    ThemeMode.Dark -> R.string.settings_dark_dark
                })
            }) { chosen -> saveSetting(scope) { it[SettingsStore.darkModeKey] = chosen.name } }
            SettingSwitch(stringResource(R.string.settings_dynamic_color), dynamic, { saveSetting(scope, SwitchAction(it, 7)::invoke) })
        }
        SettingsSection(stringResource(R.string.settings_bottom_bar_style)) {
            SettingChoice(stringResource(R.string.settings_bottom_bar_style), ButtonStyle.entries.filter { glass || it != ButtonStyle.LiquidGlass },
                barStyle, { stringResource(it.labelRes) }) { chosen -> saveSetting(scope) { it[SettingsStore.bottomBarStyleKey] = chosen.name } }
        }
        SettingsSection(stringResource(R.string.settings_quick_action_style)) {
            SettingChoice(stringResource(R.string.settings_quick_action_style), QuickActionStyle.entries.filter { glass || it != QuickActionStyle.LiquidGlass },
                quickStyle, { stringResource(it.labelRes) }) { chosen -> saveSetting(scope) { it[SettingsStore.quickActionStyleKey] = chosen.name } }
        }
    }
}

/**
 * A small picture of a screen with its bottom bar in [style], in the theme's colours
 * ([PreviewPanelColors]: border, chrome, body, tab). Below API 33 LiquidGlass draws as Floating
 * (ComposableContent2 case 0).
 */
@Composable
private fun PreviewPanel(style: ButtonStyle) {
    val shown = if (style == ButtonStyle.LiquidGlass && Build.VERSION.SDK_INT < 33) ButtonStyle.Floating else style
    val s = MaterialTheme.colorScheme
    val colors = PreviewPanelColors(s.outline.value.toLong(), s.surfaceContainer.value.toLong(), s.surface.value.toLong(), s.primary.value.toLong())
    fun c(v: Long) = Color(v.toULong())
    val label = stringResource(shown.labelRes)
    val description = stringResource(R.string.settings_preview, label)
    Box(
        Modifier.padding(horizontal = 48.dp, vertical = 8.dp).fillMaxWidth().height(160.dp)
            .border(BorderStroke(1.dp, c(colors.border)), RoundedCornerShape(16.dp))
            .background(c(colors.body), RoundedCornerShape(16.dp))
            .semantics { contentDescription = description },
    ) {
        val bar = when (shown) {
            ButtonStyle.Standard -> Modifier.fillMaxWidth().height(36.dp).background(c(colors.chrome), RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            ButtonStyle.Floating -> Modifier.padding(12.dp).fillMaxWidth().height(32.dp).background(c(colors.chrome), RoundedCornerShape(16.dp))
            ButtonStyle.LiquidGlass -> Modifier.padding(12.dp).fillMaxWidth().height(32.dp).background(c(colors.chrome).copy(alpha = 0.6f), RoundedCornerShape(16.dp))
                .border(1.dp, c(colors.border).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
        }
        Row(bar.align(Alignment.BottomCenter), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            repeat(4) { i -> Box(Modifier.size(10.dp).background(if (i == 0) c(colors.tab) else c(colors.border), RoundedCornerShape(5.dp))) }
        }
    }
}
