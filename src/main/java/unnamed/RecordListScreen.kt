package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The records tab's state over the records database: the rows, the counts per label, the filters
 * (status, type, package), the sort (newest first or oldest first) and the selection for batch
 * actions. The rows and counts reload whenever the RecordEntity table changes.
 */
class RecordListState(private val repository: ConfigRepository, private val scope: CoroutineScope) {
    private val dao = repository.recordDao

    var records by mutableStateOf(emptyList<RecordEntity>())
        private set
    var total by mutableStateOf(0)
        private set
    var unread by mutableStateOf(0)
        private set
    var marked by mutableStateOf(0)
        private set
    var typeCounts by mutableStateOf(emptyList<TypeCount>())
        private set
    var packageCounts by mutableStateOf(emptyList<PackageCount>())
        private set

    var status by mutableStateOf(LabelKey.All)
    var type by mutableStateOf<String?>(null)
    var packageName by mutableStateOf<String?>(null)
    var newestFirst by mutableStateOf(true)
    val selected = mutableStateListOf<Int>()

    /** The rows that pass the filters, in the chosen order. */
    val shown: List<RecordEntity>
        get() = records.filter {
            (type == null || it.type.name == type) &&
                (packageName == null || it.packageName == packageName) &&
                status.matches(it)
        }.let { if (newestFirst) it else it.reversed() }

    /** Reloads on start and after every change of the table. */
    suspend fun observe() {
        repository.recordDatabase.invalidationTracker.createFlow(TABLE).collect { reload() }
    }

    private suspend fun reload() = withContext(Dispatchers.IO) {
        val rows = dao.getAll()
        val counts = listOf(dao.count(), dao.countByRead(false), dao.countByMark(true))
        withContext(Dispatchers.Main) {
            records = rows
            total = counts[0]
            unread = counts[1]
            marked = counts[2]
            selected.retainAll(rows.map { it.id }.toSet())
        }
    }

    /**
     * Follows the summary row in the stored mode: its name (SettingReader kind 21) read as a
     * [RecordSummaryMode] (SettingsLookupSuspend case 4), then SuspendHandler kind 7's counts per
     * type (ByType) or per package (ByApp), again after every change of the table.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun observeSummary() {
        val modes = flow { SettingFlow(settingsFlow(), 21).collect(SettingsLookupSuspend(this, this@RecordListState, 4)) }
        modes.transformLatest(SuspendHandler(null, repository) as suspend FlowCollector<Any?>.(Any?) -> Unit).collect { counts ->
            typeCounts = (counts as List<*>).filterIsInstance<TypeCount>()
            packageCounts = counts.filterIsInstance<PackageCount>()
            // A filter whose label is gone (its last row was deleted, or the mode hides it) shows all again.
            if (type != null && typeCounts.none { it.type == type }) type = null
            if (packageName != null && packageCounts.none { it.packageName == packageName }) packageName = null
        }
    }

    /** The count of each label, as the filters and the delete and export menus show them. */
    val counts: Map<LabelKey, Int>
        get() = mapOf(LabelKey.All to total, LabelKey.Unread to unread, LabelKey.Read to total - unread, LabelKey.Marked to marked)

    /** Deletes every record of the label. */
    fun deleteLabel(key: LabelKey) = io {
        when (key) {
            LabelKey.All -> dao.deleteAll()
            LabelKey.Unread -> dao.deleteByRead(false)
            LabelKey.Read -> dao.deleteByRead(true)
            LabelKey.Marked -> dao.deleteByMark(true)
        }
    }

    private fun io(block: () -> Unit) {
        scope.launch(Dispatchers.IO) { block() }
    }

    /** Opening a record reads it. */
    fun read(record: RecordEntity) = io { dao.markRead(record.id) }

    fun toggleMark(record: RecordEntity) = io { dao.setMark(record.id, !record.isMark) }

    fun delete(record: RecordEntity) = io { dao.delete(record.id) }

    fun toggleSelected(id: Int) {
        if (!selected.remove(id)) selected.add(id)
    }

    /** Deletes (mode 0) or marks read (mode 1) the selected rows, then leaves selection. */
    fun batch(mode: Int) {
        val ids = ArrayList(selected)
        selected.clear()
        scope.launch { RecordBatchUpdate(mode, repository, ids).invokeSuspend() }
    }

    companion object {
        const val TABLE = "RecordEntity"
    }
}

/** The stored display options, as SettingReader kind 20 reads them: defaults when unset or unreadable. */
private fun displayOptionsOf(raw: String?): RecordListDisplayOptions =
    raw?.let { runCatching { SettingsStore.json.decodeFromString(RecordListDisplayOptions.serializer(), it) }.getOrNull() }
        ?: RecordListDisplayOptions()

