/*
 * Supplies the delete statement for CacheEntry to the DAO's delete method and binds the entity's
 * id as its only argument, so rows are matched by id alone and the passed entity's other fields
 * are ignored.
 */
package com.zaldero.cleaner.app.stg.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import entity.CacheEntry;

class CacheEntryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public CacheEntryDeletionAdapter(AppDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.decodeXor("", "");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        final CacheEntry entity = (CacheEntry) value;
        statement.bindLong(1, entity.id);
    }
}
