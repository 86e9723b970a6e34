package com.zaldero.cleaner.app.stg.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase as FrameworkSQLiteDatabase
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDao
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDaoImpl
import androidx.room.migration.AutoMigrationSpec as MigrationSpec
import androidx.room.migration.Migration as SchemaMigration
import androidx.room.util.DBUtil as DbUtils
import androidx.room.util.TableInfo as TableSchema
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AppDatabase_Impl : AppDatabase() {
    @JvmField
    @Volatile
    var daoImpl: CacheEntryDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): OpenHelper {
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: FrameworkSQLiteDatabase) {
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

            override fun dropAllTables(db: FrameworkSQLiteDatabase) {
                db.execSQL(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    )
                )
                val _db = db
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onDestructiveMigration(_db)
                    }
                }
            }

            override fun onCreate(db: FrameworkSQLiteDatabase) {
                val _db = db
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onCreate(_db)
                    }
                }
            }

            override fun onOpen(db: FrameworkSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _db = db
                if (mCallbacks != null) {
                    for (_i in mCallbacks!!.indices) {
                        mCallbacks!![_i].onOpen(_db)
                    }
                }
            }

            override fun onPreMigrate(db: FrameworkSQLiteDatabase) {
                DbUtils.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: FrameworkSQLiteDatabase) {
            }

            override fun onValidateSchema(db: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsTable: MutableMap<String, TableSchema.Column> = HashMap(7)
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableSchema.Column(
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
                _columnsTable.put(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), TableSchema.Column(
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
                    ), TableSchema.Column(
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
                    ), TableSchema.Column(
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
                    ), TableSchema.Column(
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
                    ), TableSchema.Column(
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
                    ), TableSchema.Column(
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
                val _foreignKeysTable = HashSet<TableSchema.ForeignKey>(0)
                val _indicesTable = HashSet<TableSchema.Index>(0)
                val _infoTable = TableSchema(
                    StringDecoder.decodeXor(
                        "",
                        ""
                    ), _columnsTable, _foreignKeysTable, _indicesTable
                )
                val _existingTable = TableSchema.read(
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
        val _builder = OpenHelper.Configuration.builder(config.context)
        _builder.name(config.name)
        _builder.callback(_openCallback)
        val _sqliteConfig = _builder.build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decodeXor(
            "",
            ""
        ))
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(
            CacheEntryDao::class.java,
            Collections.emptyList()
        )
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out MigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out MigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: MutableMap<Class<out MigrationSpec>,
            MigrationSpec>): List<SchemaMigration> {
        val _autoMigrations = Arrays.asList<SchemaMigration>()
        return _autoMigrations
    }

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')").use {
            while (it.moveToNext()) db.execSQL("DELETE FROM `" + it.getString(0) + "`")
        }
    }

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
