package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.RecordDao

/** The records' labels by their flags: the list filters on them, and deletes and exports by them. */
enum class LabelKey(val label: Int) {
    All(R.string.records_list_all),
    Unread(R.string.records_list_unread),
    Read(R.string.records_list_read),
    Marked(R.string.records_list_marked),
    ;

    fun matches(record: RecordEntity): Boolean = when (this) {
        All -> true
        Unread -> !record.isRead
        Read -> record.isRead
        Marked -> record.isMark
    }
}

object RalvoDexUtils {
    /** The export file's name: the app, what it holds and when it was written. */
    @JvmStatic
    fun buildExportFileName(name: String): String =
        "RalvoDex_${name}_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
}

private val exportJson = Json { prettyPrint = true }

/**
 * The records of a label as an export file's text: "Json" gives the rows as stored (a JSON array of
 * RecordEntity), "Detail" gives each record as its Detail tab shows it.
 */
fun recordExportText(context: Context, records: List<RecordEntity>, format: String): String {
    if (format == "Json") return exportJson.encodeToString(ListSerializer(RecordEntity.serializer()), records)
    return records.joinToString("\n\n") { entity ->
        val record = exportJson.decodeFromString(RecordBase.serializer(), entity.record)
        val detail = RecordDetail(entity, record, entity.title(), entity.summary ?: EventSummaryFormatter.summarize(entity.record))
        val rows = listOfNotNull(
            context.getString(R.string.record_detail_package) to entity.packageName,
            entity.processName.takeIf { it.isNotBlank() }?.let { context.getString(R.string.record_detail_process) to it },
            context.getString(R.string.record_detail_time) to entity.time,
            detail.summary?.takeIf { it.isNotBlank() }?.let { context.getString(R.string.record_detail_summary) to it },
        ) + detail.fields
        detail.title + "\n" + rows.joinToString("\n") { (label, value) -> "$label: $value" }
    }
}

/** Writes the label's records to the picked document; answers how many were written. */
suspend fun exportRecords(context: Context, dao: RecordDao, key: LabelKey, format: String, uri: Uri): Int = withContext(Dispatchers.IO) {
    val records = dao.getAll().filter(key::matches)
    val text = recordExportText(context, records, format)
    context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(text.toByteArray()) }
    records.size
}

private fun saveExportFormat(scope: CoroutineScope, format: String, remember: Boolean) {
    scope.launch {
        SettingsStore.updatePreferences(false) {
            this[SettingsStore.recordExportFormatKey] = format
            this[SettingsStore.recordExportFormatRememberedKey] = remember
        }
    }
}

/**
 * The records menu (ScreenLambda2's sheet, ComposeContentLambda's pages): Delete and Export at its
 * root; each leads to the labels with their counts, a label with none disabled. Deleting asks
 * first; exporting asks for the format (Detail or Json) unless one is remembered, then for the file.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecordManageSheet(state: RecordListState, repository: ConfigRepository, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val page = remember { mutableStateOf(ListMode.Root) }
    var deleting by remember { mutableStateOf<LabelKey?>(null) }
    val exportingState = remember { mutableStateOf<LabelKey?>(null) }
    var exporting by exportingState
    val askFormatState = remember { mutableStateOf(false) }
    var askFormat by askFormatState
    val settings by remember { SettingsStore.createFactory().settings }.collectAsState(null as Preferences?)
    val remembered = settings?.get(SettingsStore.recordExportFormatRememberedKey) ?: false
    // Kept current as rememberUpdatedState keeps it, for StateToggleAction to read.
    val rememberedState = remember { mutableStateOf(false) }
    rememberedState.value = remembered
    // StateToggleAction kind 1: with no remembered format and a label picked, ask for the format.
    val askFormatAction = remember { StateToggleAction(rememberedState, exportingState, askFormatState, 1) }
    val formatState = remember(settings) { mutableStateOf(settings?.get(SettingsStore.recordExportFormatKey) ?: "Detail") }
    var format by formatState
    val saver = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        val key = exporting
        // The label is cleared before the export starts, so a second result cannot repeat it.
        exporting = null
        if (uri != null && key != null) {
            scope.launch {
                val count = exportRecords(context, repository.recordDao, key, format, uri)
                Toast.makeText(context, context.getString(R.string.records_exported, count), Toast.LENGTH_SHORT).show()
                onDismiss()
            }
        }
    }
    fun launchSaver(key: LabelKey) =
        saver.launch(RalvoDexUtils.buildExportFileName("records_${key.name}") + if (format == "Json") ".json" else ".txt")

    ModalBottomSheet(onDismiss) {
        Column(Modifier.padding(bottom = 24.dp)) {
            when (page.value) {
                ListMode.Root -> {
                    ListItem({ Text(stringResource(R.string.records_delete_by_label)) }, Modifier.clickableItem(SetStateAction(page, 20)))
                    ListItem({ Text(stringResource(R.string.records_export_by_label)) }, Modifier.clickableItem(SetStateAction(page, 21)))
                }
                else -> {
                    val delete = page.value == ListMode.Delete
                    val back = remember(delete) { SetStateAction(page, if (delete) 23 else 22) }
                    ListItem(
                        { Text(stringResource(if (delete) R.string.records_delete_by_label else R.string.records_export_by_label)) },
                        Modifier.clickableItem(back),
                        leadingContent = { Text("‹") },
                    )
                    HorizontalDivider()
                    LabelKey.entries.forEach { key ->
                        val count = state.counts[key] ?: 0
                        ListItem(
                            { Text("${stringResource(key.label)} $count") },
                            Modifier.clickableItem(enabled = count > 0) {
                                if (delete) {
                                    deleting = key
                                } else {
                                    exporting = key
                                    page.value = ListMode.Root
                                    if (remembered) launchSaver(key)
                                    askFormatAction.invoke()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    deleting?.let { key ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            confirmButton = {
                TextButton({
                    state.deleteLabel(key)
                    deleting = null
                    onDismiss()
                }) { Text(stringResource(R.string.records_list_delete)) }
            },
            dismissButton = { TextButton({ deleting = null }) { Text(stringResource(R.string.records_list_cancel)) } },
            text = { Text(stringResource(R.string.records_delete_confirm, stringResource(key.label), state.counts[key] ?: 0)) },
        )
    }
    if (askFormat) {
        var keep by remember { mutableStateOf(false) }
        // FilterStateAction kind 9 closes the question and drops the label; DispatchTask2 16 sets the format.
        val cancel = remember { FilterStateAction(askFormatState, exportingState, 9) }
        AlertDialog(
            onDismissRequest = { cancel.invoke() },
            confirmButton = {
                TextButton({
                    askFormat = false
                    saveExportFormat(scope, format, keep)
                    exporting?.let { launchSaver(it) }
                }) { Text(stringResource(R.string.records_export)) }
            },
            dismissButton = { TextButton({ cancel.invoke() }) { Text(stringResource(R.string.records_list_cancel)) } },
            text = {
                Column {
                    listOf("Detail" to R.string.record_detail_tab_detail, "Json" to R.string.record_detail_tab_json).forEach { (value, label) ->
                        Row(Modifier.clickableItem(DispatchTask2(value, 16, formatState)), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(format == value, null)
                            Text(stringResource(label))
                        }
                    }
                    Row(Modifier.clickableItem { keep = !keep }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(keep, { keep = it })
                        Text(stringResource(R.string.records_export_remember))
                    }
                }
            },
        )
    }
}

private fun Modifier.clickableItem(action: Function0<*>): Modifier = clickableItem { action.invoke() }

private fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)
