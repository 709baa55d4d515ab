package me.ralvodex.app

import android.app.NotificationManager
import android.content.Intent
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.platform.shizuku.ShizukuFileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivationState
import unnamed.AppContextHolder
import unnamed.HookModuleManager
import unnamed.MainShell
import unnamed.RootUtils
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startSetsUpProcessAndRestartAppliesSavedSettings() {
        val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
        assertSame(app, AppContextHolder.context)
        // No Xposed framework here: nothing binds and the state says so.
        assertEquals(ActivationState.NOT_ACTIVATED, HookModuleManager.activationState.value)
        // No su that answers as root: the main shell is a plain one.
        assertFalse(RootUtils.isRootAvailable())
        assertFalse(MainShell.getCachedShell()!!.isRoot)
        assertEquals(ShizukuFileManager.Status(false, false, false), ShizukuFileManager.status.value)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("web_server")
        assertEquals("Web server", channel.name)

        val cache = File(app.cacheDir, "signature_cache")
        assertTrue(cache.isDirectory)
        File(cache, "stale.sig").writeText("x")
        assertNull(shadowOf(app).nextStartedService)
        runBlocking {
            SettingsStore.updatePreferences(false) {
                this[SettingsStore.languageKey] = "SimplifiedChinese"
                this[SettingsStore.webServerEnabledKey] = true
                this[SettingsStore.webServerPortKey] = 18181
            }
        }
        app.onCreate()

        // A web console left enabled comes back up with its port.
        var started: Intent? = null
        for (i in 1..250) {
            started = shadowOf(app).nextStartedService ?: run { Thread.sleep(20); null }
            if (started != null) break
        }
        assertEquals("me.ralvodex.app.action.WEB_SERVER_START", started!!.action)
        assertEquals(18181, started.getIntExtra("port", 0))

        assertEquals("zh-CN", Locale.getDefault().toLanguageTag())
        assertNotNull(cache.list())
        assertEquals(0, cache.list()!!.size)
    }
}
