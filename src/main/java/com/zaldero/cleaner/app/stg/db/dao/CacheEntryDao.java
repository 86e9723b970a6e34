package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.j0_2;
import androidx.room.m_2;
import androidx.room.r_2;
import androidx.room.v0_2;

import java.util.ArrayList;

import entity.CacheEntry;

@m_2
public abstract class CacheEntryDao {
    @j0_2
    public abstract long insert(CacheEntry item);

    @r_2
    public abstract int update(CacheEntry item);

    @v0_2
    public abstract ArrayList<CacheEntry> getAll();
}
