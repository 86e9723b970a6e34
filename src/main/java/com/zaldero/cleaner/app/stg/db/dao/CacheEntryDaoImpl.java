package com.zaldero.cleaner.app.stg.db.dao;

import android.database.Cursor;

import androidx.room.m1_2;
import androidx.room.p1_2;
import androidx.room.w_2;
import androidx.room.x_2;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.stg.db.AppDatabase;

import java.util.ArrayList;

import m1.b_2;
import m1.c_2;
import p1.i_2;

import entity.CacheEntry;

public final class CacheEntryDaoImpl extends CacheEntryDao {
    public final m1_2 database;

    public final x_2<CacheEntry> insertionAdapter;

    public final w_2<CacheEntry> deletionAdapter;

    public CacheEntryDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new CacheEntryInsertionAdapter(database);
        this.deletionAdapter = new CacheEntryDeletionAdapter(database);
    }

    @Override
    public final long insert(CacheEntry item) {
        this.database.b();
        this.database.c();
        try {
            final long result;
            final i_2 statement = insertionAdapter.a();
            try {
                insertionAdapter.e(statement, item);
                result = statement.b0();
            } finally {
                insertionAdapter.d(statement);
            }
            this.database.q();
            return result;
        } finally {
            this.database.f();
        }
    }

    @Override
    public final int update(CacheEntry item) {
        int _result = 0;
        this.database.b();
        this.database.c();
        try {
            final i_2 statement = deletionAdapter.a();
            try {
                deletionAdapter.e(statement, item);
                _result += statement.F();
            } finally {
                deletionAdapter.d(statement);
            }
            this.database.q();
        } finally {
            this.database.f();
        }

        return _result;
    }

    @Override
    public final ArrayList<CacheEntry> getAll() {
        final String _sql = StringDecoder.decodeXor("", "");

        final p1_2 _statement = p1_2.b(0, _sql);
        this.database.b();

        final Cursor _cursor = c_2.b(this.database, _statement, false);

        try {
            final int _id = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _name = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _path = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _label = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _timestamp = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _enabled = b_2.b(_cursor, StringDecoder.decodeXor("", ""));
            final int _size = b_2.b(_cursor, StringDecoder.decodeXor("", ""));

            final ArrayList<CacheEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item;

                final Integer _tmp0 = _id;

                int _tmpId = _cursor.getInt(_tmp0);

                String _tmpName;

                final Integer _tmp2 = _name;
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
            _cursor.close();
            _statement.release();
        }
    }
}
