package me.ralvodex.app.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.RecordEntity;

/**
 * The hooked-event records, in the file "record.db". Room generates RecordDatabase_Impl.
 */
@Database(entities = {RecordEntity.class}, version = 4, exportSchema = false)
public abstract class RecordDatabase extends RoomDatabase {
    public static final String NAME = "record.db";

    private static volatile RecordDatabase instance;

    public abstract RecordDao recordDao();

    /** One database per process, built on first use from the application context. */
    public static RecordDatabase getInstance(Context context) {
        RecordDatabase db = instance;
        if (db == null) {
            synchronized (RecordDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), RecordDatabase.class, NAME).build();
                    instance = db;
                }
            }
        }
        return db;
    }
}
