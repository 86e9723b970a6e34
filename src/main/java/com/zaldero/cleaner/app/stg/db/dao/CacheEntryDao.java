/*
 * Declares the Room DAO for CacheEntry rows: insert returns the new row id, delete returns the
 * number of rows removed, and getAll lists every row.
 */
package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;

import entity.CacheEntry;

@Dao
public abstract class CacheEntryDao {
    @Insert
    public abstract long insert(CacheEntry item);

    @Delete
    public abstract int delete(CacheEntry item);

    @Query("")
    public abstract ArrayList<CacheEntry> getAll();
}
