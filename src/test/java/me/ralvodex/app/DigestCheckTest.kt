package me.ralvodex.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DigestCheckJob
import unnamed.SettingsStore
import unnamed.tokenDigest

@RunWith(RobolectricTestRunner::class)
class DigestCheckTest {
    @Suppress("UNCHECKED_CAST")
    private fun passes(token: String): Boolean = runBlocking {
        withContext(Dispatchers.IO, DigestCheckJob(token, null) as suspend CoroutineScope.() -> Any?) as Boolean
    }

    @Test
    fun tokenMustMatchTheSavedDigestOnlyWhileTheCheckIsOn() {
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.webServerPasswordEnabledKey] = true
                this[SettingsStore.webServerPasswordHashKey] = tokenDigest("secret")
            }
        }
        assertEquals(listOf(true, false), listOf(passes("secret"), passes("wrong")))
        runBlocking { SettingsStore.updatePreferences(false) { this[SettingsStore.webServerPasswordEnabledKey] = false } }
        assertEquals(true, passes("wrong"))
    }
}
