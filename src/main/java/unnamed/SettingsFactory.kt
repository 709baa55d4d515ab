package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Hands out the stored settings as a flow, for the screens that observe them.
 */
class SettingsFactory(val settings: Flow<Preferences>)
