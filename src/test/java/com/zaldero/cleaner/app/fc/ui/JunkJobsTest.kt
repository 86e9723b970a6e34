package com.zaldero.cleaner.app.fc.ui

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.base.BindingHolder
import app.databinding.CheckableProgressBinding
import com.butter.junk.cleaner.phone.R
import app.clean.FileSizeFormatter
import app.junk.result.CleanResultController
import app.junk.result.JunkScanFragment
import app.junk.result.VideoCleanPresenter
import app.junk.result.WhatsAppCleanPresenter
import app.junk.result.WhatsAppScanTask
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.zaldero.cleaner.app.main.adapter.RepeatFileGroupModel
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/** The junk, leftovers, video, chat-media and duplicate-file jobs on files planted in the device's storage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class JunkJobsTest {
    private lateinit var app: Application
    private lateinit var root: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        root = mountedStorage(app)
        // Robolectric leaves an activity's window invisible unless told otherwise; the Lottie clean animation (its
        // drawable follows the window's visibility) then never plays, and its end never opens the result. With the
        // window shown, frames run only as the clock is advanced, or the looping animations would never let it idle.
        System.setProperty(WINDOWS_VISIBLE, "true")
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(WINDOWS_VISIBLE)
    }

    private fun write(path: String, bytes: Int): File {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(bytes) { (it % 7).toByte() })
        return file
    }

    /** Runs the main looper (and lets the SDK's worker threads run) until [done] holds. */

    private fun startedResult(activity: android.app.Activity): Boolean =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == ResultActivity::class.java.name

    /** Opens the result page [activity] started and checks that it shows [bytes] as freed. */
    private fun assertResultShowsFreed(activity: android.app.Activity, bytes: Long) {
        val intent = shadowOf(activity).nextStartedActivity
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        assertEquals(bytes, result.pageInfo!!.bytes)
        assertTrue(result.binding!!.titleText.text.contains(FileSizeFormatter.formatSize(bytes)))
    }

    companion object {
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
    }

    // the junk screen lists the planted junk by category and cleans the checked categories only.
    @Test
    fun junkScreenCleansCheckedCategoriesAndKeepsUncheckedOnes() {
        val apk = write("Download/old.apk", 2048)
        val log = write("logs/app.log", 1024)
        // the screen scans unless its extra text is the (hidden, here empty) one it skips the scan for
        val intent = Intent(app, JunkCleanerActivity::class.java).putExtra("", "card")
        val activity = Robolectric.buildActivity(JunkCleanerActivity::class.java, intent).setup().get()
        val fragment = activity.helper as JunkScanFragment
        idleUntil { fragment.cleanDone }
        assertTrue(fragment.categoriesByType.containsKey(34) && fragment.categoriesByType.containsKey(36))
        // every category is checked once the scan ends; unchecking the APK category keeps the APK
        assertTrue(fragment.itemsByType[34]!!.isSelected)
        val before = fragment.clearHelper.resultInfo.selectedSize
        val list = activity.binding!!.itemList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val row = activity.adapter!!.items.indexOf(fragment.itemsByType[34]!!)
        val checkBox = (list.findViewHolderForAdapterPosition(row) as BindingHolder<CheckableProgressBinding>).binding!!.checkBox
        checkBox.isPressed = true
        checkBox.performClick()
        val after = fragment.clearHelper.resultInfo.selectedSize
        assertEquals(before - 2048, after)
        val size = FileSizeFormatter.splitSize(after)
        assertEquals(activity.getString(R.string.hy) + "(" + size[0] + size[1] + ")", activity.binding!!.titleText.text.toString())
        activity.binding!!.titleText.performClick()
        idleUntil { startedResult(activity) }
        assertFalse(log.exists())
        assertTrue(apk.exists())
    }

    // the leftovers of the target package are cleaned, another package's stay.
    @Test
    fun leftoversScreenCleansOnlyTheTargetPackage() {
        val target = write("Android/data/com.gone.first/files/a.dat", 512)
        val other = write("Android/data/com.gone.second/files/b.dat", 512)
        val intent = Intent(app, JunkScanActivity::class.java).putExtra(JunkScanActivity.EXTRA_TARGET, "com.gone.first")
        val activity = Robolectric.buildActivity(JunkScanActivity::class.java, intent).setup().get()
        idleUntil { !target.exists() }
        assertTrue(other.exists())
        idleUntil { startedResult(activity) }
    }

    // the videos of two folders are listed by folder; a checked folder and one checked video are deleted after the
    // confirmation, the rest stay, and the clean animation ends on the result with the freed size.
    @Test
    fun videoScreenDeletesTheCheckedVideosAndShowsTheFreedSize() {
        val movies = listOf(write("Movies/first.mp4", 4096), write("Movies/extra.mp4", 1024))
        val single = write("DCIM/Camera/second.mp4", 2048)
        val kept = write("DCIM/Camera/kept.mp4", 512)
        ScanResultHolder.getInstance().load() // the app's start reads the installed apps
        val activity = Robolectric.buildActivity(VideoCleanActivity::class.java).setup().get()
        val presenter = activity.helper as VideoCleanPresenter
        idleUntil { presenter.scanFinished && activity.adapter!!.itemCount > 0 }
        assertEquals(listOf(2, 2), presenter.categories!!.map { it.videos.size })
        val adapter = activity.adapter!!
        adapter.selectListener!!.onSelectionChanged(adapter.items.single { it.category.categoryName == "Movies" })
        val camera = adapter.items.single { it.category.categoryName == "Camera" }
        adapter.selectListener!!.onSelectionChanged(camera.children.single { it.item.info.path == single.path })
        activity.binding!!.footerBinding.footerText.performClick()
        idleUntil { presenter.progressDialog?.binding != null }
        presenter.progressDialog!!.binding!!.r.performClick() // the dialog's delete button
        idleUntil { startedResult(activity) }
        assertTrue(movies.none { it.exists() } && !single.exists() && kept.exists())
        // the video left unchecked stays listed with its size
        assertEquals(1 to 512L, presenter.categories!!.sumOf { it.videos.size } to presenter.categories!!.sumOf { it.totalSize })
        assertResultShowsFreed(activity, 4096L + 1024 + 2048)
    }

    // the chat app's media is found by category; the screen closes when the app is not installed.
    @Test
    fun chatMediaOfTheChatAppIsFoundByCategory() {
        write("WhatsApp/Media/WhatsApp Images/a.jpg", 300)
        write("WhatsApp/Media/WhatsApp Voice Notes/v.opus", 200)
        write("Pictures/not-chat.jpg", 100)
        val controller = Robolectric.buildActivity(ProfessionalClearActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.isFinishing)
        val presenter = activity.helper as WhatsAppCleanPresenter
        presenter.professionalApp = ProfessionalApp("com.whatsapp")
        WhatsAppScanTask(presenter, 0).run()
        shadowOf(Looper.getMainLooper()).idle()
        val categories = activity.createModel().categoryList()
        assertEquals(
            setOf(ProfessionalCategory.ID_IMAGE, ProfessionalCategory.ID_VOICE),
            categories.map { it.id }.toSet()
        )
        assertEquals(500L, categories.sumOf { it.size })
    }

    // two groups of identical files (not the file that only shares a size); every copy but the newest is
    // selected, and cleaning leaves one copy of each group and ends on the result with the freed size.
    @Test
    fun duplicateScreenGroupsCopiesAndKeepsTheNewest() {
        val a1 = write("Download/a1.bin", 1000)
        val a2 = write("Documents/a2.bin", 1000)
        a2.setLastModified(a1.lastModified() + 10_000)
        val b1 = write("Download/b1.bin", 3000)
        val b2 = write("Music/b2.bin", 3000)
        b2.setLastModified(b1.lastModified() + 10_000)
        val sameSize = File(root, "Download/c.bin").apply { writeBytes(ByteArray(1000) { 9 }) }
        val activity = Robolectric.buildActivity(RepeatFileActivity::class.java).setup().get()
        val controller = activity.helper as CleanResultController
        idleUntil { controller.groups.isNotEmpty() }
        assertEquals(2, controller.groups.size)
        // the larger group comes first; in each group the newest copy is kept
        assertEquals(6000L, controller.groups[0].totalSize)
        assertEquals(4000L, controller.totalSize())
        controller.setAllSelected(false)
        assertEquals(0L, controller.totalSize())
        controller.setAllSelected(true)
        assertTrue(controller.groups.all { g: RepeatFileGroupModel -> g.items.count { it.info.isSelected } == 1 })
        activity.binding!!.footerBinding.sizeLabel.performClick()
        idleUntil { controller.confirmDialog?.binding != null }
        controller.confirmDialog!!.binding!!.r.performClick() // the dialog's delete button
        idleUntil { startedResult(activity) }
        assertFalse(a1.exists() || b1.exists())
        assertTrue(a2.exists() && b2.exists() && sameSize.exists())
        assertResultShowsFreed(activity, 4000L)
    }
}
