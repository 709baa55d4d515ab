package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved work mode as a flow, read as the settings read it (an unknown name is Root). */
object UidModeS {
    fun modeFlow(): Flow<LoadMode> = SettingsStore.createFactory().settings.map { prefs ->
        runCatching { LoadMode.valueOf(prefs[SettingsStore.workModeKey] ?: LoadMode.Root.name) }
            .getOrDefault(LoadMode.Root)
    }
}
