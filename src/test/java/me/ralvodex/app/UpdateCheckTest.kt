package me.ralvodex.app

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.GitHubRelease
import unnamed.SemanticVersion
import unnamed.UpdateStatus
import unnamed.UpdateViewModel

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
}
