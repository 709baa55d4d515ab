package me.ralvodex.app.core.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import java.util.List;

import unnamed.ExtensionConfigEntity;

/**
 * Access to ExtensionConfigEntity rows (the extension configs). Calls block, so they run off the main
 * thread.
 */
@Dao
public interface ExtensionConfigDao {
    /** Newest first. */
    @Query("SELECT * FROM ExtensionConfigEntity ORDER BY id DESC")
    List<ExtensionConfigEntity> getAll();

    @Query("SELECT DISTINCT packageName FROM ExtensionConfigEntity")
    List<String> getPackageNames();

    @Query("SELECT COUNT(*) FROM ExtensionConfigEntity")
    int count();

    @Query("DELETE FROM ExtensionConfigEntity")
    void clear();

    /** Returns the new row ids, in order. */
    @Insert
    long[] insert(ExtensionConfigEntity... configs);

    @Upsert
    void upsertAll(List<ExtensionConfigEntity> configs);

    /** Returns the number of rows changed (0 when the id is unknown). */
    @Update
    int update(ExtensionConfigEntity config);

    @Delete
    int delete(ExtensionConfigEntity config);
}
