package me.ralvodex.app.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppConfigEntity;
import unnamed.ExtensionConfigEntity;

/**
 * The custom hook configs and the extension configs, in the file "app_config.db". Room generates
 * AppConfigDatabase_Impl.
 */
@Database(entities = {AppConfigEntity.class, ExtensionConfigEntity.class}, version = 1, exportSchema = false)
public abstract class AppConfigDatabase extends RoomDatabase {
    public static final String NAME = "app_config.db";

    private static volatile AppConfigDatabase instance;

    public abstract AppConfigDao getAppConfigDao();

    public abstract ExtensionConfigDao getExtensionConfigDao();

    /** One database per process, built on first use from the application context. */
    public static AppConfigDatabase getInstance(Context context) {
        AppConfigDatabase db = instance;
        if (db == null) {
            synchronized (AppConfigDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), AppConfigDatabase.class, NAME).build();
                    instance = db;
                }
            }
        }
        return db;
    }
}
