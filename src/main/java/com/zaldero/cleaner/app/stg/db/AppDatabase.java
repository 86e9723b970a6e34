/*
 * Creates and holds one process-wide Room database for CacheEntry rows and hands out its DAO. The
 * database file is named by the cache path CleanManager reports, and the instance is built lazily
 * on the first getInstance call.
 */
package com.zaldero.cleaner.app.stg.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDao;
import com.zaldero.cleaner.lib.log.Logger;

import app.cleanup.CleanManager;
import entity.CacheEntry;

@Database(entities = CacheEntry.class, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check inside stops two threads that both saw null from building two databases.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    CleanManager.Companion.getInstance();
                    final String path = CleanManager.getCachePath();

                    Logger.info(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + path);

                    // The application context keeps the singleton from holding an Activity alive.
                    // Allowing main-thread queries makes the DAO's assertNotMainThread checks pass
                    // on the UI thread too.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, path);
                    builder.allowMainThreadQueries();

                    instance = builder.build();
                }
            }
        }

        return instance;
    }

    public abstract CacheEntryDao cacheEntryDao();
}
