package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.w_2;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import p1.i_2;

import entity.CacheEntry;

class CacheEntryDeletionAdapter extends w_2 {
    public CacheEntryDeletionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String c() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void e(i_2 statement, Object value) {
        final CacheEntry entity = (CacheEntry) value;
        statement.o0(1, entity.id);
    }
}
