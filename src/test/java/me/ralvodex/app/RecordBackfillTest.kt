package me.ralvodex.app

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlin.concurrent.thread
import me.ralvodex.app.core.database.RecordDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigResource
import unnamed.RecordEntity

@RunWith(RobolectricTestRunner::class)
class RecordBackfillTest {
    private val app = RuntimeEnvironment.getApplication() as RalvoDexApplication
    private val workManager = WorkManager.getInstance(app)
    private val prefs = app.getSharedPreferences("record_summary_backfill", 0)

    private fun backfillWork(): List<WorkInfo> = workManager.getWorkInfosForUniqueWork("record_summary_backfill").get()

    private fun awaitBackfill() {
        val deadline = System.currentTimeMillis() + 30_000
        while (!backfillWork().all { it.state.isFinished }) {
            check(System.currentTimeMillis() < deadline) { "backfill did not finish" }
            // WorkManager starts workers from the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun startEnqueuesBackfillThatFillsEverySummaryUntilDone() {
        assertEquals(1, backfillWork().size)
        awaitBackfill()
        assertEquals(4, prefs.getInt("completed_version", 0))

        // Records written before summaries existed, over more than one batch of 200.
        val db = RecordDatabase.getInstance(app)
        val dao = db.recordDao()
        thread {
            repeat(205) { i ->
                dao.insert(RecordEntity(type = ConfigResource.Error, record = """{"type":"Error","message":"boom $i"}""", packageName = "p", time = "t"))
            }
        }.join()
        prefs.edit().remove("completed_version").commit()
        app.onCreate()
        awaitBackfill()

        var pending = -1
        var last: String? = null
        thread { pending = dao.getPendingSummaries(10).size; last = db.openHelper.readableDatabase.query("SELECT summary FROM RecordEntity WHERE id = ?", arrayOf<Any>(205)).use { it.moveToFirst(); it.getString(0) } }.join()
        assertEquals(0, pending)
        assertEquals("boom 204", last)
        assertEquals(4, prefs.getInt("completed_version", 0))
        val enqueued = backfillWork().map { it.id }
        app.onCreate()
        assertEquals(enqueued, backfillWork().map { it.id })
    }
}
