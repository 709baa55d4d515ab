@file:JvmName("AppScreens")

package unnamed

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppEntryPanel(
    appState: ExtensionConfigEntity,
    sheetState: SheetState,
    directStatus: Availability,
    pathStatus: Availability,
    privilegedStatus: Availability,
    installedStatus: Availability,
    primaryHint: String,
    secondaryHint: String,
    panelStyle: String,
    onDismiss: () -> Unit,
    onPickApp: () -> Unit,
    onApply: () -> Unit,
    onRestart: () -> Unit,
    onDirectSource: () -> Unit,
    onPathSource: () -> Unit,
    onPrivilegedSource: () -> Unit,
    onInstalledSource: () -> Unit,
) {
    DexSourceSheet(
        stringResource(R.string.dex_source_title),
        sheetState,
        { AppIconImage(appState, Modifier, trailingIcon = null, subtitle = null, onClick = onPickApp) },
        true,
        stringResource(R.string.dex_source_direct),
        stringResource(R.string.dex_source_path),
        directStatus,
        pathStatus,
        privilegedStatus,
        installedStatus,
        primaryHint,
        secondaryHint,
        stringResource(R.string.dex_source_privileged),
        stringResource(R.string.dex_source_installed),
        panelStyle,
        onDismiss,
        onApply,
        onRestart,
        onDirectSource,
        onPathSource,
        onPrivilegedSource,
        onInstalledSource,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppListScreen(
    navController: NavController,
    viewModel: WebHealthViewModel,
    appIndex: Int,
) {
    LaunchedEffect(appIndex) {
        viewModel.selectedId = appIndex
        viewModel.selectProfile()
    }
    val selectedApp = viewModel.currentProfile.collectAsState()
    val targetApp = viewModel.draftProfile.collectAsState()
    val panelStyle = editorStyleFlow.collectAsState("Standard")
    val dexState = viewModel.settings.collectAsState()
    val hasUnsavedChanges = viewModel.busy.collectAsState()
    val privilegeMode = UidModeS.modeFlow().collectAsState(LoadMode.Root)
    val shizukuStatus = ShizukuFileManager.status.collectAsState()
    val context = LocalContext.current
    val resources = LocalResources.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showUnsavedDialog = remember { mutableStateOf(false) }
    val showRestartDialog = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val selected = selectedApp.value
    // A result handed back through the back stack entry under "app_item"
    val appItemFlow = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<AppListItem?>("app_item", null)
    // Without a back stack entry, a remembered null state keeps appItem a State of the same shape.
    val appItem = appItemFlow?.let { it.collectAsState(it.value) }
        ?: remember { mutableStateOf<AppListItem?>(null) }
    if (busy.value) {
        SavingOverlay()
    }
    // Until loadApp has produced a selection, only a placeholder scaffold is drawn and the rest of
    // the screen is skipped, so everything below can treat selected as non-null.
    if (selected == null) {
        Scaffold(
            topBar = { DetailTopBar(navController) },
            containerColor = screenBackgroundColor(),
        ) { innerPadding -> LoadingPlaceholder(innerPadding) }
        return
    }
    // What the apply actions can reach: installed, the file writable directly, its path, and
    // whether the work mode is needed (as the hook config editor's appStatus works it out).
    val packageInfo = remember(selected.packageName, privilegeMode.value) {
        appStatus(context, selected.packageName, privilegeMode.value)
    }
    LaunchedEffect(privilegeMode.value) { refreshAccessMode(privilegeMode.value) }
    // The initial value comes from resolveAccessStatus so the first frame has a status, then
    // checkAccessStatus replaces it; the producer restarts whenever the mode or the Shizuku status
    // changes.
    val modeAccess = produceState(
        initialValue = resolveModeAvailability(privilegeMode.value, shizukuStatus.value),
        privilegeMode.value,
        shizukuStatus.value,
        statusCombiner(privilegeMode, shizukuStatus),
    )
    // Order matters: not installed wins over everything, then direct access, then the privilege
    // rule. Normal mode (no elevation) reports a fixed status, while other modes fall back to modeAccess when it is
    // unavailable.
    val directStatus = remember(packageInfo, privilegeMode.value, modeAccess.value) {
        if (!packageInfo.isInstalled) {
            Availability(false, R.string.common_app_not_installed)
        } else if (packageInfo.isAccessible) {
            Availability()
        } else if (packageInfo.needsElevation) {
            when (privilegeMode.value) {
                LoadMode.Normal -> Availability(false, R.string.access_needs_work_mode)
                else -> if (modeAccess.value.available) Availability() else modeAccess.value
            }
        } else {
            Availability(false, R.string.access_not_readable)
        }
    }
    val pathStatus = remember(packageInfo, privilegeMode.value, modeAccess.value) {
        if (!packageInfo.isInstalled) {
            Availability(false, R.string.common_app_not_installed)
        } else if (packageInfo.dataPath != null) {
            modeAccess.value
        } else if (packageInfo.needsElevation) {
            when (privilegeMode.value) {
                LoadMode.Normal -> Availability(false, R.string.access_needs_work_mode)
                else -> if (modeAccess.value.available) Availability() else modeAccess.value
            }
        } else {
            Availability(false, R.string.access_not_readable)
        }
    }
    val privilegedStatus = remember(packageInfo, modeAccess.value) {
        if (!packageInfo.isInstalled) Availability(false, R.string.common_app_not_installed) else modeAccess.value
    }
    val installedStatus = remember(packageInfo) {
        if (packageInfo.isInstalled) Availability() else Availability(false, R.string.common_app_not_installed)
    }
    val primaryHint = if (packageInfo.needsElevation) stringResource(R.string.dex_source_primary_hint_privileged) else stringResource(R.string.dex_source_primary_hint)
    val secondaryHint = if (packageInfo.needsElevation) stringResource(R.string.dex_source_secondary_hint_privileged) else stringResource(R.string.dex_source_secondary_hint)
    // Rerunning on appItem as well as on the selection applies a returned pick even when the
    // selected app has not changed.
    LaunchedEffect(appItem.value, selected.packageName, selected.appName) {
        viewModel.applyAppItem(navController, selected, appItem)
    }
    // Back is intercepted only while there are unsaved changes and no dialog is open, so a second
    // back press while a dialog is showing is left to the dialog.
    BackHandler(hasUnsavedChanges.value && !showUnsavedDialog.value && !showRestartDialog.value) {
        showUnsavedDialog.value = true
    }
    if (showRestartDialog.value) {
        ConfirmDialog(
            stringResource(R.string.dialog_confirm_title),
            stringResource(R.string.dialog_restart_message, (targetApp.value ?: selected).appName),
            stringResource(R.string.common_confirm),
            stringResource(R.string.common_cancel),
            {
                showRestartDialog.value = false
                scope.launch { viewModel.restartTarget(resources, busy, snackbarHostState, navController) }
            },
            { showRestartDialog.value = false },
        )
    }
    val onBack = ToggleOrDismissAction(navController, hasUnsavedChanges, showUnsavedDialog, 0) as () -> Unit
    // The sheet and the restart dialog cannot be opened while an action is in flight; onApply and
    // the import callbacks have no such check here.
    val onOpenSheet: () -> Unit = { if (!busy.value) showSheet.value = true }
    val onPickApp: () -> Unit = {
        showSheet.value = false
        SettingsNavigationAction(navController, 1).invoke()
    }
    val onRequestRestart: () -> Unit = { if (!busy.value) showRestartDialog.value = true }
    val onApply: () -> Unit = {
        scope.launch { awaitActionResult(viewModel, resources, busy, hasUnsavedChanges, snackbarHostState, true) }
    }
    val onSaveAndLeave: () -> Unit = {
        showUnsavedDialog.value = false
        scope.launch {
            // Leaving happens only when the save returned a result; on failure the error snackbar
            // shows and the screen stays, with the unsaved dialog already closed.
            if (awaitActionResult(viewModel, resources, busy, hasUnsavedChanges, snackbarHostState, false) != null) {
                navController.popBackStack()
            }
        }
    }
    val onDirectSource: () -> Unit = {
        showSheet.value = false
        scope.launch {
            viewModel.importDirect(
                directStatus, context, selected, resources, busy, hasUnsavedChanges, snackbarHostState,
                privilegeMode.value,
            )
        }
    }
    val onPathSource: () -> Unit = {
        showSheet.value = false
        scope.launch {
            viewModel.importFromPath(
                pathStatus, context, selected, resources, busy, hasUnsavedChanges, snackbarHostState,
                privilegeMode.value,
            )
        }
    }
    val onPrivilegedSource: () -> Unit = {
        showSheet.value = false
        scope.launch { viewModel.importPrivileged(privilegedStatus, selected, busy, privilegeMode.value) }
    }
    val onInstalledSource: () -> Unit = {
        showSheet.value = false
        if (installedStatus.available && !busy.value) {
            AppPackageUtils.launchApp(context, selected.packageName)
        }
    }
    if (showUnsavedDialog.value) {
        ExitConfirmDialog(
            stringResource(R.string.dialog_unsaved_title),
            stringResource(R.string.dialog_unsaved_message),
            stringResource(R.string.common_save),
            stringResource(R.string.common_discard),
            stringResource(R.string.common_keep_editing),
            onSaveAndLeave,
            {
                showUnsavedDialog.value = false
                navController.popBackStack()
            },
            { showUnsavedDialog.value = false },
        )
    }
    if (showSheet.value) {
        AppEntryPanel(
            selected,
            sheetState,
            directStatus,
            pathStatus,
            privilegedStatus,
            installedStatus,
            primaryHint,
            secondaryHint,
            panelStyle.value,
            { showSheet.value = false },
            onPickApp,
            onApply,
            {
                showSheet.value = false
                onRequestRestart()
            },
            onDirectSource,
            onPathSource,
            onPrivilegedSource,
            onInstalledSource,
        )
    }
    DexFolderSection(
        Modifier.fillMaxSize(),
        selected,
        dexState.value,
        { config -> viewModel.updateSettings(config) },
        navController,
        onBack,
        onRequestRestart,
        onApply,
        onOpenSheet,
        onPickApp,
        panelStyle.value,
        snackbarHostState,
    )
}

suspend fun awaitActionResult(
    viewModel: WebHealthViewModel,
    resources: Resources,
    inFlight: MutableState<Boolean>,
    hasPendingChanges: State<Boolean>,
    snackbarHostState: SnackbarHostState,
    showSuccessMessage: Boolean,
): Pair<Boolean, SyncOutcome>? {
    setBusyFlag(inFlight, true)
    var result: Pair<Boolean, SyncOutcome>?
    var message: String?
    try {
        // The inner try catches every failure except CancellationException, which is rethrown so a
        // cancelled scope still stops the coroutine instead of showing an error snackbar.
        try {
            // With pending changes the entry is saved before applying; without them only
            // applyChanges runs, and a null from it becomes a null result with no message.
            result = if (hasPendingChanges.value) {
                viewModel.saveAndApply()
            } else {
                viewModel.applyChanges()?.let { Pair(true, it) }
            }
            message = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            message = e.message ?: resources.getString(R.string.config_apply_failed)
            result = null
        }
        if (result != null) {
            if (result.first) {
                // A success message appears only when the caller asked for one; a saved config that
                // could not be written into the app (it is read when the app starts next) gets its
                // own text instead of the plain success text.
                if (showSuccessMessage) {
                    message = resources.getString(if (result.second.state is OperationFailure) R.string.config_saved_deferred else R.string.config_applied)
                }
            } else {
                message = resources.getString(R.string.config_apply_failed)
                result = null
            }
        }
    } finally {
        // The busy flag is cleared in finally so the overlay never stays up after an exception or
        // a cancellation.
        setBusyFlag(inFlight, false)
    }
    // The snackbar is shown only after the busy flag is cleared, because showSnackbar suspends
    // until the message is dismissed and the overlay would otherwise stay up that long.
    if (message != null) {
        snackbarHostState.showSnackbar(message)
    }
    return result
}

fun setLoadingFlag(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
fun setBusyFlag(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }

@Composable
fun DexFolderSection(
    modifier: Modifier,
    appState: ExtensionConfigEntity,
    dexState: ExtensionConfig,
    onAddClick: (ExtensionConfig) -> Unit,
    navController: NavController,
    onBack: () -> Unit,
    onRestart: () -> Unit,
    onApply: () -> Unit,
    onOpenSheet: () -> Unit,
    onPickApp: () -> Unit,
    panelStyle: String,
    snackbarHostState: SnackbarHostState,
) {
    val scrollBehavior = rememberCollapsingScrollBehavior()
    // Derived states recompute only when the collapse fraction changes, so readers recompose on
    // changes to these values rather than on each scroll frame.
    val collapseFraction = remember { derivedStateOf { scrollBehavior.state.collapsedFraction } }
    val expandFraction = remember { derivedStateOf { 1f - collapseFraction.value } }
    // The expand fraction is clamped to 0..1 in case the collapse fraction overshoots; a collapse
    // of 0.25 gives a progress of 0.75.
    val headerProgress = remember { derivedStateOf { expandFraction.value.coerceIn(0f, 1f) } }
    val density = LocalDensity.current
    val itemPaddingPx = with(density) { 4.dp.roundToPx() }
    val cornerRadiusPx = with(density) { 12.dp.toPx() }
    // The title appears once the header is more than half collapsed.
    val titleVisible = remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5f } }
    // The path is built only when the app id changes; for an id "a.b" it becomes
    // /storage/self/primary/Android/media/a.b/RalvoDex/dex/.
    val dexDirPath = remember(appState.packageName) {
        String.format("/storage/self/primary/Android/media/%s/RalvoDex/dex/", appState.packageName)
    }
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { DexTopBar(scrollBehavior, appState, titleVisible, onBack, onRestart, onApply, onOpenSheet) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = screenBackgroundColor(),
    ) { innerPadding ->
        DexFolderContent(
            innerPadding, onPickApp, cornerRadiusPx, itemPaddingPx, appState, onOpenSheet, dexState,
            onAddClick, navController, dexDirPath, panelStyle, headerProgress,
        )
    }
}

@Composable
fun AppIconImage(
    appState: ExtensionConfigEntity,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp, 2.dp, 16.dp, 2.dp),
    showChevron: Boolean = true,
    trailingIcon: ImageVector?,
    subtitle: String?,
    onTrailingClick: (() -> Unit)? = null,
    onClick: (() -> Unit)?,
) {
    val context = LocalContext.current
    val icon = remember(appState.packageName) { AppPackageUtils.getAppIcon(context, appState.packageName) }
    val versionName = remember(appState.packageName) { AppPackageUtils.getVersionName(context, appState.packageName) }
    // An explicit trailing icon or subtitle wins; otherwise showChevron decides whether defaults
    // appear, and without it both stay null.
    val resolvedIcon = trailingIcon ?: if (showChevron) defaultTrailingIcon() else null
    val resolvedSubtitle = subtitle ?: if (showChevron) stringResource(R.string.common_choose_app) else null
    // Card needs a non-null onClick, so a remembered no-op fills in, and the card is disabled
    // whenever no real handler was given.
    val resolvedOnClick = onClick ?: remember<() -> Unit> { {} }
    Card(
        onClick = resolvedOnClick,
        modifier = modifier.fillMaxWidth().padding(contentPadding),
        enabled = onClick != null,
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = cardContainerColor()),
    ) {
        AppCardContent(icon, resolvedIcon, onTrailingClick, appState, versionName, resolvedSubtitle)
    }
}
