package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import me.ralvodex.app.platform.shizuku.ShizukuFileManager

/*
 * The pieces that ConfigScreen calls and no file holds, written from those calls: the editor's
 * session and row types, the access checks over ConfigSync, the actions (apply, restart, restore,
 * launch, export) and the composables (top bar, save sheet, dialogs, rule list and rule editor).
 */

/** One editor row: a stable id (ItemListState gives them out) and its rule. */
data class KeyedItem(@JvmField val id: Long, val entry: HookConfig)

/** The editing session of an ItemListState: the screen's session key and the record it loaded. */
class EditSession(@JvmField val key: String, @JvmField val record: AppConfigEntity?)

/** What the editor knows of the picked app: installed, its config file reachable without the work mode, the file, and whether the mode is needed. */
data class AppStatus(val isInstalled: Boolean, val isAccessible: Boolean, val dataPath: String?, val needsElevation: Boolean)

/** A save that reached the store: the stored record and the sync of its package. */
data class SaveOutcome(val record: AppConfigEntity, val result: SyncOutcome)

/** The result of an action, shown in the result sheet. */
data class ApplyResult(val success: Boolean, val message: String)

/** The saved quick action style; "Standard" puts the actions in the save sheet, any other also in the top bar. */
val editorStyleFlow: Flow<String>
    get() = SettingsStore.createFactory().settings.map { it[SettingsStore.quickActionStyleKey] ?: "Standard" }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberCollapsingScrollBehavior(): TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

/** The editor list's scroll state; [ids] follows the rows so a row can be scrolled to by id. */
class ConfigListState(val lazyState: LazyListState) {
    var ids: List<Long> = emptyList()

    suspend fun scrollToEntry(id: Long) {
        val index = ids.indexOf(id)
        if (index >= 0) lazyState.animateScrollToItem(index)
    }
}

@Composable
fun rememberConfigListState(): ConfigListState {
    val lazy = rememberLazyListState()
    return remember(lazy) { ConfigListState(lazy) }
}

@Composable
fun screenBackgroundColor(): Color = MaterialTheme.colorScheme.surface

/**
 * The app's status for the editor: the config file ([ConfigSync.configPath]) is written directly in
 * Normal mode once storage is reachable; Root and Shizuku write it with elevation.
 */
fun appStatus(context: Context, packageName: String, mode: LoadMode): AppStatus {
    val installed = AppPackageUtils.getAppInfo(context, packageName).isInstalled
    val direct = mode == LoadMode.Normal && ConfigSync.precheck(LoadMode.Normal) == null
    return AppStatus(installed, direct, ConfigSync.configPath(packageName), mode != LoadMode.Normal)
}

fun refreshAccessMode(mode: LoadMode) {
    if (mode == LoadMode.Shizuku) ShizukuFileManager.refreshState()
}

/** The string that says why a mode cannot write, for a ConfigSync failure. */
fun failureMessage(failure: OperationFailure): Int = when (failure.reason) {
    OperationFailure.ROOT_REQUIRED -> R.string.root_not_available
    OperationFailure.SHIZUKU_UNAVAILABLE, OperationFailure.SHIZUKU_SERVICE_UNAVAILABLE -> R.string.shizuku_not_available
    OperationFailure.SHIZUKU_PERMISSION_REQUIRED -> R.string.config_shizuku_permission_required
    OperationFailure.STORAGE_PERMISSION_REQUIRED -> R.string.config_storage_permission_required
    else -> R.string.config_save_failed
}

/** The mode's availability from what is known now: Shizuku from its status, the others as available until checked. */
fun resolveModeAvailability(mode: LoadMode, status: ShizukuFileManager.Status): Availability = when {
    mode == LoadMode.Shizuku && !status.binderAvailable -> Availability(false, R.string.shizuku_not_available)
    else -> Availability()
}

/** The mode's availability as ConfigSync checks it before a write. */
suspend fun checkModeAvailability(mode: LoadMode, status: ShizukuFileManager.Status): Availability =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        ConfigSync.precheck(mode)?.let { Availability(false, failureMessage(it)) } ?: Availability()
    }

/**
 * Reports a saved config's sync (the write of its package's config file through the work mode):
 * its failure, or success and, with [restart], the app relaunched through the work mode.
 */
suspend fun applySavedConfig(
    context: Context,
    outcome: SaveOutcome,
    mode: LoadMode,
    snackbar: SnackbarHostState,
    resources: Resources,
    restart: Boolean,
) {
    val state = outcome.result.state
    val message = when {
        state is OperationFailure -> resources.getString(failureMessage(state))
        restart -> ShizukuAppController(context).reLaunchApp(outcome.record.packageName).message
        else -> resources.getString(R.string.config_applied)
    }
    snackbar.showSnackbar(message)
}

