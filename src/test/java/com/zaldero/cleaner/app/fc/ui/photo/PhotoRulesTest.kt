package com.zaldero.cleaner.app.fc.ui.photo

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.stg.db.AppDatabase
import filedelete.FileDeleteFunc
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.lib.utils.AppContext
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import prefs.Prefs

/** Rules the photo jobs rest on, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PhotoRulesTest {
    private lateinit var root: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        root = mountedStorage(app)
    }

    // a small photo is not offered; a photo that re-encoding would not shrink is left as it is, even with
    // "delete originals" on, and no copy is kept.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos are decoded and encoded
    fun compressionSkipsPhotosItWouldNotShrink() {
        val small = jpeg("DCIM/Camera/small.jpg", 100, 100, 100)
        val coarse = jpeg("DCIM/Camera/coarse.jpg", 800, 600, 30)
        val size = coarse.length()
        assertTrue("$size", size >= 100 * 1024)
        Prefs.putBoolean("key_photo_compress_delete_origin", true, "__global_config__")

        val activity = Robolectric.buildActivity(PhotoCompressActivity::class.java).setup().get()
        idleUntil { activity.adapter != null }
        val group = activity.compressor!!.canCompressGroupList.single()
        assertEquals(listOf(coarse.path), group.mImageList.map { it.mPath })
        activity.adapter!!.listener!!.onImageSelected(group.mImageList[0], group)
        activity.binding!!.messageText.performClick()
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == ResultActivity::class.java.name }
        assertEquals(size, coarse.length())
        assertFalse(File(coarse.parentFile, "coarse_compressed.jpg").exists())
        assertTrue(small.exists())
    }

    // the bin screen lists the photos deleted on one day in one group, labelled with the days left before
    // they are purged (the purge itself: RecycleBinTest).
    @Test
    fun binScreenGroupsTheDaysPhotosWithTheDaysLeft() {
        val db = RecycleBinTest.Db()
        AppDatabase.instance = db
        for (name in listOf("a.jpg", "b.jpg")) {
            val photo = File(root, "DCIM/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
            assertTrue(FileDeleteFunc().deleteFile(photo.path))
        }
        val deleted = System.currentTimeMillis() - 36 * 3_600_000L // a day and a half ago: 5 whole days left
        db.dao.rows.forEach { it.timestamp = deleted }

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val bin = Robolectric.buildActivity(PhotoRecyclerActivity::class.java).setup().get()
        idleUntil { bin.scanManager!!.totalCount == 2 && bin.adapter!!.groupCount == 1 }
        val group = bin.adapter!!.getGroup(0)!!
        assertEquals(2, group.items.size)
        assertEquals(bin.getString(R.string.il, "5"), group.name)
    }

    /** Random colours (hard to compress) written at [quality]. */
    private fun jpeg(path: String, w: Int, h: Int, quality: Int): File {
        val random = Random(w)
        val bitmap = Bitmap.createBitmap(IntArray(w * h) { 0xff000000.toInt() or random.nextInt(0x1000000) }, w, h, Bitmap.Config.ARGB_8888)
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)) }
        return file
    }
}
