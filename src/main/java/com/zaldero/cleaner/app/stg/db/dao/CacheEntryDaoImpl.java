/*
 * Implements the CacheEntry DAO directly against a Room database. insert and delete each run one
 * reusable compiled statement inside a transaction; the statement comes from the insertion or
 * deletion adapter, which binds the entity's fields. getAll runs a query and maps every cursor row
 * to a new CacheEntry. A write commits only when setTransactionSuccessful is reached, so an
 * exception while binding or executing rolls it back. Every statement and cursor is released in a
 * finally block, so the adapters' cached statements and the query pool are returned even on
 * failure.
 */
package com.zaldero.cleaner.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import java.util.ArrayList;

import entity.CacheEntry;

public final class CacheEntryDaoImpl extends CacheEntryDao {
    public final RoomDatabase database;

    /**
     * Each adapter caches one compiled statement; both are built once here and shared by every
     * insert or delete call on this DAO.
     */
    public final CacheEntryInsertionAdapter insertionAdapter;

    public final CacheEntryDeletionAdapter deletionAdapter;

    public CacheEntryDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new CacheEntryInsertionAdapter(database);
        this.deletionAdapter = new CacheEntryDeletionAdapter(database);
    }

    @Override
    public final long insert(CacheEntry item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            final long result;
            final SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, item);
                // executeInsert returns the new row's id, which becomes this method's result.
                result = statement.executeInsert();
            } finally {
                // Released in finally so the adapter can hand out the same compiled statement on
                // the next acquire, even if binding or execution threw.
                insertionAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int delete(CacheEntry item) {
        int _result = 0;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            final SupportSQLiteStatement statement = deletionAdapter.acquire();
            try {
                deletionAdapter.bind(statement, item);
                // executeUpdateDelete gives the number of rows removed, so the result is 0 when no
                // row matched the bound id.
                _result += statement.executeUpdateDelete();
            } finally {
                deletionAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return _result;
    }

    @Override
    public final ArrayList<CacheEntry> getAll() {
        final String _sql = StringDecoder.decodeXor("", "");

        // The query takes no bind arguments, hence the count of 0; this pooled RoomSQLiteQuery is
        // released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotMainThread();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false);

        try {
            // Column indexes are looked up once by name before the loop; if a column is missing,
            // getColumnIndexOrThrow throws before any row is read.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _path = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _label = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _enabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));
            final int _size = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeXor("", ""));

            // Presized to the cursor's row count; a query with no rows returns an empty list, not
            // null.
            final ArrayList<CacheEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item;

                final Integer _tmp0 = _id;

                int _tmpId = _cursor.getInt(_tmp0);

                String _tmpName;

                final Integer _tmp2 = _name;
                // Text columns may hold SQL NULL, so each one is checked with isNull first and
                // kept as a Java null instead of being read as a string.
                if (_cursor.isNull(_tmp2)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_tmp2);
                }

                String _tmpPath;

                final Integer _tmp3 = _path;
                if (_cursor.isNull(_tmp3)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_tmp3);
                }

                String _tmpLabel;

                final Integer _tmp4 = _label;
                if (_cursor.isNull(_tmp4)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_tmp4);
                }

                final long _tmpTimestamp = _cursor.getLong(_timestamp);

                boolean _tmpEnabled;

                final Integer _tmp5 = _enabled;
                final int _tmp6 = _cursor.getInt(_tmp5);

                // The flag is stored as an integer: 1 or any other nonzero value reads as true and
                // 0 as false, matching the 1/0 the insertion adapter binds.
                _tmpEnabled = _tmp6 != 0;

                final long _tmpSize = _cursor.getLong(_size);

                _item = new CacheEntry();

                _item.id = _tmpId;
                _item.name = _tmpName;
                _item.path = _tmpPath;
                _item.label = _tmpLabel;
                _item.timestamp = _tmpTimestamp;
                _item.enabled = _tmpEnabled;
                _item.size = _tmpSize;

                _result.add(_item);
            }

            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
