/*
 * Robolectric tests of photo compression on a JPEG written into mounted storage. Each test gets
 * the application and a fresh storage root in setUp, then drives a screen through the main looper
 * with idleUntil. The main job test opens the compress screen, selects the one listed photo and
 * taps the button. It passes once the result page has started, the original is gone and a smaller
 * copy sits beside it. The other tests send an error from a worker thread to a toast and save the
 * delete-original option from the settings screen.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.lib.utils.AppContext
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
import org.robolectric.shadows.ShadowToast
import com.butter.junk.cleaner.phone.R
import prefs.Prefs
import java.io.File
import kotlin.random.Random

/** Photo compression on a JPEG planted in the device's storage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressJobTest {
    private lateinit var app: Application
    private lateinit var root: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        root = mountedStorage(app)
    }

    /**
     * Consumes started intents in order, so intents ahead of the result page are discarded; it
     * returns false once the queue is empty, which lets idleUntil keep polling.
     */
    private fun startedResult(activity: Activity): Boolean {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return false
            if (intent.component?.className == ResultActivity::class.java.name) return true
        }
    }

    private fun plantJpeg(): File {
        // Seed 1 repeats the same pixels on every run, and random noise saved at quality 100 gives
        // a large JPEG that the compressed copy can undercut; the OR sets full alpha.
        val random = Random(1)
        val bitmap = Bitmap.createBitmap(IntArray(600 * 400) { 0xff000000.toInt() or random.nextInt(0x1000000) }, 600, 400, Bitmap.Config.ARGB_8888)
        val photo = File(root, "DCIM/Camera/big.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return photo
    }

    @Test
    fun plantedJpegIsListedAndCompressedWithoutItsOriginal() {
        val photo = plantJpeg()
        val size = photo.length()
        // Set before the screen opens, so the original photo is expected to be deleted after
        // compression.
        Prefs.putBoolean("key_photo_compress_delete_origin", true, "__global_config__")

        val activity = Robolectric.buildActivity(PhotoCompressActivity::class.java).setup().get()
        idleUntil { activity.adapter != null }
        assertEquals(1, activity.adapter!!.groupCount)
        // One planted photo shows the count "1", and the button stays disabled until something is
        // selected.
        assertEquals("1", activity.binding!!.subtitleText.text.toString())
        assertFalse(activity.binding!!.messageText.isEnabled)

        // a tap on the photo's check box selects it
        val group = activity.compressor!!.canCompressGroupList[0]
        activity.adapter!!.listener!!.onImageSelected(group.mImageList[0], group)
        assertTrue(activity.binding!!.messageText.isEnabled)
        activity.binding!!.messageText.performClick()
        idleUntil { startedResult(activity) }
        val copy = File(photo.parentFile, "big_compressed.jpg")
        assertFalse(photo.exists())
        assertTrue(copy.exists() && copy.length() < size)
    }

    // a compression error that the engine reports on its worker thread is told to the user
    @Test
    fun aCompressionErrorFromAWorkerThreadIsShown() {
        plantJpeg()
        val activity = Robolectric.buildActivity(PhotoCompressActivity::class.java).setup().get()
        idleUntil { activity.adapter != null }
        // onError runs off the main thread; a throw is caught by the handler, and the wait also
        // ends on it instead of timing out.
        val worker = Thread { ImageCompressCallback(activity).onError(java.io.IOException("cannot write"), 2) }
        var failure: Throwable? = null
        worker.setUncaughtExceptionHandler { _, e -> failure = e }
        worker.start()
        worker.join()
        idleUntil { ShadowToast.getLatestToast() != null || failure != null }
        assertEquals(null, failure)
        assertEquals(activity.getString(R.string.ik), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsScreenSavesTheDeleteOriginalOption() {
        val activity = Robolectric.buildActivity(PhotoCompressMenuActivity::class.java).setup().get()
        // The option starts checked, so one click clears it and the stored value must read false
        // even with a default of true.
        assertTrue(activity.binding!!.checkBox.isChecked)
        activity.binding!!.checkBox.performClick()
        assertFalse(Prefs.getBoolean("key_photo_compress_delete_origin", "__global_config__", true))
    }
}