private fun saveDisplayOptions(scope: CoroutineScope, options: RecordListDisplayOptions) {
    scope.launch {
        SettingsStore.updatePreferences(false) {
            this[SettingsStore.recordListDisplayOptionsKey] = SettingsStore.json.encodeToString(RecordListDisplayOptions.serializer(), options)
        }
    }
}

/** The label and icon of an installed app; null for a package that is not installed. */
private class AppInfo(val name: String, val icon: ImageBitmap?)

private fun appInfoOf(context: Context, packageName: String): AppInfo? = try {
    val pm = context.packageManager
    val info = pm.getApplicationInfo(packageName, 0)
    val drawable = info.loadIcon(pm)
    val w = drawable.intrinsicWidth.coerceAtLeast(1)
    val h = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(Canvas(bitmap))
    AppInfo(info.loadLabel(pm).toString(), bitmap.asImageBitmap())
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * The records tab: label counts that filter the list (status, type, package), the sort, the
 * display options, and the records with their summaries. A tap reads a record, a long press starts
 * a selection for batch delete or mark read; each row marks and deletes itself.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecordListScreen(repository: ConfigRepository) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember(repository) { RecordListState(repository, scope) }
    LaunchedEffect(state) { state.observe() }
    LaunchedEffect(state) { state.observeSummary() }
    val optionsState = remember { mutableStateOf(RecordListDisplayOptions()) }
    LaunchedEffect(Unit) {
        SettingsStore.createFactory().settings.map { displayOptionsOf(it[SettingsStore.recordListDisplayOptionsKey]) }.collect { optionsState.value = it }
    }
    val options by optionsState
    val apps = remember { HashMap<String, AppInfo?>() }
    // The open record's id, -1 for none (as SessionRefresher takes it): its detail stands in for the list.
    var openId by rememberSaveable { mutableIntStateOf(-1) }
    val session: SessionContext = viewModel()
    if (openId != -1) {
        RecordDetailScreen(session, openId) { openId = -1 }
        return
    }
    val cardStyle by session.cardStyle.collectAsState()

    Column(Modifier.fillMaxSize()) {
        // Kind 1 shows new options at once and stores them.
        val store = remember { ToggleStateCallback({ o: Any? -> saveDisplayOptions(scope, o as RecordListDisplayOptions) }, optionsState, 1) }
        RecordListTopBar(state, repository, optionsState, session) { store.invoke(it) }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabelKey.entries.forEach { status ->
                val count = state.counts[status] ?: 0
                val label = stringResource(status.label)
                FilterChip(state.status == status, { state.status = status }, { Text("$label $count") })
            }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.typeCounts.forEach { c ->
                FilterChip(state.type == c.type, { state.type = if (state.type == c.type) null else c.type }, { Text("${c.type} ${c.count}") })
            }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            state.packageCounts.forEach { c ->
                FilterChip(
                    state.packageName == c.packageName,
                    { state.packageName = if (state.packageName == c.packageName) null else c.packageName },
                    { Text("${c.packageName} ${c.count}") },
                )
            }
        }
        val shown = state.shown
        if (shown.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.records_empty_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.records_empty_hint), style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(shown, key = { it.id }) { record ->
                    val app = if (options.showAppIcon || options.showAppName) apps.getOrPut(record.packageName) { appInfoOf(context, record.packageName) } else null
                    // record_card_style shows each record on a card, else as a row under a divider.
                    if (cardStyle) {
                        Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) { RecordRow(record, options, app, state) { openId = record.id } }
                    } else {
                        RecordRow(record, options, app, state) { openId = record.id }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun RecordListTopBar(state: RecordListState, repository: ConfigRepository, optionsState: MutableState<RecordListDisplayOptions>, session: SessionContext, onOptions: (RecordListDisplayOptions) -> Unit) {
    val scope = rememberCoroutineScope()
    val cardStyle by session.cardStyle.collectAsState()
    var menu by remember { mutableStateOf(false) }
    var sheet by remember { mutableStateOf(false) }
    if (sheet) RecordManageSheet(state, repository) { sheet = false }
    val options = optionsState.value
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (state.selected.isEmpty()) {
            // The bottom bar already names the tab, so the bar holds only the actions.
            Spacer(Modifier.weight(1f))
            TextButton({ state.newestFirst = !state.newestFirst }) {
                Text(stringResource(if (state.newestFirst) R.string.records_list_newest_first else R.string.records_list_oldest_first))
            }
            TextButton({ sheet = true }) { Text(stringResource(R.string.records_list_more)) }
            Box {
                TextButton({ menu = true }) { Text(stringResource(R.string.records_list_display)) }
                DropdownMenu(menu, { menu = false }) {
                    // ToggleStateCallback kinds 2 to 5 flip status, summary, time and icon on a copy
                    // of the shown options; name and package are copied here.
                    listOf(
                        Triple(R.string.records_list_show_icon, options.showAppIcon, 5),
                        Triple(R.string.records_list_show_name, options.showAppName, -1),
                        Triple(R.string.records_list_show_package, options.showPackageName, -2),
                        Triple(R.string.records_list_show_summary, options.showSummary, 3),
                        Triple(R.string.records_list_show_time, options.showTime, 4),
                        Triple(R.string.records_list_show_status, options.showStatus, 2),
                    ).forEach { (label, checked, kind) ->
                        DropdownMenuItem(
                            text = { Text(stringResource(label)) },
                            leadingIcon = { Checkbox(checked, null) },
                            onClick = {
                                when (kind) {
                                    -1 -> onOptions(options.copy(showAppName = !checked))
                                    -2 -> onOptions(options.copy(showPackageName = !checked))
                                    else -> ToggleStateCallback({ o: Any? -> onOptions(o as RecordListDisplayOptions) }, optionsState, kind).invoke(!checked)
                                }
                            },
                        )
                    }
                    // SessionRefresher kind 3 flips record_card_style.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.settings_record_card_style)) },
                        leadingIcon = { Checkbox(cardStyle, null) },
                        onClick = { scope.launch { SessionRefresher(3, -1, session).invoke(this) } },
                    )
                    // The summary mode (record_summary_mode, SettingReader kind 21), saved by DispatchingAction case 0.
                    val summaryMode = rememberSetting("ByType", 21)
                    RecordSummaryMode.entries.forEach { mode ->
                        DropdownMenuItem(
                            text = { Text(stringResource(if (mode == RecordSummaryMode.ByApp) R.string.records_by_app else R.string.records_by_type)) },
                            leadingIcon = { RadioButton(mode.name == summaryMode, null) },
                            onClick = { DispatchingAction(0, session).invoke(mode) },
                        )
                    }
                }
            }
        } else {
            Text(stringResource(R.string.records_list_selected, state.selected.size), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton({ state.batch(1) }) { Text(stringResource(R.string.records_list_mark_read)) }
            TextButton({ state.batch(0) }) { Text(stringResource(R.string.records_list_delete_selected)) }
            TextButton({ state.selected.clear() }) { Text(stringResource(R.string.records_list_cancel)) }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RecordRow(record: RecordEntity, options: RecordListDisplayOptions, app: AppInfo?, state: RecordListState, onOpen: () -> Unit) {
    val selecting = state.selected.isNotEmpty()
    Row(
        Modifier.fillMaxWidth()
            .combinedClickable(
                onLongClick = { state.toggleSelected(record.id) },
                onClick = { if (selecting) state.toggleSelected(record.id) else { state.read(record); onOpen() } },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selecting) Checkbox(record.id in state.selected, { state.toggleSelected(record.id) })
        if (options.showAppIcon && app?.icon != null) Image(app.icon, null, Modifier.size(40.dp).padding(end = 8.dp))
        Column(Modifier.weight(1f)) {
            Text(record.title(), style = MaterialTheme.typography.titleSmall)
            if (options.showAppName && app != null) Text(app.name, style = MaterialTheme.typography.bodySmall)
            if (options.showPackageName) Text(record.packageName, style = MaterialTheme.typography.bodySmall)
            if (options.showSummary) {
                // Rows written before summaries existed are summarised here until the backfill reaches them.
                val summary = record.summary ?: EventSummaryFormatter.summarize(record.record)
                if (!summary.isNullOrBlank()) Text(summary, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            if (options.showTime) Text(record.time, style = MaterialTheme.typography.labelSmall)
            if (options.showStatus) {
                val flags = listOfNotNull(
                    if (record.isRead) null else stringResource(R.string.records_list_unread),
                    if (record.isMark) stringResource(R.string.records_list_marked) else null,
                )
                if (flags.isNotEmpty()) Text(flags.joinToString(" · "), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
            }
        }
        if (!selecting) {
            TextButton({ state.toggleMark(record) }) {
                Text(stringResource(if (record.isMark) R.string.records_list_unmark else R.string.records_list_mark))
            }
            TextButton({ state.delete(record) }) { Text(stringResource(R.string.records_list_delete)) }
        }
    }
}
