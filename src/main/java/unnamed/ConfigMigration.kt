package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Moves the settings of older versions, kept in the SharedPreferences file "settings", into the
 * settings DataStore on its first read. Every key keeps its name and type; the old file is deleted
 * once all of it has been copied, so the migration runs only once.
 */
class ConfigMigration(context: Context) :
  DataMigration<Preferences> by SharedPreferencesMigration(context, "settings")
