/*
 * Keeps the app's settings in one Preferences DataStore named "settings", declares the typed keys
 * that readers and writers share, and turns stored values into defaulted results. Reads go through
 * a single flow that swaps any read error for empty preferences, so callers taking its first value
 * get defaults instead of an exception. Writes go through updatePreferences, which edits the store
 * and can then call SyncNotifier.notifyChanged. ID lists and pending operations are kept as
 * comma-separated strings. AppContextHolder.context must be usable before this object is first
 * touched, because the read flow is built from it at initialization.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

internal object SettingsStore {
  /**
   * ConfigMigration runs before the first read or write of the store; the SupervisorJob keeps one
   * failed child coroutine from cancelling the rest of this scope.
   */
  private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
    produceMigrations = { context -> listOf(ConfigMigration(context)) },
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
  )

  // User preferences
  val dynamicColorKey = booleanPreferencesKey("dynamic_color")
  val darkModeKey = stringPreferencesKey("dark_mode")
  val sortReverseKey = booleanPreferencesKey("sort_reverse")
  val sortTypeKey = stringPreferencesKey("sort_type")
  val workModeKey = stringPreferencesKey("work_mode")
  val languageKey = stringPreferencesKey("language")
  val recordCardStyleKey = booleanPreferencesKey("record_card_style")
  val recordAutoWrapKey = booleanPreferencesKey("record_auto_wrap")
  val recordSummaryModeKey = stringPreferencesKey("record_summary_mode")
  val recordListDisplayOptionsKey = stringPreferencesKey("record_list_display_options")
  val quickActionStyleKey = stringPreferencesKey("quick_action_style")
  val bottomBarStyleKey = stringPreferencesKey("bottom_bar_style")
  val homeConfigOrderKey = stringPreferencesKey("home_config_order")  // comma-separated config IDs

  // Home page sort
  val homeSortTypeKey = stringPreferencesKey("home_sort_type")
  val homeSortReverseKey = booleanPreferencesKey("home_sort_reverse")

  // Backup settings
  val backupRootUriKey = stringPreferencesKey("backup_root_uri")
  val backupAutoEnabledKey = booleanPreferencesKey("backup_auto_enabled")
  val backupFrequencyKey = stringPreferencesKey("backup_frequency")
  val backupLastTimeKey = longPreferencesKey("backup_last_time")
  val backupLastFileKey = stringPreferencesKey("backup_last_file")

  val webServerEnabledKey = booleanPreferencesKey("web_server_enabled")
  /**
   * loadSettings falls back to port 18080 when this key is unset.
   */
  val webServerPortKey = intPreferencesKey("web_server_port")
  val webServerLocalhostOnlyKey = booleanPreferencesKey("web_server_localhost_only")
  val webServerPasswordEnabledKey = booleanPreferencesKey("web_server_password_enabled")
  val webServerPasswordHashKey = stringPreferencesKey("web_server_password_hash")
  val webServerPasswordRawKey = stringPreferencesKey("web_server_password_raw")
  val webServerTokenTtlDaysKey = intPreferencesKey("web_server_token_ttl_days")

  val mcpEnabledKey = booleanPreferencesKey("mcp_enabled")
  val mcpAllowConfigWriteKey = booleanPreferencesKey("mcp_allow_config_write")
  val mcpAllowDestructiveKey = booleanPreferencesKey("mcp_allow_destructive")

  val autoCheckUpdatesKey = booleanPreferencesKey("auto_check_updates")
  // A server that stands in for GitHub in the update check (scheme, host and port, e.g. a local
  // test server); blank or unset means GitHub.
  val updateServerUrlKey = stringPreferencesKey("update_server_url")

  val recordExportFormatKey = stringPreferencesKey("record_export_format")
  val recordExportFormatRememberedKey = booleanPreferencesKey("record_export_format_remembered")
  val removeDisabledScopeKey = booleanPreferencesKey("remove_disabled_scope")

  // Pending operations
  val pendingConfigSyncsKey = stringPreferencesKey("pending_config_syncs")
  /**
   * Read back by getPendingScopeAdditions as a set of trimmed, non-empty entries, so "a, ,b,a"
   * gives {a, b}.
   */
  val pendingScopeAdditionsKey = stringPreferencesKey("pending_scope_additions")

  /**
   * Any exception while reading is replaced by one emission of empty preferences, after which the
   * flow ends; each getter then returns its fallback value.
   */
  private val settingsFlow = AppContextHolder.context.dataStore.data.catch {
    emit(emptyPreferences())
  }

  /**
   * Ignoring unknown keys lets stored JSON that carries fields absent from the target class still
   * decode.
   */
  val json = Json {
    ignoreUnknownKeys = true
  }

  fun createFactory(): SettingsFactory = SettingsFactory(settingsFlow)

  /**
   * Null or blank input gives an empty list; entries that are not integers are dropped and
   * duplicates keep their first position, so " 3, x,3 ,5" gives [3, 5].
   */
  fun parseIntList(raw: String?): List<Int> {
    if (raw.isNullOrBlank()) return emptyList()
    return raw.split(',').mapNotNull { it.trim().toIntOrNull() }.distinct()
  }

  /**
   * Writes values as given with no filtering, so [3, 5] becomes "3,5".
   */
  fun joinIntList(list: List<Int>): String = list.joinToString(",")

  /**
   * An unset or unrecognised sort name makes valueOf throw, and runCatching turns that into
   * Custom. Custom always forces reverse to false; any other mode uses the stored flag, or true
   * when none is stored. Example: "Foo" gives Custom with reverse false.
   */
  fun toRecordListOptions(prefs: Preferences): RecordListOptions {
    val sortType = runCatching {
      RecordSortMode.valueOf(prefs[homeSortTypeKey] ?: "Custom")
    }.getOrDefault(RecordSortMode.Custom)
    val configOrder = parseIntList(prefs[homeConfigOrderKey])
    val sortReverse = if (sortType == RecordSortMode.Custom) false else prefs[homeSortReverseKey] ?: true
    return RecordListOptions(configOrder, sortType, sortReverse)
  }

  /**
   * The write block runs on a mutable copy that DataStore saves as one transaction; the
   * notification is sent only after edit returns, so if edit throws, no change is announced.
   */
  suspend fun updatePreferences(applyNow: Boolean, write: MutablePreferences.() -> Unit) {
    AppContextHolder.context.dataStore.edit(write)
    if (applyNow) {
      SyncNotifier.notifyChanged()
    }
  }

  /**
   * Returns the raw stored string, or an empty string when the key is unset.
   */
  suspend fun getPendingConfigSyncs(): String = settingsFlow.first()[pendingConfigSyncsKey] ?: ""

  suspend fun getPendingScopeAdditions(): Set<String> {
    val s = settingsFlow.first()
    val raw = s[pendingScopeAdditionsKey] ?: ""
    return raw.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
  }

  /**
   * Example: [0, 4, -1, 4, 2] is saved as "4,2". When nothing positive is left, the call returns
   * without writing or notifying, so the earlier order stays in place.
   */
  suspend fun savePositiveIds(ids: List<Int>) {
    val filtered = ids.filter { it > 0 }.distinct()
    if (filtered.isEmpty()) return
    updatePreferences(true) { this[homeConfigOrderKey] = joinIntList(filtered) }
  }

  /**
   * Takes one snapshot of the current preferences and fills each unset key with its own default.
   * Note that homeSortReverse defaults to false here, while toRecordListOptions uses true for
   * non-Custom modes.
   */
  suspend fun loadSettings(): AppSettingsSnapshot {
    val p = settingsFlow.first()
    return AppSettingsSnapshot(
      dynamicColor = p[dynamicColorKey] ?: true,
      darkMode = p[darkModeKey] ?: "FollowSystem",
      sortReverse = p[sortReverseKey] ?: true,
      sortType = p[sortTypeKey] ?: "TIME",
      workMode = p[workModeKey] ?: "Root",
      language = p[languageKey] ?: "System",
      recordCardStyle = p[recordCardStyleKey] ?: true,
      recordAutoWrap = p[recordAutoWrapKey] ?: false,
      recordSummaryMode = p[recordSummaryModeKey] ?: "ByType",
      recordListDisplayOptions = p[recordListDisplayOptionsKey] ?: "",
      quickActionStyle = p[quickActionStyleKey] ?: "Standard",
      bottomBarStyle = p[bottomBarStyleKey] ?: "Standard",
      homeConfigOrder = parseIntList(p[homeConfigOrderKey]),
      homeSortType = p[homeSortTypeKey] ?: "Custom",
      homeSortReverse = p[homeSortReverseKey] ?: false,
      backupRootUri = p[backupRootUriKey] ?: "",
      backupAutoEnabled = p[backupAutoEnabledKey] ?: false,
      backupFrequency = p[backupFrequencyKey] ?: "Automatic",
      lastBackupTime = p[backupLastTimeKey] ?: 0L,
      lastBackupFile = p[backupLastFileKey] ?: "",
      webServerEnabled = p[webServerEnabledKey] ?: false,
      webServerPort = p[webServerPortKey] ?: 18080,
      webServerLocalhostOnly = p[webServerLocalhostOnlyKey] ?: false,
      webServerPasswordEnabled = p[webServerPasswordEnabledKey] ?: false,
      webServerPasswordHash = p[webServerPasswordHashKey] ?: "",
      webServerTokenTtlDays = p[webServerTokenTtlDaysKey] ?: 7,
      mcpEnabled = p[mcpEnabledKey] ?: false,
      mcpAllowConfigWrite = p[mcpAllowConfigWriteKey] ?: false,
      mcpAllowDestructive = p[mcpAllowDestructiveKey] ?: false,
      autoCheckUpdates = p[autoCheckUpdatesKey] ?: true,
    )
  }
}
