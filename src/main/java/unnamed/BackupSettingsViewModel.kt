package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The backup and restore screen's state and actions: the backup root, the automatic backup switch
 * and frequency, the last backup, the backups in the root's RalvoDex folder and the running
 * operation (ReferenceDispatcher cases 3 and 4 call the switch and the frequency).
 */
class BackupSettingsViewModel(application: Application) : AndroidViewModel(application) {
    val manager = BackupManager(application)
    private val settings = SettingsStore.createFactory().settings
    private val refresh = MutableStateFlow(0)
    private val backupFiles = MutableStateFlow<List<BackupFileInfo>>(emptyList())
    private val loadingFiles = MutableStateFlow(false)
    private val busy = MutableStateFlow(ImportMode.None)

    /** Checked again on each settings change and after each backup. */
    private val rootState = combine(settings, refresh) { prefs, _ ->
        manager.rootState(prefs[SettingsStore.backupRootUriKey] ?: "")
    }.flowOn(Dispatchers.IO)

    private val header = settings.map { prefs ->
        HeaderState(
            prefs[SettingsStore.backupRootUriKey] ?: "",
            prefs[SettingsStore.backupAutoEnabledKey] ?: false,
            BackupManager.frequencyOf(prefs[SettingsStore.backupFrequencyKey]),
            prefs[SettingsStore.backupLastTimeKey] ?: 0L,
            prefs[SettingsStore.backupLastFileKey] ?: "",
        )
    }

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<BackupRestoreUiState> = combine(
        header, rootState, backupFiles, loadingFiles, busy,
        MergeSuspendFunction(null) as suspend (HeaderState, BackupRootState, List<BackupFileInfo>, Boolean, ImportMode) -> BackupRestoreUiState,
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BackupRestoreUiState(false, BackupRootState().rootDescription, false, false, BackupFrequency.Automatic, 0L, "", emptyList<BackupFileInfo>(), false, ImportMode.None))

    fun setAutoBackupEnabled(enabled: Boolean) {
        viewModelScope.launch { SettingsStore.updatePreferences(false) { this[SettingsStore.backupAutoEnabledKey] = enabled } }
    }

    fun setBackupFrequency(frequency: BackupFrequency) {
        viewModelScope.launch { SettingsStore.updatePreferences(true) { this[SettingsStore.backupFrequencyKey] = frequency.name } }
    }

    /** A tree picked with ACTION_OPEN_DOCUMENT_TREE: its grant is kept across restarts. */
    fun setBackupRoot(treeUri: Uri) {
        runCatching {
            getApplication<Application>().contentResolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        viewModelScope.launch {
            SettingsStore.updatePreferences(false) { this[SettingsStore.backupRootUriKey] = treeUri.toString() }
            loadBackups()
        }
    }

    fun refreshBackups() {
        viewModelScope.launch { loadBackups() }
    }

    private suspend fun loadBackups() {
        loadingFiles.value = true
        try {
            backupFiles.value = manager.listBackups()
        } finally {
            loadingFiles.value = false
            refresh.value++
        }
    }

    /** One operation at a time: a call while another runs is ignored. */
    fun backupNow() = runOperation(ImportMode.Backup) { manager.saveBackup() }

    fun restore(file: BackupFileInfo, onResult: (Result<List<AppConfigEntity>>) -> Unit) =
        runOperation(ImportMode.Restore) { onResult(manager.importBackupFile(file.uri)) }

    private fun runOperation(mode: ImportMode, block: suspend () -> Unit) {
        if (!busy.compareAndSet(ImportMode.None, mode)) return
        viewModelScope.launch {
            try {
                block()
                loadBackups()
            } finally {
                busy.value = ImportMode.None
            }
        }
    }
}
