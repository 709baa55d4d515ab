package me.ralvodex.app.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import unnamed.PendingSummary;
import unnamed.RecordEntity;
import unnamed.RecordSummaryUpdate;

/**
 * Access to RecordEntity rows. Calls block, so they run off the main thread.
 */
@Dao
public interface RecordDao {
    /** Returns the new row id. */
    @Insert
    long insert(RecordEntity record);

    /** The newest records of a package (highest id first), at most limit of them. */
    @Query("SELECT * FROM RecordEntity WHERE packageName = :packageName ORDER BY id DESC LIMIT :limit")
    List<RecordEntity> getRecent(String packageName, int limit);

    /** Rows still without a summary, oldest first, at most limit of them. */
    @Query("SELECT id, record FROM RecordEntity WHERE summary IS NULL ORDER BY id ASC LIMIT :limit")
    List<PendingSummary> getPendingSummaries(int limit);

    /** Writes each summary to the row with the same id, all in one transaction. */
    @Update(entity = RecordEntity.class)
    int updateSummaries(List<RecordSummaryUpdate> updates);
}
