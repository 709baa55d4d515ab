package me.ralvodex.app.core.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import java.util.List;

import unnamed.AppConfigEntity;

/**
 * Access to AppConfigEntity rows (the custom hook configs). Calls block, so they run off the main
 * thread.
 */
@Dao
public interface AppConfigDao {
    /** Newest first. */
    @Query("SELECT * FROM AppConfigEntity ORDER BY id DESC")
    List<AppConfigEntity> getAll();

    @Query("SELECT DISTINCT packageName FROM AppConfigEntity")
    List<String> getPackageNames();

    @Query("SELECT COUNT(*) FROM AppConfigEntity")
    int count();

    @Query("DELETE FROM AppConfigEntity")
    void clear();

    /** Returns the new row ids, in order. */
    @Insert
    long[] insert(AppConfigEntity... configs);

    @Upsert
    void upsertAll(List<AppConfigEntity> configs);

    /** Returns the number of rows changed (0 when the id is unknown). */
    @Update
    int update(AppConfigEntity config);

    @Delete
    int delete(AppConfigEntity config);
}
