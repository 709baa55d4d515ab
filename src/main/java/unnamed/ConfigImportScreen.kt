package unnamed

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The import screen's state holder: reads a source into a [ConfigImportPreview] through
 * [ImportRepository], keeps which items are selected and each one's [ConflictChoice], and
 * imports the selection into the config store.
 */
class ImportController(application: Application) : AndroidViewModel(application) {
    private val repository = ImportRepository(application)

    // Nothing is loading until a source is given (mask bit 1).
    val state = mutableStateOf(ConfigImportState(null, null, null, null, 93))

    /**
     * Previews [source]: every item is selected but those already saved (duplicates), each with
     * KeepNew; a source that cannot be read shows its message.
     */
    fun load(source: ImportSource) {
        state.value = ConfigImportState(true, false, null, emptySet<String>(), emptyMap<String, ConflictChoice>(), null, null)
        viewModelScope.launch {
            state.value = try {
                val preview = repository.preview(source)
                val items = preview.items.filterIsInstance<ImportItem>()
                ConfigImportState(
                    false, false, preview,
                    items.filter { it.status != ItemStatus.ExactDuplicate }.mapTo(LinkedHashSet()) { it.id },
                    items.associateTo(LinkedHashMap()) { it.id to ConflictChoice.KeepNew }, null, null,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ConfigImportState(false, false, null, emptySet<String>(), emptyMap<String, ConflictChoice>(), null, e.message ?: e.toString())
            }
        }
    }

    fun toggle(item: ImportItem) {
        val s = state.value
        val ids = if (item.id in s.selectedIds) s.selectedIds - item.id else s.selectedIds + item.id
        state.value = ConfigImportState.`copy$default`(s, false, ids, null, null, null, 0x72)
    }

    fun setPolicy(item: ImportItem, choice: ConflictChoice) {
        val s = state.value
        state.value = ConfigImportState.`copy$default`(s, false, null, s.policies + (item.id to choice), null, null, 0x6a)
    }

    /** Imports the selected items with their choices; the counts show as the result. */
    fun importSelected() {
        val s = state.value
        val preview = s.preview ?: return
        state.value = ConfigImportState.`copy$default`(s, true, null, null, null, null, 0x78)
        viewModelScope.launch {
            val selections = s.selectedIds.map { ConfigImportSelection(it as String, s.policies[it] as? ConflictChoice ?: ConflictChoice.KeepNew) }
            val result = repository.importSelected(preview, selections)
            state.value = ConfigImportState.`copy$default`(state.value, false, null, null, result, null, 0x58)
        }
    }
}

/**
 * config_import?source={source}: the source waiting under [sourceKey] (shared text, files, a URL;
 * one given here, a URL or a picked file, opens this route again with it), its preview with each
 * item's status and choice, and the import.
 */
@Composable
fun ConfigImportScreen(navController: NavController, sourceKey: String?, controller: ImportController = viewModel()) {
    LaunchedEffect(sourceKey) { ConfigImportCache.take(sourceKey)?.let(controller::load) }
    val state = controller.state.value
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        // A cancelled picker starts no import; a picked file opens the import screen with it (ResetAndEmitAction 0),
        // whose loading flag this screen does not keep (its loading is the controller's).
        if (uri != null) ResetAndEmitAction(navController, mutableStateOf(false), 0).invoke(uri)
    }
    var url by remember { mutableStateOf("") }
    val preview = state.preview
    val items = preview?.items.orEmpty().filterIsInstance<ImportItem>()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // One list, so the form, the preview and its rows scroll together on a small screen.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Text(stringResource(R.string.import_title), style = MaterialTheme.typography.titleLarge) }
            item {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(url, { url = it }, Modifier.weight(1f), singleLine = true, label = { Text(stringResource(R.string.import_source_url_hint)) })
                    OutlinedButton({ ResetAndEmitAction(navController, mutableStateOf(false), 1).invoke(url.trim()) }, enabled = url.isNotBlank() && !state.loading) {
                        Text(stringResource(R.string.import_source_download))
                    }
                }
            }
            item { OutlinedButton({ pickFile.launch(arrayOf("*/*")) }, enabled = !state.loading) { Text(stringResource(R.string.import_source_file)) } }
            item {
                when {
                    state.loading -> CircularProgressIndicator()
                    state.error != null -> Text(state.error.orEmpty(), color = MaterialTheme.colorScheme.error)
                    preview != null -> Column {
                        Text(stringResource(R.string.import_source_label, preview.sourceLabel, preview.format.name), style = MaterialTheme.typography.bodyMedium)
                        val backup = preview.fullBackupInfo
                        if (backup != null) Text(stringResource(R.string.import_full_backup, backup.currentDbConfigs))
                        else Text(stringResource(R.string.import_count, items.size, items.count { it.status == ItemStatus.ExactDuplicate }))
                    }
                }
            }
            items(items, key = { it.id }) { item ->
                ImportRows.importRow(
                    item, item.id in state.selectedIds, state.policies[item.id] as? ConflictChoice ?: ConflictChoice.KeepNew,
                    { controller.toggle(item) }, { controller.setPolicy(item, it) },
                )
            }
        }
        if (items.isNotEmpty()) {
            Button(controller::importSelected, Modifier.fillMaxWidth(), enabled = !state.busy && state.selectedIds.isNotEmpty()) {
                Text(stringResource(R.string.import_action))
            }
        }
        state.result?.let { r ->
            Text(stringResource(R.string.backup_import_result, r.inserted, r.replaced, r.skipped))
            if (r.failed > 0) Text(stringResource(R.string.import_failed_count, r.failed), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The import list's rows (SelectableItemContent's import kind draws them). */
object ImportRows {
    /**
     * One imported config: its selection box, app and package, rule count, status and whether the
     * app is installed; where the app has saved configs, the choice between keeping both and
     * replacing the latest.
     */
    @Composable
    @JvmStatic
    fun importRow(item: ImportItem, selected: Boolean, choice: ConflictChoice, onToggle: () -> Unit, onChoice: (ConflictChoice) -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selected, { onToggle() })
                Column(Modifier.weight(1f)) {
                    Text(item.config.appName, style = MaterialTheme.typography.titleSmall)
                    Text(item.config.packageName, style = MaterialTheme.typography.bodySmall)
                    val status = when (item.status) {
                        ItemStatus.NewConfig -> R.string.import_status_new
                        ItemStatus.ExactDuplicate -> R.string.import_status_duplicate
                        ItemStatus.PackageConfigExistsButDefinitionDiffers -> R.string.import_status_differs
                    }
                    Text(
                        listOfNotNull(
                            stringResource(R.string.import_rules, item.config.configs.size), stringResource(status),
                            if (item.installed) null else stringResource(R.string.import_not_installed),
                        ).joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            if (item.existingConfigs.isNotEmpty()) {
                val options = listOf(ConflictChoice.KeepNew to R.string.duplicate_keep_new, ConflictChoice.ReplaceLatest to R.string.duplicate_replace_latest)
                SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(8.dp)) {
                    options.forEachIndexed { index, (policy, label) ->
                        SegmentedButton(choice == policy, { onChoice(policy) }, SegmentedButtonDefaults.itemShape(index, options.size)) {
                            Text(stringResource(label))
                        }
                    }
                }
            }
        }
    }
}
