package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.NavController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The pieces AppScreens.kt calls and no file holds, written from those calls: the extension
 * config's action sheet (save, restart, apply, apply and restart, restore, launch, as SaveSheet is
 * for the hook configs), its top bars, the body (app card, hot-fix dex folder, option groups) and
 * the app card's content.
 */

/** The action sheet: [header] is the app card; each action is disabled with its reason when not available. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexSourceSheet(
    title: String,
    sheetState: SheetState,
    header: @Composable () -> Unit,
    canSave: Boolean,
    saveSummary: String,
    hint: String,
    directStatus: Availability,
    pathStatus: Availability,
    privilegedStatus: Availability,
    installedStatus: Availability,
    applyTitle: String,
    applySummary: String,
    restoreSummary: String,
    launchSummary: String,
    panelStyle: String,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onRestart: () -> Unit,
    onApply: () -> Unit,
    onApplyAndRestart: () -> Unit,
    onRestore: () -> Unit,
    onLaunch: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            Text(title, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleLarge)
            Text(hint, Modifier.padding(16.dp, 0.dp), style = MaterialTheme.typography.bodySmall)
            header()
            SheetAction(stringResource(R.string.common_save), saveSummary, Availability(canSave, null)) { onDismiss(); onSave() }
            SheetAction(stringResource(R.string.appscreen_restart), stringResource(R.string.appscreen_restart_summary), installedStatus, onRestart)
            SheetAction(applyTitle, applySummary, directStatus, onApply)
            SheetAction(stringResource(R.string.config_action_restart_title), stringResource(R.string.apply_changes_hint), pathStatus, onApplyAndRestart)
            SheetAction(stringResource(R.string.config_action_restore_title), restoreSummary, privilegedStatus, onRestore)
            SheetAction(stringResource(R.string.home_launch), launchSummary, installedStatus, onLaunch)
        }
    }
}

/** The top bar while the profile loads: the title and back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailTopBar(navController: NavController) {
    TopAppBar(title = { Text(stringResource(R.string.appscreen_title)) }, navigationIcon = {
        TextButton(onClick = SettingsNavigationAction(navController, 3)::invoke) { Text(stringResource(R.string.config_back)) }
    })
}

@Composable
fun LoadingPlaceholder(padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The collapsing top bar: the app's name once [titleVisible], back, restart, apply and the action sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DexTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    appState: ExtensionConfigEntity,
    titleVisible: State<Boolean>,
    onBack: () -> Unit,
    onRestart: () -> Unit,
    onApply: () -> Unit,
    onOpenSheet: () -> Unit,
) {
    LargeTopAppBar(
        title = { Text(if (titleVisible.value) appState.appName.ifBlank { appState.packageName } else stringResource(R.string.appscreen_title)) },
        navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.config_back)) } },
        actions = {
            TextButton(onClick = onRestart) { Text(stringResource(R.string.appscreen_restart)) }
            TextButton(onClick = onApply) { Text(stringResource(R.string.appscreen_apply)) }
            TextButton(onClick = onOpenSheet) { Text(stringResource(R.string.editor_actions_title)) }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The body: the app card (tap to pick the app; it fades as the header collapses), the hot-fix dex
 * folder with the dex files found in it, and the option groups of the extension config.
 */
@Composable
fun DexFolderContent(
    padding: PaddingValues,
    onPickApp: () -> Unit,
    cornerRadiusPx: Float,
    itemPaddingPx: Int,
    appState: ExtensionConfigEntity,
    onOpenSheet: () -> Unit,
    settings: ExtensionConfig,
    onChange: (ExtensionConfig) -> Unit,
    navController: NavController,
    dexDirPath: String,
    panelStyle: String,
    headerProgress: State<Float>,
) {
    // The tree's lowered body of this function is ComposableContentLambda: the app card (a tap
    // opens the actions sheet; in the Standard style its edit icon picks the app), then the dex
    // folder and the option groups.
    val style = QuickActionStyle.entries.firstOrNull { it.name == panelStyle } ?: QuickActionStyle.Standard
    @Suppress("UNCHECKED_CAST")
    val body = ComposableContentLambda(
        onPickApp, cornerRadiusPx, itemPaddingPx, appState, onOpenSheet, settings, onChange,
        navController, dexDirPath, style, headerProgress,
    ) as (PaddingValues, Composer, Int) -> Unit
    body(padding, currentComposer, 0)
}

/** The .dex files in [dexDirPath], sorted by name; read off the main thread, and a folder that cannot be read (no storage access) lists nothing. */
@Composable
fun dexFilesIn(dexDirPath: String): State<List<String>> = produceState(emptyList<String>(), dexDirPath) {
    value = withContext(Dispatchers.IO) {
        File(dexDirPath).listFiles()?.filter { it.isFile && it.name.endsWith(".dex") }?.map { it.name }?.sorted().orEmpty()
    }
}

/** The hot-fix dex folder's card: its path and the dex files in it. */
@Composable
fun DexFolderCard(dexDirPath: String, dexFiles: List<String>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp, 8.dp)) {
            Text(stringResource(R.string.appscreen_dex_folder), style = MaterialTheme.typography.titleMedium)
            Text(dexDirPath, style = MaterialTheme.typography.bodySmall)
            if (dexFiles.isEmpty()) Text(stringResource(R.string.appscreen_dex_empty))
            dexFiles.forEach { Text(it) }
        }
    }
}

fun defaultTrailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

@Composable
fun cardContainerColor(): Color = MaterialTheme.colorScheme.surfaceContainerHigh

/** The app card's row: icon, name, package and version, the subtitle, and the trailing icon. */
@Composable
fun AppCardContent(
    icon: Drawable,
    trailingIcon: ImageVector?,
    onTrailingClick: (() -> Unit)?,
    appState: ExtensionConfigEntity,
    versionName: String,
    subtitle: String?,
) {
    val bitmap = remember(icon) { runCatching { icon.toBitmap(96, 96).asImageBitmap() }.getOrNull() }
    Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (bitmap != null) Image(bitmap, null, Modifier.size(40.dp))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(appState.appName.ifBlank { stringResource(R.string.editor_no_app) }, style = MaterialTheme.typography.titleMedium)
            Text("${appState.packageName} · $versionName", style = MaterialTheme.typography.bodySmall)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary) }
        }
        if (trailingIcon != null) {
            if (onTrailingClick != null) IconButton(onTrailingClick) { Icon(trailingIcon, null) } else Icon(trailingIcon, null)
        }
    }
}
