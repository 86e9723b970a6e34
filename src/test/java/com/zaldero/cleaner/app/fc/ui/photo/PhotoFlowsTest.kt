package com.zaldero.cleaner.app.fc.ui.photo

import com.zaldero.cleaner.app.host.idleUntil
import com.zaldero.cleaner.app.host.mountedStorage
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import app.adapter.PhotoCategoryAdapter
import app.databinding.CheckBoxRowBinding2
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.cusview.ItemStripLayout
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.stg.db.AppDatabase
import com.zaldero.cleaner.lib.utils.AppContext
import filedelete.FileDeleteFunc
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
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

/** Similar photos as the user reaches it: the photo hub and its category list, and a PhotoCleanActivity screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photos' pixels are compared
class PhotoFlowsTest {
    private lateinit var root: File
    private val db = RecycleBinTest.Db()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        root = mountedStorage(app)
        MobileSmart.setDeleteFunc(FileDeleteFunc())
        AppDatabase.instance = db
    }

    // Flow B: the hub lists the kind it scans with its count; the category opens its list, where select-all keeps
    // the best shots out; the photo deleted there goes to the recycle store, the hub drops the group left with its best
    // shot only, and the result screen follows.
    @Test
    fun hubCategoryListDeletesTheSelectedPhoto() {
        val (a1, a2) = pair("a", 0.0)
        val (b1, b2) = pair("b", PI)

        val hub = Robolectric.buildActivity(SimilarPhotoScanActivity::class.java).setup().get()
        idleUntil { hub.binding!!.list.adapter != null }
        // the hub's feature name is hidden text (""), the similar-photo kind's: it scans that kind only
        val category = (hub.binding!!.list.adapter as PhotoCategoryAdapter).items.single() as PhotoSimilarCategory
        assertEquals(EnumPhotoSimilarType.MORE_SHOOTING to 4, category.similarType to category.count)
        assertEquals("4", hub.binding!!.message.text.toString())

        // a tap on the category opens its list
        layout(hub)
        hub.binding!!.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(FC14PhotoListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(FC14PhotoListActivity::class.java, intent).setup().get()
        assertEquals(EnumPhotoSimilarType.MORE_SHOOTING, list.similarType)
        val adapter = list.groupAdapter!!
        assertEquals(2, adapter.groupCount)
        // each group's best shot (the later, sharper photo) is moved first and starts unselected, the other selected
        val groups = (0 until adapter.groupCount).map { adapter.getGroup(it)!!.mItemList.map { i -> i.imagePath } }
        assertEquals(setOf(listOf(a2.path, a1.path), listOf(b2.path, b1.path)), groups.toSet())
        assertEquals(2, category.selectedCount)
        assertTrue(category.getSingleList().none { it.isBest && it.isSelected })

        // select-all: off, then on again without the best shots
        tap(list.binding!!.rightColumn)
        assertEquals(0, category.selectedCount)
        assertEquals(list.getString(R.string.hm), list.binding!!.titleText.text.toString())
        tap(list.binding!!.rightColumn)
        assertEquals(2, category.selectedCount)
        assertTrue(category.getSingleList().none { it.isBest && it.isSelected })

        // b1's check box unticked: only a1 is deleted
        val b = groups.indexOf(listOf(b2.path, b1.path))
        val rows = list.binding!!.expandableList
        layout(list)
        val strip = rows.getChildAt(rows.getFlatListPosition(ExpandableListView.getPackedPositionForChild(b, 0)) -
            rows.firstVisiblePosition) as ItemStripLayout<*>
        // a tap on a photo opens its preview among the category's photos (its path extra shares the hidden key that
        // the type, put last, takes: the pager starts on the first photo)
        (strip.items[1] as CheckBoxRowBinding2).iconView.performClick()
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        layout(preview)
        assertTrue(b1.path in preview.items!!.map { it!!.imagePath })
        tap((strip.items[1] as CheckBoxRowBinding2).checkBox)
        assertEquals(list.getString(R.string.k6, 1), list.binding!!.titleText.text.toString())
        val a1Size = a1.length()
        list.binding!!.titleText.performClick()
        val dialog = list.progressDialog!!
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.r.performClick() // the dialog's delete button
        idleUntil { startedResult(list) }
        assertFalse(a1.exists())
        assertTrue(a2.exists() && b1.exists() && b2.exists())
        assertEquals(a1.path, db.dao.rows.single().label)
        assertEquals(list.getString(R.string.kr, FormatUtils.formatTrashSize(a1Size)), list.binding!!.animationCard.primaryText.text)
        // the result page shows the freed size, with the exit text as its title
        val result = Robolectric.buildActivity(ResultActivity::class.java, resultIntent).setup().get()
        assertEquals(a1Size, result.pageInfo!!.bytes)
        assertEquals(list.binding!!.animationCard.primaryText.text.toString(), result.binding!!.titleText.text.toString())
        // back on the hub, the group left with its best shot only is dropped
        assertEquals("2", hub.binding!!.message.text.toString())
        assertEquals(2, category.count)
    }

    // Flow A: the similar-photo screen lists only its kind (not the blurry photo nor the screenshot), each group's
    // best shot moved first and unselected; select-all leaves the best shots out; the deletion leads to the result.
    @Test
    fun similarPhotoScreenListsOnlyItsKind() {
        val (a1, a2) = pair("a", 0.0)
        jpeg("DCIM/Camera/blurry.jpg", picture(PI, 0, 128, -1))
        jpeg("Pictures/Screenshots/s.jpg", picture(PI / 2, 30, 128, -1))

        val screen = Robolectric.buildActivity(SimilarPhotoActivity::class.java).setup().get()
        idleUntil { screen.viewModel.listState.value is PhotoScanState.ResultState }
        val shots = screen.viewModel.categories.single().mGroupList.single().mItemList
        assertEquals(listOf(a2.path, a1.path), shots.map { it.imagePath })
        assertEquals(listOf(true to false, false to true), shots.map { it.isBest to it.isSelected })
        assertEquals("2", screen.viewBinding.subtitleText.text.toString())
        assertEquals(screen.getString(R.string.k6, 1), screen.viewBinding.actionButton.text.toString())

        screen.viewBinding.titleText.performClick() // select-all: off
        assertTrue(shots.none { it.isSelected })
        assertEquals(View.GONE, screen.viewBinding.actionButton.visibility)
        screen.viewBinding.titleText.performClick() // on again: the best shot stays out
        assertEquals(listOf(false, true), shots.map { it.isSelected })

        screen.viewBinding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        dialog.binding!!.r.performClick() // the dialog's delete button
        idleUntil { startedResult(screen) }
        assertFalse(a1.exists())
        assertTrue(a2.exists())
    }

    private var resultIntent: android.content.Intent? = null

    private fun startedResult(activity: Activity): Boolean {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return false
            if (intent.component?.className == ResultActivity::class.java.name) return true.also { resultIntent = intent }
        }
    }

    /** A finger's tap: pressed, clicked, released. */
    private fun tap(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun layout(activity: Activity) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    /** Two near-identical photos a minute apart; the later one is the sharper (the best shot). */
    private fun pair(name: String, phase: Double): Pair<File, File> {
        val first = jpeg("DCIM/Camera/${name}1.jpg", picture(phase, 18, 128, -1))
        val second = jpeg("DCIM/Camera/${name}2.jpg", picture(phase, 30, 128, 7))
        first.setLastModified(1_000_000_000L)
        second.setLastModified(1_000_060_000L)
        return first to second
    }

    /** A smooth wave (phase shifts it) around [level], with a fine 2-pixel texture of [texture]; one block changed when mark >= 0. */
    private fun picture(phase: Double, texture: Int, level: Int, mark: Int) = Bitmap.createBitmap(IntArray(200 * 200) { i ->
        val x = i % 200
        val y = i / 200
        var v = level + (if (level < 64) 10 else 60) * sin(2 * PI * x / 70 + phase) * cos(2 * PI * y / 90) +
            if ((x / 2 + y / 2) % 2 == 0) texture else -texture
        if (mark >= 0 && x in 100..103 && y in 100..103) v = mark * 30.0
        val g = v.toInt().coerceIn(0, 255)
        (0xff shl 24) or (g shl 16) or (g shl 8) or g
    }, 200, 200, Bitmap.Config.ARGB_8888)

    private fun jpeg(path: String, bitmap: Bitmap): File {
        val file = File(root, path)
        file.parentFile!!.mkdirs()
        file.outputStream().use { assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)) }
        return file
    }
}