/** Takes the package's config file away through the work mode, so the app runs as it was. */
suspend fun restoreOriginal(app: AppListItem, mode: LoadMode): ResultType = ConfigSync.restore(app.packageName, mode)

fun launchApp(context: Context, app: AppListItem) = AppPackageUtils.launchApp(context, app.packageName)

/**
 * Loads a config into the editor once per session: a new session key or another record starts
 * over from [record] and [config]; a new config ([record] null) starts empty with [app] picked.
 */
fun ItemListState.load(sessionKey: String, record: AppConfigEntity?, config: HookAppConfig?, app: AppListItem?) {
    val previous = session
    if (previous != null && previous.key == sessionKey && previous.record?.id == record?.id &&
        (record == null || dirtyFlow.value == true)
    ) return
    session = EditSession(sessionKey, record)
    if (record != null && config != null && app != null) {
        applyUpdate(record, config.configs, app, config)
    } else if (previous == null && app != null) {
        selectApp(app)
    }
}

/** Picks the app the config is for. */
fun ItemListState.selectApp(app: AppListItem) {
    serverState.value = app
    updateDirty()
}

/** Opens the rule editor on a new rule. */
fun ItemListState.openSectionPicker(navController: NavController) {
    draft = HookConfig(hookMode = HookMode.Return, className = "", methodName = "")
    editIndex.value = -1
}

/**
 * Opens the rule form (the open rule, or a new one) filled from a dex browser pick, in Java form: a
 * method gives the class, the method name and the parameter types; a field gives the class and the
 * field name, in StaticField or InstanceField mode by the field's isStatic. The mode and the value
 * typed before stay.
 */
fun ItemListState.fillFromDexPick(pick: Any) {
    val rule = draft?.takeIf { editIndex.value != null } ?: HookConfig(hookMode = HookMode.Return, className = "", methodName = "")
    draft = when (pick) {
        is MethodSignature -> (JvmTypes.normalizeSignature(pick) ?: pick).let { sig ->
            rule.copy(className = sig.owner, methodName = sig.name, params = sig.parameterTypes.mapIndexed { i, type -> ParamInfo(type, rule.params.getOrNull(i)?.value) })
        }
        is TaggedValue -> rule.copy(
            hookMode = if (pick.isStatic == false) HookMode.InstanceField else HookMode.StaticField,
            className = pick.owner,
            fieldConfig = FieldConfig(rule.fieldConfig?.placement ?: Placement.After, "", pick.name, rule.fieldConfig?.valueConfig ?: rule.result?.valueConfig ?: ValueConfig(ValueType.STRING)),
        )
        else -> return
    }
    if (editIndex.value == null) editIndex.value = -1
}

/** Puts the config's JSON on the clipboard and says so (CopyToClipboardAction case 0); false when there is no app. */
fun ItemListState.exportConfig(context: Context, navController: NavController): Boolean {
    val config = buildUiState() ?: return false
    val text = Json { encodeDefaults = true; prettyPrint = true }.encodeToString(HookAppConfig.serializer(), config)
    CopyToClipboardAction(context, text, context.resources, 0).invoke()
    return true
}

@Composable
fun SavingOverlay() {
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigNotFoundTopBar(onBack: () -> Unit) {
    TopAppBar(title = { Text(stringResource(R.string.editor_title)) }, navigationIcon = {
        TextButton(onClick = onBack) { Text(stringResource(R.string.config_back)) }
    })
}

@Composable
fun ConfigNotFoundContent(padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.config_not_found))
    }
}

@Composable
fun ConfirmDialog(title: String, text: String, confirm: String, dismiss: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismiss) } },
    )
}

@Composable
fun ExitConfirmDialog(
    title: String, text: String, save: String, discard: String, keep: String,
    onSave: () -> Unit, onDiscard: () -> Unit, onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onSave) { Text(save) } },
        dismissButton = {
            Row {
                TextButton(onClick = onDiscard) { Text(discard) }
                TextButton(onClick = onDismiss) { Text(keep) }
            }
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplyResultSheet(result: ApplyResult, onDismiss: () -> Unit, sheetState: SheetState) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(result.message, Modifier.padding(24.dp), color = if (result.success) Color.Unspecified else MaterialTheme.colorScheme.error)
    }
}

