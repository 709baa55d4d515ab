package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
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

/** One stored setting as [SettingReader] of [kind] reads it (its default applied). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun <T> rememberSetting(initial: T, kind: Int): T {
    val flow = remember(kind) { SettingFlow(settingsFlow(), kind) }
    return flow.collectAsState(initial).value as T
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

/** A titled card of rows: the tree's SectionHeader over its SettingsCard. */
@Composable
internal fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    ComposeUiHelpers.SectionHeader(0, currentComposer, Modifier, title)
    ComposeUiHelpers.SettingsCard(Modifier, card(content), currentComposer, 0, 1)
}

/** The tree's SwitchRow: the row toggles [checked]; trailing is left at its default. */
@Composable
internal fun SettingSwitch(title: String, checked: Boolean, onChange: (Boolean) -> Unit, summary: String? = null) {
    ComposeUiHelpers.SwitchRow(Icons.Filled.Settings, title, checked, { onChange(!checked) }, Modifier, true, summary, null,
        currentComposer, 0, if (summary == null) 0xC0 else 0x80)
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

/** The settings tab: ComposeUiHelpers.SettingsScreen with the backup state of [BackupSettingsViewModel]. */
@Composable
fun SettingsTab(navController: NavController) {
    val viewModel: BackupSettingsViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    ComposeUiHelpers.SettingsScreen(navController, viewModel, Modifier, currentComposer, 0)
}

/** Keeps the picker's selection on the saved mode whenever the saved mode changes (SettingsScreen's effect). */
fun modeSyncEffect(mode: State<LoadMode?>, selection: MutableState<LoadMode?>): suspend CoroutineScope.() -> Unit = {
    selection.value = mode.value
}

/** All-files access came back from the system settings: None is saved once it is granted, else the picker goes back. */
fun storageAccessResult(context: Context, scope: CoroutineScope, mode: State<LoadMode?>, selection: MutableState<LoadMode?>): (ActivityResult) -> Unit = {
    if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
        saveSetting(scope) { it[SettingsStore.workModeKey] = LoadMode.Normal.name }
    } else {
        selection.value = mode.value
    }
}

/** The storage permissions (below Android 11) came back: None is saved when all were granted. */
fun storagePermissionResult(scope: CoroutineScope, mode: State<LoadMode?>, selection: MutableState<LoadMode?>): (Map<String, Boolean>) -> Unit = { granted ->
    if (granted.isNotEmpty() && granted.values.all { it }) {
        saveSetting(scope) { it[SettingsStore.workModeKey] = LoadMode.Normal.name }
    } else {
        selection.value = mode.value
    }
}

/**
 * The body that SettingsScreen gives its scaffold (the tree's SettingsContent): the status card,
 * the work mode picker with Shizuku's status, the language, the settings store's switches, and the
 * rows that open appearance, backup and restore, the web console and About (SettingsNavigationAction
 * cases 4-7).
 */
@Suppress("UNUSED_PARAMETER")
fun settingsContent(
    report: ModuleReport, scope: CoroutineScope, selection: MutableState<LoadMode?>, context: Context,
    accessLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    modeState: State<LoadMode?>, navController: NavController, darkMode: State<ThemeMode>, style: State<ButtonStyle>,
    moduleState: State<*>, uiState: State<BackupRestoreUiState?>,
): @Composable (PaddingValues) -> Unit = { padding ->
    val shizuku by ShizukuFileManager.status.collectAsState()
    val mode = modeState.value
    // The saved mode's availability, checked again when the mode or Shizuku's status changes.
    var availability by remember { mutableStateOf<Availability?>(null) }
    LaunchedEffect(mode, shizuku) { availability = mode?.let { checkPermission(it, shizuku) } }
    val language = rememberSetting(LanguageCode.System, 9)
    val cardStyle = rememberSetting(true, 17)
    val autoWrap = rememberSetting(false, 16)
    val removeScope = rememberSetting(true, 22)
    val autoUpdate = rememberSetting(true, 1)
    val system = Resources.getSystem().configuration.locales[0].displayName
    val followSystem = stringResource(R.string.language_follow_system, system)
    val label: (Any?) -> String = { (it as LanguageCode).label ?: followSystem }

    Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        availability?.let { ComposeUiHelpers.StatusCard(it, report, { ShizukuFileManager.refreshState() }, Modifier, currentComposer, 0) }
        ComposeUiHelpers.SettingsCard(Modifier, card { WorkModePicker(selection, scope, context, accessLauncher, permissionLauncher, shizuku) }, currentComposer, 0, 1)
        ComposeUiHelpers.SettingsCard(Modifier, card {
            ComposeUiHelpers.DropdownRow(Icons.Filled.Settings, stringResource(R.string.settings_language), label(language), LanguageCode.entries, language, { chosen: Any? ->
                // LambdaDispatcher case 15, then the activity is made again: MainActivity applies
                // the saved language in attachBaseContext.
                scope.launch {
                    SettingsStore.updatePreferences(true) { this[SettingsStore.languageKey] = (chosen as LanguageCode).name }
                    context.findActivity()?.recreate()
                }
                Unit
            }, Modifier, item { Text(label(it)) }, currentComposer, 0)
            ComposeUiHelpers.CardDivider(0, currentComposer)
            // SwitchAction writes the flag under its key; enabled, summary and trailing are defaulted.
            listOf(Triple(R.string.settings_auto_check_updates, autoUpdate, 14), Triple(R.string.settings_remove_disabled_scope, removeScope, 12),
                Triple(R.string.settings_record_card_style, cardStyle, 8), Triple(R.string.settings_record_auto_wrap, autoWrap, 4)).forEach { (title, checked, key) ->
                ComposeUiHelpers.SwitchRow(Icons.Filled.Settings, stringResource(title), checked, { saveSetting(scope, SwitchAction(!checked, key)::invoke) },
                    Modifier, true, null, null, currentComposer, 0, 0xE0)
            }
        }, currentComposer, 0, 1)
        val appearance = stringResource(R.string.settings_theme_summary, stringResource(darkModeLabel(darkMode.value)), stringResource(style.value.labelRes))
        val backup = uiState.value?.lastBackupFile?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.settings_backup_restore_summary)
        val web = stringResource(R.string.settings_web_console_summary)
        val about = stringResource(R.string.settings_about_summary)
        ComposeUiHelpers.SettingsCard(Modifier, card {
            listOf(Triple(R.string.settings_appearance, appearance, 4), Triple(R.string.settings_backup_restore, backup, 5),
                Triple(R.string.settings_web_console, web, 6), Triple(R.string.settings_about, about, 7)).forEach { (title, summary, index) ->
                ComposeUiHelpers.ActionRow(Icons.Filled.Settings, stringResource(title), summary, SettingsNavigationAction(navController, index)::invoke, Modifier, false, currentComposer, 0, 0x20)
            }
        }, currentComposer, 0, 1)
    }
}

