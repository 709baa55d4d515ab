/*
 * Turns each Preferences snapshot from a flow into one typed setting value. SettingFlow wraps a
 * source flow, and each collect call wraps the downstream collector in a SettingReader. The
 * reader's emit casts the snapshot and reads the one key chosen by kind. It substitutes a default
 * when that key is absent or its text cannot be parsed, then emits the result downstream. Because
 * kind is fixed for each reader, one flow yields values of a single setting, and the consumer has
 * to know which type that kind produces.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences as EventSink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Reads one stored setting selected by [kind], applies its default and forwards it to [next].
class SettingReader(
    val next: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a reader fixed to kind 8, so each snapshot becomes RecordListOptions through
     * SettingsStore.toRecordListOptions.
     */
    internal constructor(next: FlowCollector<Any?>, settingsStore: SettingsStore) : this(next, kind = 8)

    /**
     * Dispatches on kind once per emitted value. Every branch except 0 casts input to the
     * Preferences snapshot, so a value of another type throws ClassCastException out of emit and
     * ends collection. The call suspends until next accepts the value, so upstream waits on
     * downstream.
     */
    override suspend fun emit(input: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 does no lookup: it expects an already built RecordListOptions and passes
                // it on unchanged, and any other input type throws on the cast.
                val options = input as RecordListOptions
                next.emit(options)
            }

            1 -> {
                val sink = input as EventSink
                // An absent key yields true, so only a stored false turns this setting off.
                val settingValue = sink.get(SettingsStore.autoCheckUpdatesKey) ?: true
                next.emit(settingValue)
            }

            2 -> {
                val sink = input as EventSink
                val settingValue = sink.get(SettingsStore.backupAutoEnabledKey) ?: false
                next.emit(settingValue)
            }

            3 -> {
                val sink = input as EventSink
                val frequencyName = sink.get(SettingsStore.backupFrequencyKey)
                // valueOf throws IllegalArgumentException for a name that is not among
                // BackupFrequency's constants, so unknown stored text falls back to Automatic, the
                // same as an absent key.
                val selectedFrequency = try {
                    BackupFrequency.valueOf(frequencyName ?: "Automatic")
                } catch (_: Throwable) {
                    BackupFrequency.Automatic
                }
                next.emit(selectedFrequency)
            }

            4 -> {
                val sink = input as EventSink
                // An absent root emits an empty String instead of null, so downstream always
                // receives a String from this kind.
                val backupRoot = sink.get(SettingsStore.backupRootUriKey) ?: ""
                next.emit(backupRoot)
            }

            5 -> {
                val sink = input as EventSink
                val storedStyle = sink.get(SettingsStore.bottomBarStyleKey)
                // Matches by name without valueOf, so there is no exception path: a null or
                // unknown name matches nothing, and firstOrNull's null gives Standard.
                val selectedStyle = ButtonStyle.values().firstOrNull { it.name == storedStyle }
                    ?: ButtonStyle.Standard
                next.emit(selectedStyle)
            }

            6 -> {
                val sink = input as EventSink
                val storedValue = sink.get(SettingsStore.darkModeKey)
                // Same fallback scheme as kind 3: an absent key and an unparseable name both end
                // at FollowSystem.
                val selectedMode = try {
                    ThemeMode.valueOf(storedValue ?: "FollowSystem")
                } catch (_: Throwable) {
                    ThemeMode.FollowSystem
                }
                next.emit(selectedMode)
            }

            7 -> {
                val sink = input as EventSink
                val settingValue = sink.get(SettingsStore.dynamicColorKey) ?: true
                next.emit(settingValue)
            }

            8 -> {
                val sink = input as EventSink
                // Hands the whole snapshot, not a single key, to SettingsStore.toRecordListOptions
                // and emits whatever it returns.
                next.emit(SettingsStore.toRecordListOptions(sink))
            }

            9 -> {
                val sink = input as EventSink
                val code = sink.get(SettingsStore.languageKey)
                // A null code skips valueOf and takes the outer elvis to System; a non-null code
                // that names no constant is caught and also gives System.
                val selected = code?.let {
                    try {
                        LanguageCode.valueOf(it)
                    } catch (_: Throwable) {
                        LanguageCode.System
                    }
                } ?: LanguageCode.System
                next.emit(selected)
            }

            10 -> {
                val sink = input as EventSink
                val lastFile = sink.get(SettingsStore.backupLastFileKey) ?: ""
                next.emit(lastFile)
            }

            11 -> {
                val sink = input as EventSink
                val lastTime = sink.get(SettingsStore.backupLastTimeKey)
                // An absent time becomes 0L, so a Long is emitted for every snapshot.
                val resolvedTime = lastTime ?: 0L
                next.emit(resolvedTime)
            }

            12 -> {
                val sink = input as EventSink
                val storedValue = sink.get(SettingsStore.mcpAllowConfigWriteKey) ?: false
                next.emit(storedValue)
            }

            13 -> {
                val sink = input as EventSink
                val storedValue = sink.get(SettingsStore.mcpAllowDestructiveKey) ?: false
                next.emit(storedValue)
            }

            14 -> {
                val sink = input as EventSink
                val enabledValue = sink.get(SettingsStore.mcpEnabledKey) ?: false
                next.emit(enabledValue)
            }

            15 -> {
                val sink = input as EventSink
                val code = sink.get(SettingsStore.quickActionStyleKey)
                // An absent code and an unknown code both resolve to Standard.
                val selected = try {
                    QuickActionStyle.valueOf(code ?: "Standard")
                } catch (_: Throwable) {
                    QuickActionStyle.Standard
                }
                next.emit(selected)
            }

            16 -> {
                val sink = input as EventSink
                val autoWrapValue = sink.get(SettingsStore.recordAutoWrapKey) ?: false
                next.emit(autoWrapValue)
            }

            17 -> {
                val sink = input as EventSink
                val cardStyleValue = sink.get(SettingsStore.recordCardStyleKey) ?: true
                next.emit(cardStyleValue)
            }

            18 -> {
                val sink = input as EventSink
                val format = sink.get(SettingsStore.recordExportFormatKey)
                // The stored text is not checked against any set of values, so any stored string
                // passes through unchanged; only an absent key gives "Detail".
                val selected = format ?: "Detail"
                next.emit(selected)
            }

            19 -> {
                val sink = input as EventSink
                val rememberedValue = sink.get(SettingsStore.recordExportFormatRememberedKey) ?: false
                next.emit(rememberedValue)
            }

            20 -> {
                val sink = input as EventSink
                val raw = sink.get(SettingsStore.recordListDisplayOptionsKey)
                val resolved = raw?.let {
                    // runCatching turns malformed or mismatched JSON into null. As a result, both
                    // an absent key and unreadable text produce a default-constructed
                    // RecordListDisplayOptions.
                    runCatching {
                        SettingsStore.json.decodeFromString(
                            RecordListDisplayOptions.serializer(),
                            it,
                        )
                    }.getOrNull()
                } ?: RecordListDisplayOptions()
                next.emit(resolved)
            }

            21 -> {
                val sink = input as EventSink
                val summaryMode = sink.get(SettingsStore.recordSummaryModeKey)
                // Like kind 18, any stored string is emitted as is, and only an absent key gives
                // "ByType".
                val selected = summaryMode ?: "ByType"
                next.emit(selected)
            }

            22 -> {
                val sink = input as EventSink
                val removeDisabledScope = sink.get(SettingsStore.removeDisabledScopeKey) ?: true
                next.emit(removeDisabledScope)
            }

            23 -> {
                val sink = input as EventSink
                val reverseValue = sink.get(SettingsStore.sortReverseKey) ?: true
                next.emit(reverseValue)
            }

            24 -> {
                val sink = input as EventSink
                val name = sink.get(SettingsStore.sortTypeKey)
                val selected = try {
                    // valueOf compares the stored name exactly, including case, so a stored "time"
                    // would not match TIME and would take the catch fallback.
                    SortType.valueOf(name ?: "TIME")
                } catch (_: Throwable) {
                    SortType.TIME
                }
                next.emit(selected)
            }

            25 -> {
                val sink = input as EventSink
                val enabledValue = sink.get(SettingsStore.webServerEnabledKey) ?: false
                next.emit(enabledValue)
            }

            26 -> {
                val sink = input as EventSink
                val localhostOnly = sink.get(SettingsStore.webServerLocalhostOnlyKey) ?: false
                next.emit(localhostOnly)
            }

            27 -> {
                val sink = input as EventSink
                val passwordEnabled = sink.get(SettingsStore.webServerPasswordEnabledKey) ?: false
                next.emit(passwordEnabled)
            }

            28 -> {
                val sink = input as EventSink
                // Emits the stored hash text untouched; an absent key gives an empty String.
                val passwordHash = sink.get(SettingsStore.webServerPasswordHashKey) ?: ""
                next.emit(passwordHash)
            }

            else -> {
                // Every kind outside 0 to 28, negative values included, lands in this branch and
                // reads webServerPasswordRawKey.
                val sink = input as EventSink
                val passwordRaw = sink.get(SettingsStore.webServerPasswordRawKey) ?: ""
                next.emit(passwordRaw)
            }
        }
    }
}

/** The stored settings read through [SettingReader] of [kind]: the `map` whose collector it is. */
class SettingFlow(private val source: Flow<EventSink>, private val kind: Int) : Flow<Any?> {
    /**
     * Each collect builds a fresh SettingReader around the given collector and collects source
     * through it. Every collection therefore re-collects source and converts each snapshot that
     * source emits.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(SettingReader(collector, kind))
}
