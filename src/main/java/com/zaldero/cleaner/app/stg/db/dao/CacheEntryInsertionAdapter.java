/*
 * Supplies the insert statement for CacheEntry and binds an entity's seven fields to it for the
 * DAO's insert method.
 */
package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import entity.CacheEntry;

class CacheEntryInsertionAdapter extends EntityInsertionAdapter {
    public CacheEntryInsertionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        final CacheEntry entity = (CacheEntry) value;

        // Parameters are positional: 1 id, 2 name, 3 path, 4 label, 5 timestamp, 6 enabled, 7
        // size. This order must match the placeholders in the statement from createQuery.
        statement.bindLong(1, entity.id);

        // A null string is bound with bindNull because bindString does not accept null.
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }

        if (entity.path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.path);
        }

        if (entity.label == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.label);
        }

        statement.bindLong(5, entity.timestamp);

        // The boolean is stored as 1 or 0: enabled true binds 1, and getAll turns any nonzero
        // value back into true.
        final int timestamp = entity.enabled ? 1 : 0;
        statement.bindLong(6, timestamp);

        statement.bindLong(7, entity.size);
    }
}
