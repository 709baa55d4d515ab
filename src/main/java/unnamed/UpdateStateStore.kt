package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The update check's saved state (preferences `update_state`): when the last check was tried
 * (`last_check_attempt_at`) and the latest release it found (`latest_release`, JSON).
 */
class UpdateStateStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("update_state", Context.MODE_PRIVATE)

    suspend fun lastCheck(): Long = withContext(Dispatchers.IO) { prefs.getLong("last_check_attempt_at", 0L) }

    suspend fun setLastCheck(time: Long) {
        withContext(Dispatchers.IO) { prefs.edit().putLong("last_check_attempt_at", time).commit() }
    }

    /** The saved latest release; a stored value that fails to decode reads as none. */
    suspend fun loadLatestRelease(): GitHubRelease? = withContext(Dispatchers.IO) {
        prefs.getString("latest_release", null)?.let { runCatching { Json.decodeFromString(GitHubRelease.serializer(), it) }.getOrNull() }
    }

    suspend fun saveLatestRelease(release: GitHubRelease?) {
        withContext(Dispatchers.IO) {
            val editor = prefs.edit()
            if (release == null) {
                editor.remove("latest_release")
            } else {
                editor.putString("latest_release", Json.encodeToString(GitHubRelease.serializer(), release))
            }
            editor.commit()
        }
    }
}
