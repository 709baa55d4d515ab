package unnamed

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The home tab's state over the config store: [state] is the stored list as the store gives it
 * (newest first), [displayList] the same list in the order the settings ask for (home sort type,
 * custom order, reverse). [HookConfigSender] fills both and seeds the sample configs on an empty
 * store; [pendingIds] holds the ids whose deletion still waits on its undo snackbar.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val repository = ConfigRepository(application)
    val state = MutableStateFlow<List<AppConfigEntity>>(emptyList())
    val displayList = MutableStateFlow<List<AppConfigEntity>>(emptyList())
    val pendingIds: MutableState<Set<Int>> = mutableStateOf(emptySet())
    private val options = SettingsStore.createFactory().settings.map(SettingsStore::toRecordListOptions)
    @Volatile private var currentOptions = RecordListOptions(emptyList(), RecordSortMode.Custom, false)

    init {
        viewModelScope.launch {
            // A change of the sort settings re-sorts the list already held.
            options.collect {
                currentOptions = it
                displayList.value = withContext(Dispatchers.Default) { sortForDisplay(state.value) }
            }
        }
        viewModelScope.launch {
            // The table's own flow (not the repository's StateFlow, whose placeholder empty list
            // would look like an empty store and seed the samples over stored configs).
            repository.database.invalidationTracker
                .createFlow(ConfigRepository.APP_TABLE)
                .map { withContext(Dispatchers.IO) { repository.dao.getAll() } }
                .collect(HookConfigSender(this@HomeViewModel))
        }
    }

    /** The list in display order: the saved custom order first (ids not in it keep the store's order after them), then reversed if asked. */
    @Suppress("UNCHECKED_CAST")
    fun sortForDisplay(list: List<Any?>): List<AppConfigEntity> {
        val configs = list as List<AppConfigEntity>
        val order = currentOptions.configOrder.withIndex().associate { (i, id) -> id to i }
        val sorted = configs.sortedBy { order[it.id] ?: Int.MAX_VALUE }
        return if (currentOptions.sortReverse) sorted.reversed() else sorted
    }

    private val enableWrites = Mutex()

    /**
     * The row shows the new state at once, so a second click reads it rather than the row that
     * the store's flow has not yet re-emitted; the writes land in click order.
     */
    fun setEnabled(id: Int, enabled: Boolean) {
        displayList.value = displayList.value.map { if (it.id == id) it.copy(enable = enabled) else it }
        viewModelScope.launch { enableWrites.withLock { repository.setEnabled(id, enabled) } }
    }

    /** Moves the row with key fromId to the place of the row with key toId while it is dragged. */
    fun moveRow(fromId: Any?, toId: Any?) {
        val list = displayList.value.toMutableList()
        val from = list.indexOfFirst { it.id == fromId }
        val to = list.indexOfFirst { it.id == toId }
        if (from < 0 || to < 0) return
        list.add(to, list.removeAt(from))
        displayList.value = list
    }

    /**
     * Saves the shown order as the custom order through ItemAction case 1: only positive ids
     * ("3,5"; none removes the key), and saving an order switches the sort to Custom without reverse.
     * (Its guard reads a `status` of the settings that no file holds; the save here is unguarded.)
     */
    fun saveOrder() {
        val ids = ArrayList(displayList.value.map { it.id })
        viewModelScope.launch {
            SettingsStore.updatePreferences(false) { ItemAction(ids, 1).invoke(this) }
        }
    }

    /** Deletes config id and returns the removed row, or null when none was stored under it. */
    suspend fun removeRecord(id: Int): AppConfigEntity? {
        val entity = repository.getConfig(id) ?: return null
        repository.delete(entity)
        return entity
    }

    /** Puts a removed row back (undo). */
    suspend fun restoreRecord(entity: AppConfigEntity) {
        repository.save(entity)
    }
}
