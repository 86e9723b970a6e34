/*
 * Room database implementation for a schema with one table, reached through a lazily created
 * CacheEntryDaoImpl. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table, then hands the built configuration to the SQLite open helper
 * factory from the Room configuration. The delegate forwards create, open and
 * destructive-migration events to any registered callbacks. onOpen stores the database and starts
 * invalidation tracking before those callbacks run. cacheEntryDao is the shared access point, and
 * clearAllTables also goes through it.
 */
package com.zaldero.cleaner.app.stg.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDao
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDaoImpl
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so that the unlocked read in cacheEntryDao sees an instance that another thread has
     * fully published under the lock.
     */
    @JvmField
    @Volatile
    var daoImpl: CacheEntryDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The number given to Delegate is the schema version Room compares with the stored one,
        // and the two trailing strings given to RoomOpenHelper are the identity hashes it checks
        // to detect schema changes.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // Runs only when the database file is first created; the three statements run one
            // after another, and an exception from any of them stops creation.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                db.execSQL(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                db.execSQL(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
            }

            // Called when Room falls back to a destructive migration; after the drop statement,
            // every registered callback gets onDestructiveMigration with the same database.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                val _db = db
                // mCallbacks is null when no callbacks were added, and the loop is then skipped;
                // the same guard appears in onCreate and onOpen.
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onDestructiveMigration(_db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _db = db
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onCreate(_db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database reference and the invalidation tracker are set up before the
                // callbacks run, so a callback that queries during onOpen works against a ready
                // database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _db = db
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(_db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes Room's FTS content-sync triggers before any migration runs;
                // onPostMigrate adds nothing afterwards.
                DBUtil.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected table description column by column and compares it with what is
            // actually found in the file. A mismatch returns false with a message that embeds both
            // descriptions, and Room reports it as a failed validation.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Initial capacity matches the seven columns added below.
                val _columnsTable: MutableMap<String, TableInfo.Column> = HashMap(7)
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from; this first column is not null and is position 1 of the primary
                // key, and every later column has position 0, so none of them are in the key.
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        true, 1, null, 1
                    )
                )
                // This column and the next two pass notNull false, so they accept nulls.
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        false, 0, null, 1
                    )
                )
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        false, 0, null, 1
                    )
                )
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        false, 0, null, 1
                    )
                )
                // This column and the next two are declared not null, without a default value.
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        true, 0, null, 1
                    )
                )
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        true, 0, null, 1
                    )
                )
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableInfo.Column(
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        StringDecoder.decodeXor(
                            "",
                            ""
                        ),
                        true, 0, null, 1
                    )
                )
                // Empty sets mean the expected table declares no foreign keys and no indices.
                val _foreignKeysTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTable = HashSet<TableInfo.Index>(0)
                val _infoTable = TableInfo(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), _columnsTable, _foreignKeysTable, _indicesTable
                )
                // Reads the table's real columns, keys and indices from the opened database so
                // they can be compared with the expected description.
                val _existingTable = TableInfo.read(
                    db,
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                if (!_infoTable.equals(_existingTable)) {
                    return RoomOpenHelper.ValidationResult(
                        false, StringDecoder.decodeXor(
                            "",
                            ""
                        ) + _infoTable +
                                StringDecoder.decodeXor(
                                    "",
                                    ""
                                ) + _existingTable
                    )
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, StringDecoder.decodeXor(
            "",
            ""
        ), StringDecoder.decodeXor(
            "",
            ""
        ))
        // The helper gets the configured file name and this callback, and the factory from the
        // configuration creates it, so the choice of concrete SQLite implementation is left to
        // whoever built the database.
        val _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _builder.name(config.name)
        _builder.callback(_openCallback)
        val _sqliteConfig = _builder.build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No FTS shadow tables and no views are registered, so the tracker watches only the single
        // named table.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decodeXor(
            "",
            ""
        ))
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // The DAO class is registered with an empty list, meaning it needs no type converters.
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(
            CacheEntryDao::class.java,
            Collections.emptyList()
        )
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: MutableMap<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are declared, so this list and the spec set above stay empty.
        val _autoMigrations = Arrays.asList<Migration>()
        return _autoMigrations
    }

    override fun clearAllTables() {
        // Clears the table by loading every row through the DAO and deleting each one separately,
        // so the work grows with the row count; repeated cacheEntryDao calls return the cached
        // instance after the first.
        for (entry in cacheEntryDao().getAll()) cacheEntryDao().delete(entry)
    }

    /**
     * Double-checked locking: the fast path returns an existing instance without locking, and
     * otherwise the null check is repeated under the database's monitor, so concurrent first calls
     * create only one CacheEntryDaoImpl.
     */
    override fun cacheEntryDao(): CacheEntryDao {
        if (daoImpl != null) {
            return daoImpl!!
        }
        synchronized(this) {
            if (daoImpl == null) {
                daoImpl = CacheEntryDaoImpl(this)
            }
            return daoImpl!!
        }
    }

    companion object {
        @JvmField
        val VERSION = 0
    }
}
