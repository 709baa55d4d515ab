package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The config editor's save (ConfigScreen's Save, Save and exit, Apply): writes the edited config of
 * [app] with its rules [entries]; returns null when nothing was saved.
 */
suspend fun saveEditedConfig(
    showMessage: Boolean,
    app: AppListItem?,
    entries: List<HookConfig>,
    snackbarHostState: SnackbarHostState,
    resources: Resources,
    isSaving: MutableState<Boolean>,
    viewModel: ItemListState,
    loadedRecord: AppConfigEntity?,
    repository: ConfigRepository,
    isDirty: Boolean,
): SaveOutcome? {
    if (app == null || entries.isEmpty()) {
        snackbarHostState.showSnackbar(resources.getString(R.string.config_save_nothing))
        return null
    }
    isSaving.value = true
    var message: String? = null
    val outcome = try {
        // Returning here still runs the finally block, so isSaving is cleared even when the
        // view model cannot build a config; no snackbar is shown in that case.
        val config = viewModel.buildUiState() ?: return null
        val record = AppConfigEntity(
            loadedRecord?.id ?: 0,
            config.appName,
            config.packageName,
            repository.json.encodeToString(HookAppConfig.serializer(), config),
            config.enable,
            loadedRecord?.updatedAt ?: 0L
        )
        val saved: Pair<AppConfigEntity, SyncOutcome>? = try {
            // Saving an unchanged, already stored record skips the repository and only
            // rewrites the config files; any edit or a new record goes through
            // repository.save, so the stored record is updated only when something changed.
            if (!isDirty && loadedRecord != null) {
                record to ConfigSync.sync(record)
            } else {
                val previousPackage = loadedRecord?.packageName
                val result = withContext(Dispatchers.IO) { repository.save(record, previousPackage) }
                result.record to result.result
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed write falls back to a generic message when the exception has none;
            // saved becomes null, so onSaved is skipped and the outcome is null.
            message = e.message ?: resources.getString(R.string.config_save_failed)
            null
        }
        saved?.let { (savedRecord, result) ->
            viewModel.applyUpdate(savedRecord, entries, app, config)
            if (showMessage) {
                message = resources.getString(if (result.state is OperationFailure) R.string.config_saved_deferred else R.string.config_saved)
            }
            SaveOutcome(savedRecord, result)
        }
    } finally {
        isSaving.value = false
    }
    // The snackbar is shown only after isSaving is cleared, because showSnackbar suspends
    // until it is dismissed and would otherwise keep the saving overlay up.
    message?.let { snackbarHostState.showSnackbar(it) }
    return outcome
}

/** The editor's Save as a launched task (LaunchIfNotSetAction): saves and says how it went. */
@Suppress("UNCHECKED_CAST")
class LoadItemsTask(
    private val entries: List<*>,
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources,
    private val viewModel: ItemListState,
    private val repository: ConfigRepository,
    private val selectedApp: State<*>,
    private val isSaving: MutableState<*>,
    private val loadedRecord: State<*>,
    private val isDirty: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveEditedConfig(
            true, selectedApp.value as AppListItem?, entries as List<HookConfig>, snackbarHostState, resources,
            isSaving as MutableState<Boolean>, viewModel, loadedRecord.value as AppConfigEntity?, repository,
            isDirty.value as Boolean
        )
    }
}

/**
 * The editor's Apply (kind 0) and Apply and restart (kind 1) as a launched task (ModelLoadAction):
 * saves, then writes the package's config file through the work mode [accessMode] and, for kind 1,
 * relaunches the app.
 */
@Suppress("UNCHECKED_CAST")
class LoadModelTask(
    private val context: Context,
    private val entries: List<*>,
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources,
    private val viewModel: ItemListState,
    private val repository: ConfigRepository,
    private val selectedApp: State<*>,
    private val isSaving: MutableState<*>,
    private val loadedRecord: State<*>,
    private val isDirty: State<*>,
    private val accessMode: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveEditedConfig(
            false, selectedApp.value as AppListItem?, entries as List<HookConfig>, snackbarHostState, resources,
            isSaving as MutableState<Boolean>, viewModel, loadedRecord.value as AppConfigEntity?, repository,
            isDirty.value as Boolean
        )?.let { applySavedConfig(context, it, accessMode.value as LoadMode, snackbarHostState, resources, kind == 1) }
    }
}
