package com.zaldero.cleaner.app.fc.ui.photo

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import com.qihoo.cleandroid.sdk.MobileSmart
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.lib.utils.AppContext
import filedelete.FileDeleteFunc
import java.io.File
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Similar photos as the app joins it, on photos written to Robolectric's external storage (compression: CompressJobTest, recycle bin: RecycleBinTest). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PhotoJobsTest {
    private val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")

    @Before
    fun setUp() {
        // What CleanerApplication does for the photo jobs
        AppContext.context = RuntimeEnvironment.getApplication()
        MobileSmart.setDeleteFunc(FileDeleteFunc())
    }

    // the similar-photo view model finds the near-identical pair, keeps the best shot first and unselected,
    // and deleting moves the selected one into the recycle store (the app's delete function) and its table.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos' pixels are compared
    fun similarPhotosAreFoundAndTheSelectedOneGoesToTheRecycleBin() {
        val db = RecycleBinTest.Db()
        AppDatabase.instance = db
        jpeg(File(camera, "a.jpg"), picture(-1)).setLastModified(1_000_000_000L)
        jpeg(File(camera, "b.jpg"), picture(7)).setLastModified(1_000_060_000L)

        val model = PhotoSimilarViewModel("") // every hidden feature key is "": the similar-photo kind
        model.scanner().startForceScan()
        waitFor { model.listState.value is PhotoScanState.ResultState }
        val found = model.listState.value as PhotoScanState.ResultState
        assertEquals(2, found.position)
        val shots = found.categories.single().mGroupList.single().mItemList
        assertTrue(shots[0].isBest && !shots[0].isSelected)
        assertTrue(shots[1].isSelected)
        val (best, selected) = shots.map { it.imagePath }

        model.scanner().deleteItems(found.categories.single())
        waitFor { model.listState.value is PhotoScanState.ProgressState }
        assertFalse(File(selected).exists())
        assertTrue(File(best).exists())
        assertEquals(selected, db.dao.rows.single().label)
        assertTrue(File(db.dao.rows.single().path!!).exists())
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    /** A textured wave; [mark] >= 0 changes one small block (a near-identical copy). */
    private fun picture(mark: Int) = Bitmap.createBitmap(IntArray(200 * 200) { i ->
        val x = i % 200
        val y = i / 200
        var v = 128 + 60 * sin(2 * Math.PI * x / 70) * cos(2 * Math.PI * y / 90) + if ((x / 2 + y / 2) % 2 == 0) 30 else -30
        if (mark >= 0 && x in 100..103 && y in 100..103) v = mark * 30.0
        val g = v.toInt().coerceIn(0, 255)
        (0xff shl 24) or (g shl 16) or (g shl 8) or g
    }, 200, 200, Bitmap.Config.ARGB_8888)

    private fun jpeg(file: File, bitmap: Bitmap): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) }
        return file
    }
}
