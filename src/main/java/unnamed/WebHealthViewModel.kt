package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.ralvodex.app.core.database.AppConfigDatabase

class WebHealthViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = AppConfigDatabase.getInstance(application).extensionConfigDao

    private val _currentProfile = MutableStateFlow<ExtensionConfigEntity?>(null)
    val currentProfile = _currentProfile.asStateFlow()

    private val _draftProfile = MutableStateFlow<ExtensionConfigEntity?>(null)
    val draftProfile = _draftProfile.asStateFlow()

    // 直接保存活动配置的 state 对象
    private val _settings = MutableStateFlow(ExtensionConfig())
    val settings = _settings.asStateFlow()
    
    private val _busy = MutableStateFlow(false)
    val busy = _busy.asStateFlow()

    private val json = Json {
        ignoreUnknownKeys = false
        prettyPrint = true
        encodeDefaults = true
        explicitNulls = true
    }

    /**
     * Stays -1 until a caller sets it; selectProfile does nothing while it is -1.
     */
    var selectedId = -1
    private var lastSettings = ExtensionConfig()
    private var _profiles: List<ExtensionConfigEntity> = emptyList()
    private var lastJson: String? = null

    init {
        viewModelScope.launch {
            // Profiles are loaded once here and are not refreshed after later saves.
            _profiles = withContext(Dispatchers.IO) { dao.getAll() }
            selectProfile()
        }
    }

    /**
     * 获取是否有变动
     * 在config基础上比较name包名与lastSettings是否相等，
     * 这里config就是当前活动config，lastSettings对应上次保存时的活动配置。
     * 对比活动config与上次保存时是否相等，然后再和弹窗中是否相等
     */
    fun hasChanges(v:ExtensionConfigEntity?,m: ExtensionConfig): Boolean {
        // Without a draft, the name and package comparisons are equal and only the settings
        // decide.
        val d = _draftProfile.value ?: v
        return m != lastSettings || v?.appName != d?.appName || v?.packageName != d?.packageName
    }

    /**
     * 选择或切换到指定profileId对应的配置
     * 1. 先更新_currentProfile和_draftProfile
     * 2. 反序列化config字段到_settings
     */
    fun selectProfile() {
        if (selectedId == -1) return
        val v = _profiles.firstOrNull { it.id == selectedId }
        if (v == null) {
            _draftProfile.value = null
            _currentProfile.value = null
            return
        }//指定配置不存在
        // While there are unsaved edits, reselecting the same profile keeps the edited settings
        // instead of reloading them.
        if (_busy.value) {
            val c = _currentProfile.value
            if (c != null && c.id == v.id) {
                return
            }
        }
        _currentProfile.value = v
        _draftProfile.value = v
        // Decoding is skipped when the stored JSON equals what was last loaded or saved, so
        // in-memory settings survive a reload of unchanged data.
        if (lastJson != v.config) {
            (if (v.config.isBlank()) ExtensionConfig() else runCatching {
                json.decodeFromString<ExtensionConfig>(v.config)
            }.getOrDefault(ExtensionConfig())).let{
                lastSettings = it
                _settings.value = it
            }
            lastJson = v.config
        }
        // Reaching this point means the settings now match the selected profile, so nothing is
        // pending.
        _busy.value = false
    }

    /**
     * 当页面数据变化时调用此方法保存到 profile
     */
    suspend fun saveSettings(): Pair<Boolean, Any?>? {
        var config = _currentProfile.value ?: return null
        val v = _draftProfile.value ?: config
        val m = _settings.value
        // The enable column is copied from the settings so it always matches the serialized JSON.
        config = config.copy(config = json.encodeToString(m), enable = m.enabled, updatedAt = System.currentTimeMillis())
        val result = withContext(Dispatchers.IO) { dao.update(config) }

        _draftProfile.value = config
        _currentProfile.value = config
        lastSettings = m
        _busy.value = false
        // Recording the saved JSON stops the next selectProfile from decoding it again.
        lastJson = config.config
        return Pair(true, result)
    }

    /**
     * 将内存中的数据同步到数据库，但不修改当前选择的草稿
     */
    suspend fun commitSettings() {
        // Unlike saveSettings, this leaves updatedAt, lastSettings and the busy flag untouched.
        val config =
            _currentProfile.value?.copy(config = json.encodeToString(_settings.value), enable = _settings.value.enabled) ?: return
        withContext(Dispatchers.IO) { dao.update(config) }
    }

    /**
     * 点击应用，保存到持久化
     */
    suspend fun applyCurrentProfile(): Boolean {
        // The draft wins over the current profile; nothing is written when neither exists.
        val config = _draftProfile.value ?: _currentProfile.value ?: return false
            withContext(Dispatchers.IO) { dao.update(config) }
        return true
    }

    /**
     * The app picked for the profile (StatefulCoroutine kind 1): when it differs by package or name,
     * only those change in the current profile, and busy is worked out again from the copy.
     */
    fun pickApp(appName: String, packageName: String) {
        val profile = _currentProfile.value ?: return
        if (profile.packageName == packageName && profile.appName == appName) return
        val updated = profile.copy(appName = appName, packageName = packageName)
        _currentProfile.value = updated
        _busy.value = hasChanges(updated, _settings.value)
    }

    // 直接更新 settings state 对象，保持同步
    fun updateSettings(m: ExtensionConfig) {
        _settings.value = m
        _busy.value = hasChanges(_currentProfile.value, m)
    }

    /** Saves the edits, then applies the saved profile to its app ([ExtensionSync]). */
    suspend fun saveAndApply(): Pair<Boolean, SyncOutcome>? {
        val saved = saveSettings() ?: return null
        return Pair(saved.first, ExtensionSync.sync(_currentProfile.value ?: return null))
    }

    /** Stores the profile as it is and applies it to its app; null when there is no profile. */
    suspend fun applyChanges(): SyncOutcome? {
        if (!applyCurrentProfile()) return null
        return ExtensionSync.sync(_draftProfile.value ?: _currentProfile.value ?: return null)
    }

    /** An app handed back by the app picker under "app_item" becomes the profile's app, once. */
    fun applyAppItem(navController: NavController, selected: ExtensionConfigEntity, appItem: State<AppListItem?>) {
        val app = appItem.value ?: return
        if (app.packageName != selected.packageName || app.name != selected.appName) pickApp(app.name, app.packageName)
        navController.currentBackStackEntry?.savedStateHandle?.remove<AppListItem>(APP_ITEM_KEY)
    }

    /** Relaunches the profile's app through the work mode and tells how it went. */
    suspend fun restartTarget(resources: Resources, busy: MutableState<Boolean>, snackbar: SnackbarHostState, navController: NavController) {
        val profile = _draftProfile.value ?: _currentProfile.value ?: return
        busy.value = true
        val message = try {
            ShizukuAppController(getApplication()).reLaunchApp(profile.packageName).message
        } finally {
            busy.value = false
        }
        snackbar.showSnackbar(message)
    }

    /** Apply from the sheet: saves (or stores) the profile and writes it into the app through the work mode. */
    suspend fun importDirect(
        status: Availability, context: Context, selected: ExtensionConfigEntity, resources: Resources,
        busy: MutableState<Boolean>, hasUnsaved: State<Boolean>, snackbar: SnackbarHostState, mode: LoadMode,
    ) = applyFromSheet(status, context, resources, busy, hasUnsaved, snackbar, mode, false)

    /** Apply and restart from the sheet: as [importDirect], then the app is relaunched. */
    suspend fun importFromPath(
        status: Availability, context: Context, selected: ExtensionConfigEntity, resources: Resources,
        busy: MutableState<Boolean>, hasUnsaved: State<Boolean>, snackbar: SnackbarHostState, mode: LoadMode,
    ) = applyFromSheet(status, context, resources, busy, hasUnsaved, snackbar, mode, true)

    /** Restore from the sheet: the app's extension file is taken away; the stored profile stays. */
    suspend fun importPrivileged(status: Availability, selected: ExtensionConfigEntity, busy: MutableState<Boolean>, mode: LoadMode) {
        if (!status.available || busy.value) return
        busy.value = true
        try {
            ExtensionSync.restore(selected.packageName, mode)
        } finally {
            busy.value = false
        }
    }

    private suspend fun applyFromSheet(
        status: Availability, context: Context, resources: Resources, busy: MutableState<Boolean>,
        hasUnsaved: State<Boolean>, snackbar: SnackbarHostState, mode: LoadMode, restart: Boolean,
    ) {
        if (!status.available || busy.value) return
        busy.value = true
        val outcome = try {
            if (hasUnsaved.value) saveAndApply()?.second else applyChanges()
        } finally {
            busy.value = false
        }
        val state = outcome?.state ?: return
        snackbar.showSnackbar(
            when {
                state is OperationFailure -> resources.getString(failureMessage(state))
                restart -> ShizukuAppController(context).reLaunchApp(outcome.packageName).message
                else -> resources.getString(R.string.config_applied)
            }
        )
    }
}
