package com.zaldero.cleaner.app.stg.db;

import android.content.Context;

import androidx.room.l1_2;
import androidx.room.m1_2;
import androidx.room.n_2;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDao;
import com.zaldero.cleaner.lib.log.Logger;

import app.cleanup.CleanManager;

@n_2
public abstract class AppDatabase extends m1_2 {
    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    CleanManager.Companion.getInstance();
                    final String path = CleanManager.getCachePath();

                    Logger.info(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + path);

                    m1_2.a_2<AppDatabase> builder = l1_2.a(context.getApplicationContext(), AppDatabase.class, path);
                    builder.j = true;

                    instance = builder.b();
                }
            }
        }

        return instance;
    }

    public abstract CacheEntryDao cacheEntryDao();
}
