package com.zaldero.cleaner.app.fc.ui

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import app.base.BindingHolder
import app.clean.FileSizeFormatter
import app.databinding.ImageTextRowBinding
import app.databinding.ItemBaseBinding
import app.junk.result.CleanResultController
import app.junk.result.VideoCleanPresenter
import cleaner.model.CleanItem
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.dialog.FiveStarDialog
import com.zaldero.cleaner.app.dialog.PermissionDialog
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.ScanResultHolder
import org.junit.After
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
import org.robolectric.shadows.ShadowChoreographer
import prefs.Prefs
import java.io.File

/** The rules the video, duplicate-file and result jobs rest on: what checking selects, the size the confirmation
 * names, the order of the duplicate groups, the result page's rows and the prompts that follow the result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, qualifiers = "w400dp-h2000dp") // room for every row
class CleanRulesTest {
    private lateinit var app: Application
    private lateinit var root: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        root = mountedStorage(app)
        // shown windows, so that the screens' Lottie animations play; frames only as the clock is advanced
        System.setProperty(JunkJobsTest.WINDOWS_VISIBLE, "true")
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(JunkJobsTest.WINDOWS_VISIBLE)
    }

    private fun write(path: String, bytes: Int, fill: Int = 1, modified: Long = 0): File {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(bytes) { fill.toByte() })
        if (modified > 0) file.setLastModified(modified)
        return file
    }

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    // checking a group checks its videos; unchecking one video unchecks the group, checking it again checks the
    // group again; the clean button is off with nothing checked; the confirmation names the size of the checked videos.
    @Test
    fun videoGroupAndVideoChecksFollowEachOtherAndTheConfirmationNamesTheCheckedSize() {
        val big = write("Movies/big.mp4", 3000)
        val small = write("Movies/small.mp4", 1000)
        val camera = write("DCIM/Camera/clip.mp4", 500)
        ScanResultHolder.getInstance().load()
        val activity = Robolectric.buildActivity(VideoCleanActivity::class.java).setup().get()
        val presenter = activity.helper as VideoCleanPresenter
        val footer = activity.binding!!.footerBinding
        fun row(position: Int): Any {
            idleUntil { footer.recycleList.findViewHolderForAdapterPosition(position) != null }
            return (footer.recycleList.findViewHolderForAdapterPosition(position) as BindingHolder<*>).binding!!
        }
        idleUntil { presenter.scanFinished && activity.adapter!!.itemCount == 2 }
        assertFalse(footer.footerText.isEnabled)
        val movies = presenter.categories!![0] // the larger group first
        (row(0) as ImageTextRowBinding).checkBox.performClick()
        assertTrue(movies.allSelected && movies.videos.all { it.info.isSelected })
        assertEquals(4000L, presenter.selectedSize)
        assertTrue(footer.footerText.isEnabled)

        (row(0) as ImageTextRowBinding).root.performClick() // opens the group: its videos, larger first
        val smallRow = row(2) as ItemBaseBinding
        assertEquals(small.name, smallRow.titleText.text.toString())
        smallRow.checkBox.performClick()
        assertFalse(movies.allSelected)
        assertTrue(movies.videos.single { it.info.path == big.path }.info.isSelected)
        assertEquals(R.mipmap.bk, icon((row(0) as ImageTextRowBinding).checkBox)) // partly checked
        (row(2) as ItemBaseBinding).checkBox.performClick()
        assertTrue(movies.allSelected)
        (row(3) as ImageTextRowBinding).checkBox.performClick() // the camera group

        footer.footerText.performClick()
        idleUntil { presenter.progressDialog?.binding != null }
        val confirm = presenter.progressDialog!!.binding!!
        assertEquals(FileSizeFormatter.formatSize(4500L), confirm.x.text.toString())
        confirm.q.performClick() // cancel: nothing is deleted
        idleUntil { !presenter.progressDialog!!.isAdded }
        assertTrue(big.exists() && small.exists() && camera.exists())

        (row(0) as ImageTextRowBinding).checkBox.performClick()
        assertTrue(movies.videos.none { it.info.isSelected })
        assertEquals(500L, presenter.selectedSize)
    }

    // groups come largest total first (not by file size, not in the scan's order); every copy but the newest
    // starts selected, so a group shows partly selected and its newest copy is marked kept; a group's box selects or
    // clears all its copies, a file's box one copy; the select-all button alternates between all but the newest and
    // none (then the clean button is off); the confirmation names the selected size.
    @Test
    fun duplicateGroupsComeLargestFirstAndTheSelectionFollowsTheButtons() {
        val t = System.currentTimeMillis() - 100_000
        write("A/x1", 1200, 1, t); write("B/x2", 1200, 1, t + 1000); val newest = write("C/x3", 1200, 1, t + 2000)
        write("A/y1", 1400, 2, t); write("B/y2", 1400, 2, t + 1000)
        write("A/z1", 1000, 3, t); write("B/z2", 1000, 3, t + 1000)
        val activity = Robolectric.buildActivity(RepeatFileActivity::class.java).setup().get()
        val controller = activity.helper as CleanResultController
        idleUntil { controller.groups.isNotEmpty() }
        assertEquals(listOf(3600L, 2800L, 2000L), controller.groups.map { it.totalSize })
        assertEquals(4800L, controller.totalSize())
        fun row(position: Int) = activity.adapter!!.getView(position, null, activity.treeView!!.tree)
        val box = com.ironsource.sdk.mediation.R.id.checkbox
        val header = row(0).findViewById<ImageView>(box) // rows: the group, then its three copies
        assertEquals(R.mipmap.bk, icon(header))
        val kept = (1..3).map { row(it) }.single { it.findViewById<View>(R.id.lf).visibility == View.VISIBLE }
        assertTrue(kept.findViewById<android.widget.TextView>(R.id.y3).text.endsWith(newest.name))
        assertFalse(kept.findViewById<View>(box).isSelected)

        header.performClick()
        assertEquals(3600L + 1400 + 1000, controller.totalSize())
        assertEquals(R.mipmap.`as`, icon(row(0).findViewById(box)))
        header.performClick()
        assertEquals(2400L, controller.totalSize())
        row(1).findViewById<View>(box).performClick()
        assertEquals(3600L, controller.totalSize())

        val footer = activity.binding!!.footerBinding
        footer.selectAll.performClick()
        assertEquals(4800L, controller.totalSize())
        footer.selectAll.performClick()
        assertEquals(0L, controller.totalSize())
        assertEquals(app.getString(R.string.hy), footer.sizeLabel.text.toString())
        assertFalse(footer.sizeLabel.isEnabled)
        footer.selectAll.performClick()
        assertEquals(4800L, controller.totalSize())
        footer.sizeLabel.performClick()
        idleUntil { controller.confirmDialog?.binding != null }
        assertEquals(FileSizeFormatter.formatSize(4800L), controller.confirmDialog!!.binding!!.x.text.toString())
    }

    /** A result page for a freed size, run until its list shows and the prompt after it is up. */
    private fun resultPage(): ResultActivity {
        val item = CleanItem.FACTORY.create(3L * 1024 * 1024, "")!!
        val intent = Intent(app, ResultActivity::class.java).putExtra(ResultActivity.EXTRA_PAGE_INFO, item)
        val page = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        idleUntil { page.binding!!.itemList.visibility == View.VISIBLE }
        page.supportFragmentManager.executePendingTransactions()
        return page
    }

    private fun prompts(page: ResultActivity): List<Class<*>> = page.supportFragmentManager.fragments.map { it.javaClass }

    // after the result animation the page lists its rows: the feature labels (R.array.j) are hidden, no card
    // matches them, so the list holds just the native-ad row. Then at most one prompt, each only when due: the
    // notification permission before the rating; a shown prompt restarts its count. (The full-screen-intent prompt that
    // comes last reads its count and limit under a hidden key, "" here, which the daily schedule record also writes.)
    @Test
    fun resultListsTheAdRowThenAsksThePermissionBeforeTheRating() {
        // both due: notifications off (the permission is then asked at once); the store installed and the rating's
        // count at its limit
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        Prefs.putInt(5, "five_star_show_count", null)
        val first = resultPage()
        assertEquals(listOf(1), first.items!!.map { it.style })
        assertEquals(listOf(PermissionDialog::class.java), prompts(first))

        notifications.setNotificationsEnabled(true)
        assertEquals(listOf(FiveStarDialog::class.java), prompts(resultPage()))
        notifications.setNotificationsEnabled(false)
        val asked = prompts(resultPage())
        assertFalse(PermissionDialog::class.java in asked || FiveStarDialog::class.java in asked)
    }
}