/** One action of the save sheet: disabled with its reason when not available. */
@Composable
fun SheetAction(title: String, summary: String, availability: Availability, onClick: () -> Unit) {
    val reason = availability.messageRes?.takeIf { !availability.available }
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(if (reason != null) stringResource(reason) else summary) },
        modifier = Modifier.fillMaxWidth().clickable(enabled = availability.available, onClick = onClick).testTag("action:$title"),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaveSheet(
    title: String,
    sheetState: SheetState,
    header: @Composable () -> Unit,
    canSave: Boolean,
    saveSummary: String,
    hint: String,
    writeAvailability: Availability,
    applyAvailability: Availability,
    restoreAvailability: Availability,
    launchAvailability: Availability,
    applyTitle: String,
    applySummary: String,
    restoreSummary: String,
    launchSummary: String,
    editorStyle: String,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onDelete: (() -> Unit)?,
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
            SheetAction(applyTitle, applySummary, writeAvailability, onApply)
            SheetAction(stringResource(R.string.config_action_restart_title), stringResource(R.string.apply_changes_hint), applyAvailability, onApplyAndRestart)
            SheetAction(stringResource(R.string.config_action_restore_title), restoreSummary, restoreAvailability, onRestore)
            SheetAction(stringResource(R.string.home_launch), launchSummary, launchAvailability, onLaunch)
            if (onDelete != null) {
                SheetAction(stringResource(R.string.alert_delete_scanning), "", Availability(), onDelete)
            }
        }
    }
}

