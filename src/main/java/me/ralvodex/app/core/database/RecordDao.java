package me.ralvodex.app.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import unnamed.PackageCount;
import unnamed.PendingSummary;
import unnamed.RecordEntity;
import unnamed.RecordSummaryUpdate;
import unnamed.TypeCount;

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

    /** Every record, newest first: the records list before its filters. */
    @Query("SELECT * FROM RecordEntity ORDER BY id DESC")
    List<RecordEntity> getAll();

    /** The record with this id (ActionDispatcher2 case 2 is Room's body of it); none throws. */
    @Query("SELECT * FROM RecordEntity WHERE id = :id")
    RecordEntity getById(int id);

    @Query("SELECT COUNT(*) FROM RecordEntity")
    int count();

    @Query("SELECT COUNT(*) FROM RecordEntity WHERE packageName = :packageName")
    int countOfPackage(String packageName);

    /** One package's records per type, the largest count first. */
    @Query("SELECT type AS type, COUNT(*) AS count FROM RecordEntity WHERE packageName = :packageName GROUP BY type ORDER BY COUNT(*) DESC")
    List<TypeCount> countByTypeOfPackage(String packageName);

    /** Unread records (isRead = 0) or read ones (isRead = 1). */
    @Query("SELECT COUNT(*) FROM RecordEntity WHERE isRead = :isRead")
    int countByRead(boolean isRead);

    @Query("SELECT COUNT(*) FROM RecordEntity WHERE isMark = :isMark")
    int countByMark(boolean isMark);

    /** The records per type, the largest count first. */
    @Query("SELECT type AS type, COUNT(*) AS count FROM RecordEntity GROUP BY type ORDER BY COUNT(*) DESC")
    List<TypeCount> countByType();

    /** The records per package, the largest count first. */
    @Query("SELECT packageName AS packageName, COUNT(*) AS count FROM RecordEntity GROUP BY packageName ORDER BY COUNT(*) DESC")
    List<PackageCount> countByPackage();

    @Query("UPDATE RecordEntity SET isRead = 1 WHERE id = :id")
    void markRead(int id);

    @Query("UPDATE RecordEntity SET isMark = :isMark WHERE id = :id")
    void setMark(int id, boolean isMark);

    @Query("DELETE FROM RecordEntity WHERE id = :id")
    void delete(int id);

    @Query("DELETE FROM RecordEntity")
    void deleteAll();

    /** Deletes the read records (isRead = 1) or the unread ones (isRead = 0). */
    @Query("DELETE FROM RecordEntity WHERE isRead = :isRead")
    void deleteByRead(boolean isRead);

    @Query("DELETE FROM RecordEntity WHERE isMark = :isMark")
    void deleteByMark(boolean isMark);
}
