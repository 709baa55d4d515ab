/*
 * Shows the editor for one app config, picked by the "id" navigation argument, where -1 starts a
 * new config. Repository and view-model flows are collected into Compose state, and the screen
 * draws a collapsing Scaffold with a top bar, the section list, an add button, a save sheet,
 * dialogs and a result sheet. The view model is loaded once per session key, which is kept in the
 * back-stack entry's savedStateHandle. The same handle carries results back from the app picker
 * and the dex browser; each is consumed once and then removed. Every action in the save sheet is
 * enabled by its own Availability, derived from the app's status, the access mode and the Shizuku
 * status.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import java.util.UUID

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigScreen(
    modifier: Modifier,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
    viewModel: ItemListState,
    repository: ConfigRepository
) {
    val scrollBehavior = rememberCollapsingScrollBehavior()
    // The header counts as collapsed once more than half of it has scrolled away; this switches
    // the title to the app name and is passed to the add button.
    val isHeaderCollapsed by remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5f } }
    val configs by repository.configs.collectAsState()
    // Both a missing argument bundle and a missing key yield -1, so both open a new, empty config.
    val configId = backStackEntry.arguments?.getInt("id", -1) ?: -1
    // Keyed on configs too, so the lookup runs again each time the repository emits a new list.
    val editingRecord = remember(configId, configs) { configs.firstOrNull { it.id == configId } }
    // A stored config that cannot be decoded is treated as missing.
    val decodedConfig = editingRecord?.let {
        repository.parseConfig(it.config)
    }
    // For example, id 7 with no matching row gives a null record, a null decodedConfig and false,
    // which shows the not-found scaffold further down.
    val configFound = configId == -1 || decodedConfig != null

    val context = LocalContext.current
    val resources = LocalResources.current
    // The package label is looked up twice, once for each of the two label fields.
    val initialApp = decodedConfig?.let {
        AppListItem(
            0,
            false,
            it.appName,
            it.packageName,
            AppPackageUtils.getAppLabel(context, it.packageName),
            AppPackageUtils.getAppLabel(context, it.packageName),
            ""
        )
    }
    // The key lives in the savedStateHandle, so it stays the same across recomposition and
    // recreation for as long as this back-stack entry exists. The first composition creates a
    // random UUID and stores it.
    val sessionKey = remember(backStackEntry) {
        backStackEntry.savedStateHandle.get<String>("config_session_key")
            ?: UUID.randomUUID().toString().also { backStackEntry.savedStateHandle["config_session_key"] = it }
    }

    // Runs again when the matched record changes. It never loads while the config is missing.
    LaunchedEffect(sessionKey, configFound, editingRecord) {
        if (configFound) {
            viewModel.load(sessionKey, editingRecord, decodedConfig, initialApp)
        }
    }

    // The app picker returns its choice under "app_item". The effect further down consumes it.
    val pickedApp by backStackEntry.savedStateHandle.getStateFlow<AppListItem?>("app_item", null).collectAsState()
    val dexPick by backStackEntry.savedStateHandle.getStateFlow<Any?>(DEX_INFO_KEY, null).collectAsState()
    val selectedApp by viewModel.serverFlow.collectAsState() as androidx.compose.runtime.State<AppListItem?>
    val editorState by viewModel.textFlow.collectAsState() as androidx.compose.runtime.State<String>
    val sections by viewModel.keyedFlow.collectAsState() as androidx.compose.runtime.State<List<KeyedItem>>
    // Derived only when sections changes, so entries keeps the same list between unrelated
    // recompositions.
    val entries = remember(sections) { sections.map { it.entry } }
    val loadedRecord by viewModel.selectionFlow.collectAsState() as androidx.compose.runtime.State<AppConfigEntity?>
    // The State object is kept alongside the delegated value because the action objects below read
    // it when they run, not at composition time.
    val isDirtyState = viewModel.dirtyFlow.collectAsState() as androidx.compose.runtime.State<Boolean>
    val isDirty by isDirtyState
    // Reads LoadMode.Root until the mode flow emits its first value.
    val accessModeState = UidModeS.modeFlow().collectAsState(LoadMode.Root)
    val accessMode by accessModeState
    val editorStyle by editorStyleFlow.collectAsState("Standard")
    val shizukuStatusState = ShizukuFileManager.status.collectAsState()
    val shizukuStatus by shizukuStatusState
    val scope = rememberCoroutineScope()
    val listState = rememberConfigListState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Passed as a State to saveEditedConfig and ModelLoadAction, so they can set the flag
    // themselves.
    val isSavingState = remember { mutableStateOf(false) }
    var isSaving by isSavingState
    val showExitDialogState = remember { mutableStateOf(false) }
    var showExitDialog by showExitDialogState
    var showDeleteDialog by remember { mutableStateOf(false) }
    val showSaveSheetState = remember { mutableStateOf(false) }
    var showSaveSheet by showSaveSheetState
    var applyResult by remember { mutableStateOf<ApplyResult?>(null) }
    // Saveable, so an open item survives recreation. It is keyed by the session key and resets if
    // that key changes.
    val pendingItemState = rememberSaveable(sessionKey) { mutableStateOf<Long?>(null) }
    var pendingItemId by pendingItemState
    val resultSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val saveSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val exportFailedText = stringResource(R.string.editor_export_failed)
    val emptyText = stringResource(R.string.editor_empty)
    // Uses the app name only while the header is collapsed and an app is picked; otherwise it
    // shows the editor title.
    val title = (if (isHeaderCollapsed) selectedApp else null)?.name ?: stringResource(R.string.editor_title)
    // Saving needs at least one entry and a picked app.
    val canSave = entries.isNotEmpty() && selectedApp != null

    val packageName = selectedApp?.packageName
    // Recomputed only when the package or the access mode changes. With no app, every flag is
    // false and the data path is null.
    val appStatus = remember(packageName, accessMode) {
        if (packageName == null) {
            AppStatus(false, false, null, false)
        } else {
            appStatus(context, packageName, accessMode)
        }
    }

    // Runs again on each change of access mode.
    LaunchedEffect(accessMode) {
        refreshAccessMode(accessMode)
    }

    // Starts from resolveModeAvailability for the current mode and Shizuku status. The producer
    // restarts whenever either of them changes.
    val modeAvailability by produceState(
        resolveModeAvailability(accessMode, shizukuStatus),
        accessMode,
        shizukuStatus,
        statusCombiner(accessModeState, shizukuStatusState)
    )

    // Remembered once and shared by all four availability checks for the no-app case.
    val noAppAvailability = remember { Availability(false, R.string.config_no_app_selected) }
    // The checks run in this order. For example, an installed app that is not accessible, needs
    // elevation and runs in Root mode while modeAvailability is unavailable returns
    // modeAvailability, with that mode's own reason.
    val writeAvailability = remember(selectedApp, appStatus, accessMode, modeAvailability) {
        when {
            selectedApp == null -> noAppAvailability
            !appStatus.isInstalled -> Availability(false, R.string.common_app_not_installed)
            appStatus.isAccessible -> Availability()
            appStatus.needsElevation -> when (accessMode) {
                LoadMode.Normal -> Availability(false, R.string.access_needs_work_mode)
                else -> if (modeAvailability.available) Availability() else modeAvailability
            }
            else -> Availability(false, R.string.access_not_readable)
        }
    }
    // Differs from the write check in one way: once a data path is known, the mode's availability
    // decides at once, before the elevation check.
    val applyAvailability = remember(selectedApp, appStatus, accessMode, modeAvailability) {
        when {
            selectedApp == null -> noAppAvailability
            !appStatus.isInstalled -> Availability(false, R.string.common_app_not_installed)
            appStatus.dataPath != null -> modeAvailability
            appStatus.needsElevation -> when (accessMode) {
                LoadMode.Normal -> Availability(false, R.string.access_needs_work_mode)
                else -> if (modeAvailability.available) Availability() else modeAvailability
            }
            else -> Availability(false, R.string.access_not_readable)
        }
    }
    // Restore only needs an installed app and an available mode.
    val restoreAvailability = remember(selectedApp, appStatus, modeAvailability) {
        when {
            selectedApp == null -> noAppAvailability
            !appStatus.isInstalled -> Availability(false, R.string.common_app_not_installed)
            else -> modeAvailability
        }
    }
    // Launching ignores the access mode entirely.
    val launchAvailability = remember(selectedApp, appStatus) {
        when {
            selectedApp == null -> noAppAvailability
            appStatus.isInstalled -> Availability()
            else -> Availability(false, R.string.common_app_not_installed)
        }
    }
    val applyTitle = if (appStatus.needsElevation) stringResource(R.string.config_action_apply_privileged_title) else stringResource(R.string.config_action_apply_title)
    val applySummary = if (appStatus.needsElevation) stringResource(R.string.config_action_apply_privileged_summary) else stringResource(R.string.config_action_apply_summary)

    // selectApp runs only when the picked package differs from the current one, so picking the
    // same app again does not reset the selection. Removing the key makes pickedApp null, and the
    // rerun that follows then does nothing.
    LaunchedEffect(pickedApp, selectedApp?.packageName, selectedApp?.name) {
        pickedApp?.let { app ->
            if (app.packageName != selectedApp?.packageName) {
                viewModel.selectApp(app)
            }
            backStackEntry.savedStateHandle.remove<AppListItem>("app_item")
        }
    }

    // A member picked in the dex browser is handled once, like the picked app: the rule form opens
    // filled from it.
    LaunchedEffect(dexPick) {
        // Removing the key sets dexPick back to null, so a later recomposition cannot apply the
        // same pick twice.
        dexPick?.let { pick ->
            viewModel.fillFromDexPick(pick)
            backStackEntry.savedStateHandle.remove<Any>(DEX_INFO_KEY)
        }
    }

    // The handler is enabled only while an item is open or there are unsaved changes, and no
    // dialog is showing. In every other case the default back navigation applies.
    BackHandler((pendingItemId != null || isDirty) && !showExitDialog && !showDeleteDialog,
        StateToggleAction(pendingItemState, isDirtyState, showExitDialogState, 0)::invoke)

    // snapshotFlow emits each new pendingItemId, so setting any non-null id scrolls the list to
    // that entry.
    LaunchedEffect(listState) {
        snapshotFlow { pendingItemId }.collect { id ->
            if (id != null) listState.scrollToEntry(id)
        }
    }

    // Clears the open item once its section no longer exists, for example after it was removed, so
    // the id never points at a missing entry.
    LaunchedEffect(sections, pendingItemId) {
        val id = pendingItemId
        if (id != null && sections.none { it.id == id }) {
            pendingItemId = null
        }
    }

    // Drawn before the not-found check, so it also covers that screen.
    if (isSaving) {
        SavingOverlay()
    }

    // The early return means none of the dialogs, sheets or the editor scaffold below are composed
    // for a missing config.
    if (!configFound) {
        Scaffold(
            topBar = { ConfigNotFoundTopBar(onBack = { navController.popBackStack() }) },
            containerColor = screenBackgroundColor(),
            content = { padding -> ConfigNotFoundContent(padding) }
        )
        return
    }

    if (showDeleteDialog) {
        ConfirmDialog(
            stringResource(R.string.dialog_confirm_title),
            stringResource(R.string.config_delete_message, loadedRecord?.appName ?: selectedApp?.name ?: ""),
            stringResource(R.string.common_confirm),
            stringResource(R.string.common_cancel),
            {
                // The record is captured before the dialog closes. The delete runs on IO, and the
                // screen pops only on success. Cancellation is rethrown so it still propagates;
                // any other error shows its message, or an empty one. isSaving is reset whether
                // the delete succeeds or fails.
                val record = loadedRecord
                showDeleteDialog = false
                if (record != null) {
                    scope.launch {
                        isSaving = true
                        try {
                            withContext(Dispatchers.IO) { repository.delete(record) }
                            navController.popBackStack()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            snackbarHostState.showSnackbar(e.message.orEmpty())
                        } finally {
                            isSaving = false
                        }
                    }
                }
            },
            { showDeleteDialog = false }
        )
    }

    // The sheet stays up while a result is set. Dismissing it clears the result.
    applyResult?.let { result ->
        ApplyResultSheet(result, { applyResult = null }, resultSheetState)
    }

    // Writes the current config; returns null when nothing was saved.
    suspend fun saveConfig(showMessage: Boolean): SaveOutcome? = saveEditedConfig(
        showMessage, selectedApp, entries, snackbarHostState, resources, isSavingState, viewModel, loadedRecord, repository, isDirty
    )

    // Built over the dirty and exit-dialog states, so it reads their current values each time back
    // is pressed.
    val onBack: () -> Unit = ToggleOrDismissAction(navController, isDirtyState, showExitDialogState, 0)::invoke
    // This and the actions that follow do nothing while a save is running.
    val onOpenSheet: () -> Unit = {
        if (!isSaving) showSaveSheet = true
    }
    // The save sheet closes before navigating to the picker.
    val onPickApp: () -> Unit = {
        if (!isSaving) {
            showSaveSheet = false
            SettingsNavigationAction(navController, 1).invoke()
        }
    }
    // Only a config that already has a stored record can be deleted.
    val onDeleteRequest: () -> Unit = {
        if (!isSaving && loadedRecord != null) showDeleteDialog = true
    }
    val onSave: () -> Unit = {
        scope.launch { saveConfig(true) }
    }
    // The exit dialog closes first. The screen pops only when saveConfig returns a result; if it
    // fails, the editor stays open.
    val onSaveAndExit: () -> Unit = {
        showExitDialog = false
        scope.launch {
            if (saveConfig(false) != null) navController.popBackStack()
        }
    }
    val onAddSection: () -> Unit = {
        if (!isSaving) viewModel.openSectionPicker(navController)
    }
    // The failure text is resolved during composition, because stringResource cannot be called
    // inside the coroutine.
    val onExport: () -> Unit = {
        if (!isSaving) {
            scope.launch {
                if (!viewModel.exportConfig(context, navController)) {
                    snackbarHostState.showSnackbar(exportFailedText)
                }
            }
        }
    }
    // Apply and Apply and restart (ModelLoadAction cases 0 and 1): with an app picked, the action
    // available and no save running, the sheet closes and LoadModelTask saves, then applies.
    val selectedAppState = rememberUpdatedState(selectedApp)
    // rememberUpdatedState lets the action objects read the latest app and record even though they
    // are created during composition.
    val loadedRecordState = rememberUpdatedState(loadedRecord)
    // Apply is gated by writeAvailability, while Apply and restart is gated by applyAvailability.
    val onApply: () -> Unit = ModelLoadAction(writeAvailability, scope, selectedAppState, isSavingState, showSaveSheetState, context, entries,
        snackbarHostState, resources, viewModel, repository, loadedRecordState, isDirtyState, accessModeState, 0)::invoke
    val onApplyAndRestart: () -> Unit = ModelLoadAction(applyAvailability, scope, selectedAppState, isSavingState, showSaveSheetState, context, entries,
        snackbarHostState, resources, viewModel, repository, loadedRecordState, isDirtyState, accessModeState, 1)::invoke
    // An OperationFailure shows its own message; any other outcome reports that the config was
    // restored.
    val onRestore: () -> Unit = {
        val app = selectedApp
        if (restoreAvailability.available && !isSaving && app != null) {
            showSaveSheet = false
            scope.launch {
                val state = restoreOriginal(app, accessMode)
                snackbarHostState.showSnackbar(resources.getString(if (state is OperationFailure) failureMessage(state) else R.string.config_restored))
            }
        }
    }
    // The sheet closes before the app is launched.
    val onLaunch: () -> Unit = {
        val app = selectedApp
        if (launchAvailability.available && !isSaving && app != null) {
            showSaveSheet = false
            launchApp(context, app)
        }
    }

    // Save runs onSaveAndExit. Discard pops without saving. Keep editing only closes the dialog.
    if (showExitDialog) {
        ExitConfirmDialog(
            stringResource(R.string.dialog_unsaved_title),
            stringResource(R.string.dialog_unsaved_message),
            stringResource(R.string.common_save),
            stringResource(R.string.common_discard),
            stringResource(R.string.common_keep_editing),
            onSaveAndExit,
            {
                showExitDialog = false
                navController.popBackStack()
            },
            { showExitDialog = false }
        )
    }

    // The delete action passed in is null when no record has been loaded.
    if (showSaveSheet) {
        SaveSheet(
            stringResource(R.string.config_save_sheet_title),
            saveSheetState,
            { AppPickerHeader(onPickApp, selectedApp) },
            canSave,
            if (canSave) stringResource(R.string.config_save_ready) else stringResource(R.string.config_save_nothing),
            stringResource(R.string.config_save_sheet_hint),
            writeAvailability,
            applyAvailability,
            restoreAvailability,
            launchAvailability,
            applyTitle,
            applySummary,
            stringResource(R.string.config_action_restore_summary),
            stringResource(R.string.config_action_launch_summary),
            editorStyle,
            { showSaveSheet = false },
            onSave,
            if (loadedRecord == null) null else {
                {
                    // The sheet closes first, then onDeleteRequest opens the confirm dialog, which
                    // it does only when not saving.
                    showSaveSheet = false
                    onDeleteRequest()
                }
            },
            onApply,
            onApplyAndRestart,
            onRestore,
            onLaunch
        )
    }

    // The nested scroll connection lets scrolling the list collapse and expand the top bar, which
    // feeds isHeaderCollapsed.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ConfigTopBar(
                scrollBehavior,
                title,
                onBack,
                onDeleteRequest,
                onExport,
                canSave,
                onSave,
                onOpenSheet,
                loadedRecord,
                isSaving,
                onPickApp,
                selectedApp,
                editorStyle
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = { AddSectionButton(isHeaderCollapsed, onAddSection) },
        containerColor = screenBackgroundColor(),
        content = { padding ->
            ConfigEditorContent(
                padding,
                pendingItemId,
                { pendingItemId = it },
                listState,
                editorState,
                viewModel,
                sections,
                navController,
                context,
                scope,
                emptyText,
                { applyResult = it },
                snackbarHostState,
                dexPick != null
            )
        }
    )
}