/** The picked app (or "No app chosen"); a tap opens the app list. */
@Composable
fun AppPickerHeader(onPick: () -> Unit, app: AppListItem?) {
    ListItem(
        headlineContent = { Text(app?.name ?: stringResource(R.string.editor_no_app)) },
        supportingContent = { Text(app?.packageName ?: stringResource(R.string.dex_choose_app)) },
        modifier = Modifier.fillMaxWidth().clickable(onClick = onPick).testTag("pick_app"),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onExport: () -> Unit,
    canSave: Boolean,
    onSave: () -> Unit,
    onOpenSheet: () -> Unit,
    loadedRecord: AppConfigEntity?,
    isSaving: Boolean,
    onPickApp: () -> Unit,
    selectedApp: AppListItem?,
    editorStyle: String,
) {
    var menu by remember { mutableStateOf(false) }
    LargeTopAppBar(
        title = {
            Column {
                Text(title)
                if (scrollBehavior.state.collapsedFraction < 0.5f) {
                    Text(
                        selectedApp?.let { "${it.name} · ${it.packageName}" } ?: stringResource(R.string.editor_no_app),
                        Modifier.clickable(enabled = !isSaving, onClick = onPickApp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        },
        navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.config_back)) } },
        actions = {
            if (editorStyle != "Standard") {
                TextButton(onClick = onSave, enabled = canSave && !isSaving) { Text(stringResource(R.string.common_save)) }
            }
            TextButton(onClick = onOpenSheet, enabled = !isSaving) { Text(stringResource(R.string.editor_actions_title)) }
            Box {
                TextButton(onClick = { menu = true }) { Text(stringResource(R.string.menu_more)) }
                androidx.compose.material3.DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    androidx.compose.material3.DropdownMenuItem(text = { Text(stringResource(R.string.editor_export)) }, onClick = { menu = false; onExport() })
                    if (loadedRecord != null) {
                        androidx.compose.material3.DropdownMenuItem(text = { Text(stringResource(R.string.alert_delete_scanning)) }, onClick = { menu = false; onDelete() })
                    }
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun AddSectionButton(collapsed: Boolean, onClick: () -> Unit) {
    ExtendedFloatingActionButton(onClick = onClick, modifier = Modifier.testTag("add_rule"), expanded = !collapsed, icon = { Text("+") }, text = { Text(stringResource(R.string.hook_rule_add_title)) })
}

/** The rule list: one card per rule (tap to edit, delete), and the rule editor while one is open. */
@Composable
fun ConfigEditorContent(
    padding: PaddingValues,
    pendingItemId: Long?,
    onPendingItem: (Long?) -> Unit,
    listState: ConfigListState,
    description: String,
    viewModel: ItemListState,
    sections: List<KeyedItem>,
    navController: NavController,
    context: Context,
    scope: CoroutineScope,
    emptyText: String,
    onResult: (ApplyResult) -> Unit,
    snackbar: SnackbarHostState,
    pickPending: Boolean,
) {
    listState.ids = sections.map { it.id }
    @Suppress("UNCHECKED_CAST")
    val editIndex = (viewModel.editIndex as kotlinx.coroutines.flow.StateFlow<Int?>).collectAsState().value
    // The bottom padding keeps the last row clear of the add button.
    LazyColumn(Modifier.fillMaxSize().padding(padding), state = listState.lazyState, contentPadding = PaddingValues(bottom = 88.dp)) {
        item {
            OutlinedTextField(
                value = description,
                onValueChange = { viewModel.textState.value = it; viewModel.updateDirty() },
                label = { Text(stringResource(R.string.editor_info)) },
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            )
        }
        if (sections.isEmpty()) {
            item { Text(emptyText, Modifier.padding(16.dp)) }
        }
        itemsIndexed(sections, key = { _, it -> it.id }) { index, item ->
            val rule = item.entry
            Card(
                onClick = { onPendingItem(item.id); viewModel.draft = rule; viewModel.editIndex.value = index },
                modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp).testTag("rule:$index"),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("${index + 1}. ${rule.hookMode}", style = MaterialTheme.typography.labelMedium)
                        Text("${rule.className}.${rule.methodName}", style = MaterialTheme.typography.bodyMedium)
                        Text(ruleSummary(rule), style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { viewModel.removeItem(index) }, modifier = Modifier.testTag("rule_delete:$index")) { Text(stringResource(R.string.alert_delete_scanning)) }
                }
            }
        }
    }
    val draft = viewModel.draft
    // While a dex browser pick waits to fill the draft, the form stays closed and opens on the filled draft.
    if (editIndex != null && draft != null && !pickPending) {
        RuleEditorDialog(
            draft,
            isNew = editIndex == -1,
            onBrowse = { viewModel.draft = it; navController.navigate(DEX_IMPORT_ROUTE) },
            onDismiss = { viewModel.editIndex.value = null; onPendingItem(null) },
            onDone = { rule ->
                viewModel.replaceOrAddItem(editIndex, rule)
                viewModel.editIndex.value = null
                onPendingItem(null)
            },
        )
    }
}


/** A rule in one line: what it writes. */
fun ruleSummary(rule: HookConfig): String = when (rule.hookMode) {
    HookMode.Return -> rule.result?.valueConfig?.let { "= ${it.valueType} ${it.value}" }.orEmpty()
    HookMode.Params -> rule.params.joinToString(", ") { p -> "${p.className}=${p.value?.value ?: "-"}" }
    HookMode.Break -> ""
    HookMode.StaticField, HookMode.InstanceField -> rule.fieldConfig?.let { "${it.fieldName} = ${it.valueConfig.value}" }.orEmpty()
}

/** The form's check of a rule's class and method: the error's string, or null when valid. */
fun ruleInputError(className: String, methodName: String): Int? = when {
    className.isBlank() || JvmTypes.normalizeType(className.trim()) == null -> R.string.hook_rule_class_required
    methodName.isBlank() || !(JvmTypes.isValidMemberName(methodName.trim()) || methodName.trim() == "<init>" || methodName.trim() == "*") ->
        R.string.hook_rule_method_required
    else -> null
}

/** The value a text box and a type give; a blank value takes the type's default. */
private fun valueOf(type: ValueType, text: String): ValueConfig =
    if (text.isBlank() && type !in setOf(ValueType.STRING, ValueType.RANDOM_STRING, ValueType.JSON_DATA)) JvmTypes.defaultValueFor(type) else ValueConfig(type, text)

/**
 * Edits one rule in its hook mode: the target (class, method, parameter types; a smali reference
 * or a rule's JSON pasted into the class field fills them through JsonParser), and what the mode
 * writes: the return value, each parameter's value, or a field and its value.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun RuleEditorDialog(initial: HookConfig, isNew: Boolean, onBrowse: (HookConfig) -> Unit, onDismiss: () -> Unit, onDone: (HookConfig) -> Unit) {
    var mode by remember { mutableStateOf(initial.hookMode) }
    var className by remember { mutableStateOf(initial.className) }
    var methodName by remember { mutableStateOf(initial.methodName) }
    var paramTypes by remember { mutableStateOf(initial.params.joinToString(", ") { it.className }) }
    var paramValues by remember { mutableStateOf(initial.params.joinToString(", ") { it.value?.value.orEmpty() }) }
    val firstValue = initial.result?.valueConfig ?: initial.fieldConfig?.valueConfig ?: initial.params.firstNotNullOfOrNull { it.value }
    var valueType by remember { mutableStateOf(firstValue?.valueType ?: ValueType.STRING) }
    var value by remember { mutableStateOf(initial.result?.valueConfig?.value ?: initial.fieldConfig?.valueConfig?.value ?: "") }
    var fieldName by remember { mutableStateOf(initial.fieldConfig?.fieldName.orEmpty()) }
    var error by remember { mutableStateOf<Int?>(null) }
    val fieldMode = mode == HookMode.StaticField || mode == HookMode.InstanceField

    fun pasteTarget(text: String): Boolean = when (val parsed = JsonParser.parseHook(text)) {
        is HookJson -> {
            val rule = parsed.config
            mode = rule.hookMode; className = rule.className; methodName = rule.methodName
            paramTypes = rule.params.joinToString(", ") { it.className }
            true
        }
        is HookTarget -> when (val target = parsed.target) {
            is MethodSignature -> {
                className = target.owner; methodName = target.name
                paramTypes = target.parameterTypes.joinToString(", ")
                true
            }
            is TaggedValue -> {
                className = target.owner; fieldName = target.name
                if (mode != HookMode.StaticField && mode != HookMode.InstanceField) mode = if (target.isStatic == false) HookMode.InstanceField else HookMode.StaticField
                true
            }
            else -> false
        }
        else -> false
    }

    /** The rule as the form now holds it; the confirm button's result and what "Import dex" hands to the draft. */
    fun current(): HookConfig {
        val types = paramTypes.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val values = paramValues.split(',').map { it.trim() }
        val params = types.mapIndexed { i, type ->
            val old = initial.params.getOrNull(i)
            val written = if (mode == HookMode.Params) values.getOrNull(i)?.takeIf { it.isNotEmpty() }?.let { valueOf(valueType, it) } else old?.value
            ParamInfo(type, written, old?.constant)
        }
        return initial.copy(
            hookMode = mode,
            className = className.trim(),
            methodName = methodName.trim().ifEmpty { fieldName.trim() },
            params = params,
            result = if (mode == HookMode.Return) AnnotationInfo(valueOf(valueType, value)) else null,
            fieldConfig = if (fieldMode) FieldConfig(initial.fieldConfig?.placement ?: Placement.After, "", fieldName.trim(), valueOf(valueType, value)) else null,
        )
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (isNew) R.string.hook_rule_add_title else R.string.hook_rule_edit_title)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.editor_mode_label), style = MaterialTheme.typography.labelMedium)
                androidx.compose.foundation.layout.FlowRow {
                    HookMode.entries.forEach { m ->
                        FilterChip(selected = m == mode, onClick = { mode = m }, label = { Text(m.name) }, modifier = Modifier.padding(end = 4.dp).testTag("mode:${m.name}"))
                    }
                }
                TextButton({ onBrowse(current()) }, Modifier.testTag("rule_browse")) { Text(stringResource(R.string.dex_import_title)) }
                OutlinedTextField(className, { if (!(it.contains("->") && pasteTarget(it))) className = it; error = null },
                    label = { Text(stringResource(R.string.hook_rule_class_label)) }, modifier = Modifier.fillMaxWidth().testTag("rule_class"))
                OutlinedTextField(methodName, { methodName = it; error = null },
                    label = { Text(stringResource(R.string.hook_rule_method_label)) }, modifier = Modifier.fillMaxWidth().testTag("rule_method"))
                OutlinedTextField(paramTypes, { paramTypes = it },
                    label = { Text(stringResource(R.string.hook_rule_params_label)) }, modifier = Modifier.fillMaxWidth().testTag("rule_params"))
                if (fieldMode) {
                    OutlinedTextField(fieldName, { fieldName = it; error = null },
                        label = { Text(stringResource(R.string.editor_fields_title)) }, modifier = Modifier.fillMaxWidth().testTag("rule_field"))
                }
                if (mode != HookMode.Break) {
                    Text(stringResource(R.string.editor_type_label), style = MaterialTheme.typography.labelMedium)
                    androidx.compose.foundation.layout.FlowRow {
                        ValueType.entries.forEach { t ->
                            FilterChip(selected = t == valueType, onClick = { valueType = t }, label = { Text(t.name) }, modifier = Modifier.padding(end = 4.dp).testTag("type:${t.name}"))
                        }
                    }
                    if (mode == HookMode.Params) {
                        OutlinedTextField(paramValues, { paramValues = it },
                            label = { Text(stringResource(R.string.editor_values_title)) }, modifier = Modifier.fillMaxWidth().testTag("rule_param_values"))
                    } else {
                        OutlinedTextField(value, { value = it },
                            label = { Text(stringResource(if (mode == HookMode.Return) R.string.hook_rule_return_label else R.string.editor_value_label)) },
                            modifier = Modifier.fillMaxWidth().testTag("rule_value"))
                    }
                }
                error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("rule_error")) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                error = ruleInputError(className, if (fieldMode) fieldName.ifBlank { methodName } else methodName)
                if (error == null) onDone(current())
            }, modifier = Modifier.testTag("rule_done")) { Text(stringResource(R.string.common_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
    )
}
