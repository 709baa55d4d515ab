package unnamed

import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/** The frequencies in the order the screen offers them, with their labels. */
private val frequencies = listOf(
    BackupFrequency.Automatic to R.string.backupscreen_frequency_automatic,
    BackupFrequency.Daily to R.string.backupscreen_frequency_daily,
    BackupFrequency.Weekly to R.string.backupscreen_frequency_weekly,
)

/**
 * The backup and restore screen (`backup_restore`) over [BackupSettingsViewModel]: the backup
 * folder (picked as a document tree), the automatic backup and its frequency, the last backup,
 * "Back up now", and the backups in the folder, each restored through the import preview
 * ([ImportRepository]: a full backup's plan is shown and confirmed; other content is refused with
 * the parser's reason).
 */
@Composable
fun BackupRestoreScreen(viewModel: BackupSettingsViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val imports = remember { ImportRepository(context.applicationContext) }
    var pending by remember { mutableStateOf<Pair<BackupFileInfo, FullBackupInfo>?>(null) }
    val pickFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) viewModel.setBackupRoot(uri)
    }
    LaunchedEffect(Unit) { viewModel.refreshBackups() }
    val busy = state.busyOperation != ImportMode.None

    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Text(stringResource(R.string.backupscreen_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(top = 16.dp)) }
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(R.string.backupscreen_folder), style = MaterialTheme.typography.titleMedium)
                        Text(
                            when {
                                !state.hasConfiguredRoot -> stringResource(R.string.backup_folder_not_set)
                                state.directoryAvailable -> state.rootDescription
                                else -> stringResource(R.string.backupscreen_folder_missing, state.rootDescription)
                            },
                        )
                        TextButton(onClick = { pickFolder.launch(null) }) { Text(stringResource(R.string.backupscreen_choose_folder)) }
                        Text(
                            if (state.lastBackupTime > 0L) {
                                stringResource(R.string.settings_backup_last, DateFormat.getDateTimeInstance().format(Date(state.lastBackupTime)))
                            } else {
                                stringResource(R.string.settings_backup_none)
                            },
                        )
                        Button(onClick = { viewModel.backupNow() }, enabled = state.hasConfiguredRoot && !busy) {
                            Text(stringResource(if (state.busyOperation == ImportMode.Backup) R.string.backupscreen_backing_up else R.string.backupscreen_backup_now))
                        }
                    }
                }
            }
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.settings_auto_backup_title), Modifier.weight(1f))
                            Switch(checked = state.autoBackupEnabled, onCheckedChange = { viewModel.setAutoBackupEnabled(it) })
                        }
                        if (state.autoBackupEnabled) {
                            Text(stringResource(R.string.backupscreen_frequency), style = MaterialTheme.typography.labelLarge)
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                frequencies.forEach { (frequency, label) ->
                                    FilterChip(
                                        selected = state.backupFrequency == frequency,
                                        onClick = { viewModel.setBackupFrequency(frequency) },
                                        label = { Text(stringResource(label)) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            item {
                val files = state.backupFiles
                Text(
                    stringResource(R.string.backup_list_title) + " · " + when {
                        state.isLoadingBackupFiles -> stringResource(R.string.backup_list_loading)
                        else -> stringResource(R.string.backup_list_count, files.size)
                    },
                    style = MaterialTheme.typography.titleMedium,
                )
                if (files.isEmpty() && !state.isLoadingBackupFiles) {
                    Text(stringResource(R.string.backup_list_empty_title))
                    Text(stringResource(R.string.backup_list_empty_hint), style = MaterialTheme.typography.bodySmall)
                }
            }
            @Suppress("UNCHECKED_CAST")
            items(state.backupFiles as List<BackupFileInfo>, key = { it.uri.toString() }) { file ->
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(file.name)
                            Text(
                                stringResource(
                                    R.string.backupscreen_file_info,
                                    Formatter.formatShortFileSize(context, file.size),
                                    DateFormat.getDateTimeInstance().format(Date(file.lastModified)),
                                ),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        TextButton(
                            enabled = !busy,
                            onClick = {
                                scope.launch {
                                    // The import preview reads the file: a full backup gives its
                                    // plan; other content is refused here.
                                    val info = try {
                                        imports.preview(FileUri(file.uri)).fullBackupInfo
                                            ?: throw IllegalArgumentException(context.getString(R.string.backupscreen_not_full_backup))
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        snackbar.showSnackbar(e.message ?: e.toString())
                                        return@launch
                                    }
                                    pending = file to info
                                }
                            },
                        ) { Text(stringResource(R.string.backupscreen_restore)) }
                    }
                }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }

    pending?.let { (file, info) ->
        val manifest = info.manifest
        AlertDialog(
            onDismissRequest = { pending = null },
            title = { Text(stringResource(R.string.backupscreen_restore_title)) },
            text = {
                Text(
                    stringResource(
                        R.string.backupscreen_restore_plan,
                        DateFormat.getDateTimeInstance().format(Date(manifest.createdAt)),
                        manifest.appVersionName,
                        manifest.appConfigCount,
                        manifest.extensionConfigCount,
                        info.currentDbConfigs,
                        info.currentDbTokens,
                    ),
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    pending = null
                    viewModel.restore(file) { result ->
                        val message = result.fold(
                            { context.getString(R.string.backupscreen_restored, it.size) },
                            { it.message ?: it.toString() },
                        )
                        scope.launch { snackbar.showSnackbar(message) }
                    }
                }) { Text(stringResource(R.string.backupscreen_restore)) }
            },
            dismissButton = { TextButton(onClick = { pending = null }) { Text(stringResource(R.string.backupscreen_cancel)) } },
        )
    }
}
