/*
 * Tests the recycle store end to end: FileDeleteFunc moves a photo into CleanManager's store and
 * records it through AppDatabase's dao, LoadTask reads those records into the manager's groups,
 * and DeleteTask then restores or erases the selected items. Rows and Db replace the real database
 * with an in-memory list. setUp installs Db as AppDatabase.instance before each test. The other
 * photo tests reuse Db for the same purpose.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.app.Application
import android.os.Environment
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import app.cleanup.CleanManager
import app.cleanup.DeleteTask
import app.cleanup.LoadTask
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.app.stg.db.dao.CacheEntryDao
import com.zaldero.cleaner.lib.utils.AppContext
import entity.CacheEntry
import filedelete.FileDeleteFunc
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RecycleBinTest {

    /** The table in memory: the database's name and SQL are hidden text, "" at run time, so it cannot open. */
    class Rows : CacheEntryDao() {
        val rows = ArrayList<CacheEntry>()
        /**
         * Ids start at 1. The caller's own object is stored, so a test can later change its
         * timestamp in place.
         */
        override fun insert(item: CacheEntry): Long { item.id = rows.size + 1L; rows.add(item); return item.id }
        override fun delete(item: CacheEntry): Int = if (rows.remove(item)) 1 else 0
        /**
         * Returns a copy, so removing rows while walking the result leaves that result unchanged.
         */
        override fun getAll() = ArrayList(rows)
    }

    class Db : AppDatabase() {
        val dao = Rows()
        override fun cacheEntryDao() = dao
        /**
         * No real database is ever opened; every read and write goes through dao.
         */
        override fun createOpenHelper(config: DatabaseConfiguration) = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = dao.rows.clear()
    }

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty table.
     */
    private val db = Db()
    private val bin = CleanManager()
    private lateinit var photo: File

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
        AppDatabase.instance = db
        photo = File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(ByteArray(100))
    }

    @Test
    fun aDeletedPhotoIsKeptInTheStoreListedAndRestored() {
        assertTrue(FileDeleteFunc().deleteFile(photo.path))
        assertFalse(photo.exists())
        // The kept copy's path is the store path with the photo's absolute path appended, so the
        // original folders repeat under the store.
        val kept = File(CleanManager.getStorePath(), photo.absolutePath)
        assertTrue(kept.exists())

        LoadTask(bin).run()
        assertEquals(1, bin.totalCount)
        val item = bin.groups.single().items.single()
        assertEquals(kept.path, item.path)
        assertEquals(100L, item.size)

        bin.selectAll()
        // Passing true puts the file back at its original path and drops the kept copy, its row
        // and its group.
        DeleteTask(bin, true).run()
        assertTrue(photo.exists())
        assertFalse(kept.exists())
        assertTrue(db.dao.rows.isEmpty())
        assertTrue(bin.groups.isEmpty())
    }

    @Test
    fun aPhotoDeletedForGoodLeavesStoreAndTable() {
        FileDeleteFunc().deleteFile(photo.path)
        LoadTask(bin).run()
        bin.selectAll()
        // Passing false erases the kept copy without restoring the photo.
        DeleteTask(bin, false).run()
        assertFalse(photo.exists())
        assertFalse(File(CleanManager.getStorePath(), photo.absolutePath).exists())
        assertTrue(db.dao.rows.isEmpty())
    }

    @Test
    fun aRecordOlderThanSevenDaysIsPurgedOnLoad() {
        FileDeleteFunc().deleteFile(photo.path)
        // 8 × 86,400,000 ms is eight days, past the seven-day limit, so LoadTask drops the record.
        db.dao.rows.single().timestamp = System.currentTimeMillis() - 8 * 86_400_000L
        LoadTask(bin).run()
        assertEquals(0, bin.totalCount)
        assertTrue(bin.groups.isEmpty())
        assertTrue(db.dao.rows.isEmpty())
    }
}
