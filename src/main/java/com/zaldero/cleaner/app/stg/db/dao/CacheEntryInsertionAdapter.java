package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.x_2;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import p1.i_2;

import entity.CacheEntry;

class CacheEntryInsertionAdapter extends x_2 {
    public CacheEntryInsertionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String c() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void e(i_2 statement, Object value) {
        final CacheEntry entity = (CacheEntry) value;

        statement.o0(1, (long) entity.id);

        if (entity.name == null) {
            statement.B0(2);
        } else {
            statement.f0(2, entity.name);
        }

        if (entity.path == null) {
            statement.B0(3);
        } else {
            statement.f0(3, entity.path);
        }

        if (entity.label == null) {
            statement.B0(4);
        } else {
            statement.f0(4, entity.label);
        }

        statement.o0(5, entity.timestamp);

        final int timestamp = entity.enabled ? 1 : 0;
        statement.o0(6, timestamp);

        statement.o0(7, entity.size);
    }
}
