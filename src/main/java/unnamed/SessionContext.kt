package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import me.ralvodex.app.core.database.RecordDao
import me.ralvodex.app.core.database.RecordDatabase

/**
 * The records tab's view model, as SessionRefresher uses it: the records store, the open record's
 * detail and whether it is loading (kind 1), and the two record settings that kinds 2 and 3 flip
 * (`record_auto_wrap`, `record_card_style`, read as SettingReader kinds 16 and 17 read them).
 */
class SessionContext(application: Application) : AndroidViewModel(application) {
    val database: RecordDatabase = RecordDatabase.getInstance(application)
    val store: RecordDao = database.recordDao()
    val isLoading = MutableStateFlow(false)
    val detail = MutableStateFlow<RecordDetail?>(null)

    private val settings = SettingsStore.createFactory().settings
    val autoWrap: StateFlow<Boolean> =
        settings.map { it[SettingsStore.recordAutoWrapKey] ?: false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val cardStyle: StateFlow<Boolean> =
        settings.map { it[SettingsStore.recordCardStyleKey] ?: true }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
}
