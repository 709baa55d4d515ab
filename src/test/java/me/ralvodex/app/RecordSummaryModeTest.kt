package me.ralvodex.app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import me.ralvodex.app.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DispatchingAction
import unnamed.RecordSummaryMode
import unnamed.SessionContext
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class RecordSummaryModeTest {
    /** Choosing a summary mode on the records view model saves its name as record_summary_mode. */
    @Test
    fun choosingASummaryModeSavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val records = ViewModelProvider(activity)[SessionContext::class.java]
        assertEquals("ByType", runBlocking { SettingsStore.loadSettings().recordSummaryMode })
        DispatchingAction(0, records).invoke(RecordSummaryMode.ByApp)
        var saved = ""
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            saved = runBlocking { SettingsStore.loadSettings().recordSummaryMode }
            if (saved == "ByApp") break
            Thread.sleep(50)
        }
        assertEquals("ByApp", saved)
    }
}