/**
 * A card's content as the Java SettingsCard takes it. The composable lambda is a ComposableLambda,
 * which Kotlin's function-type casts would count as a Function2, so it is called through its own
 * three-argument invoke.
 */
private fun card(content: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    val lambda = content as Any as ComposableLambda
    return object : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, c: androidx.compose.runtime.Composer, changed: Int) { lambda.invoke(scope, c, changed) }
    }
}

/** A dropdown option's content as the Java DropdownRow takes it (as [card]). */
private fun item(content: @Composable (Any?) -> Unit): Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    val lambda = content as Any as ComposableLambda
    return object : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(option: Any?, c: androidx.compose.runtime.Composer, changed: Int) { lambda.invoke(option, c, changed) }
    }
}

/**
 * The work mode picker: Root, Shizuku and None as the tree's option tiles (PermissionSettingsKt.SettingsItem,
 * the saved mode highlighted), and Shizuku's status in its SettingRow (statusMessage; a tap asks
 * Shizuku again, a failing step shows as a warning).
 */
@Composable
private fun WorkModePicker(
    selection: MutableState<LoadMode?>, scope: CoroutineScope, context: Context,
    accessLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    shizuku: ShizukuFileManager.Status,
) {
    fun choose(chosen: LoadMode) {
        selection.value = chosen
        when {
            // None writes files with the app's own rights: all-files access on Android 11+, the
            // storage permissions below it; the mode is saved once they are granted.
            chosen == LoadMode.Normal && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager() ->
                accessLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName)))
            chosen == LoadMode.Normal && Build.VERSION.SDK_INT < 30 ->
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            // LambdaDispatcher case 8: the mode's name under work_mode.
            else -> saveSetting(scope) { it[SettingsStore.workModeKey] = chosen.name }
        }
    }
    Text(stringResource(R.string.settings_work_mode), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 16.dp, top = 12.dp))
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        LoadMode.entries.forEach { mode ->
            val icon = when (mode) {
                LoadMode.Root -> rootOptionIcon
                LoadMode.Shizuku -> shizukuOptionIcon
                LoadMode.Normal -> directOptionIcon
            }
            PermissionSettingsKt.SettingsItem(OptionItem(icon, stringResource(mode.labelRes), true, selection.value == mode) { choose(mode) },
                Modifier.weight(1f), currentComposer, 0)
        }
    }
    val status = PermissionSettingsKt.statusMessage(LoadMode.Shizuku, shizuku)
    val ready = stringResource(R.string.settings_shizuku_ready)
    PermissionSettingsKt.SettingRow(shizukuOptionIcon, stringResource(R.string.settings_shizuku_status),
        PermissionSettingsKt.resolveText(status, ready, currentComposer), true, { ShizukuFileManager.refreshState() }, !status.available,
        currentComposer, 0, 0)
}

internal fun darkModeLabel(mode: ThemeMode) = when (mode) {
    ThemeMode.FollowSystem -> R.string.settings_dark_follow_system
    ThemeMode.Light -> R.string.settings_dark_light
    ThemeMode.Dark -> R.string.settings_dark_dark
}

/** A back row at the top of a settings page (SettingsNavigationAction case 3 pops the stack). */
@Composable
internal fun PageTitle(title: String, navController: NavController) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = SettingsNavigationAction(navController, 3)::invoke) { Text(stringResource(R.string.settings_back)) }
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
    val darkMode = rememberSetting(ThemeMode.FollowSystem, 6)
    val dynamic = rememberSetting(true, 7)
    val barStyle = rememberSetting(ButtonStyle.Standard, 5)
    val quickStyle = rememberSetting(QuickActionStyle.Standard, 15)
    // Liquid glass needs API 33; below it the option is shown but disabled (ThemeSelector).
    val glass = Build.VERSION.SDK_INT >= 33
    ScreenColumn {
        PageTitle(stringResource(R.string.settings_appearance), navController)
        PreviewPanel(barStyle)
        SettingsSection(stringResource(R.string.settings_dark_mode)) {
            SettingChoice(stringResource(R.string.settings_dark_mode), ThemeMode.entries, darkMode, {
                stringResource(darkModeLabel(it))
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
