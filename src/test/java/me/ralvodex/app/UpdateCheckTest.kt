package me.ralvodex.app

import android.os.Looper
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GitHubRelease
import unnamed.SemanticVersion
import unnamed.UpdateStatus
import unnamed.UpdateViewModel

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private fun status(tag: String) = UpdateViewModel.checkUpdateStatus(
        GitHubRelease(SemanticVersion.parse(tag)!!, tag, tag, "", "", null),
    )

    @Test
    fun aNewerMinorOrPatchIsAnUpdateAndTheSameVersionIsNot() {
        // The app is 1.0.1.
        assertEquals(UpdateStatus.UpdateAvailable, status("v1.1.0"))
        assertEquals(UpdateStatus.UpdateAvailable, status("v1.0.2"))
        assertEquals(UpdateStatus.UpToDate, status("v1.0.1"))
        assertEquals(UpdateStatus.UpToDate, status("v0.9.9"))
        assertEquals(UpdateStatus.NoStableRelease, UpdateViewModel.checkUpdateStatus(null))
    }

    @Test
    fun mainActivitysStartRunsTheUpdateCheck() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("update_state", 0)
        // The check waits for the saved release to be read, then stamps its attempt.
        val deadline = System.currentTimeMillis() + 30_000
        while (prefs.getLong("last_check_attempt_at", 0L) == 0L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(prefs.getLong("last_check_attempt_at", 0L) > 0L)
    }
}
