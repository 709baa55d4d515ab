package me.ralvodex.app.core.database

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.EventSummaryFormatter
import unnamed.RecordSummaryUpdate

/**
 * Fills RecordEntity.summary for rows stored before summaries existed. The app's start enqueues it
 * as unique work "record_summary_backfill" while the stored completed_version is below
 * [BACKFILL_VERSION]; a failed run leaves the version unset, so the next start enqueues it again.
 */
class RecordSummaryBackfillWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        backfill()
        return Result.success()
    }

    /**
     * Summarizes pending rows a batch at a time until none is left, then records the version.
     * Every row read gets a non-null summary, so each batch shrinks the pending set and the loop
     * ends.
     */
    suspend fun backfill() {
        val dao = RecordDatabase.getInstance(applicationContext).recordDao()
        while (true) {
            val pending = dao.getPendingSummaries(BATCH_SIZE)
            if (pending.isEmpty()) break
            val updates = pending.map { row ->
                RecordSummaryUpdate(row.id, EventSummaryFormatter.summarize(row.record) ?: "")
            }
            dao.updateSummaries(updates)
        }
        applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_COMPLETED_VERSION, BACKFILL_VERSION)
            .apply()
    }

    companion object {
        const val PREFS_NAME = "record_summary_backfill"
        const val KEY_COMPLETED_VERSION = "completed_version"
        const val BACKFILL_VERSION = 4
        const val BATCH_SIZE = 200
    }
}
