/*
 * Shows the photos of one similar-photo category in a swipeable pager, with an "n/size" toolbar
 * title and a menu checkbox that mirrors whether the shown photo is selected. The starter puts a
 * name, an index-or-path, a source label and the category type into the intent. Once access is
 * ready, the type picks the category from photoSimilar, and its singleList becomes the items list
 * that the adapter also uses. Page swipes, selection changes and finished deletions all go through
 * currentIndex, which refreshPage clamps and then pushes back to the title and the pager.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.adapter.PhotoImageAdapter
import app.databinding.AnimationCardBinding
import app.databinding.LottieBaseBinding2
import app.databinding.PagerScreenBinding
import app.junk.result.BaseClearController
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import viewmodel.PhotoViewModel
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

class PhotoPreviewActivity : BasePhotoActivity<PagerScreenBinding, PhotoViewModel>() {

    private var menu: Menu? = null
    private var selectAllBox: CheckBox? = null

    private var category: PhotoSimilarCategory? = null
    /**
     * Holds the category's singleList reference, the same one given to the adapter, so the counter
     * and the clamping always read its current size.
     */
    var items: CopyOnWriteArrayList<PhotoSimilarItemInfo?>? = null

    private var adapter: PhotoImageAdapter? = null
    /**
     * Position of the shown page; refreshPage lowers it to size - 1 when the list shrinks, so
     * index 4 of 5 items becomes 3 once only 4 remain.
     */
    var currentIndex = 0

    private var type: EnumPhotoSimilarType? = null

    override fun getLayoutId(): Int {
        return R.layout.a7
    }

    override fun getTitleResId(): Int {
        return R.string.my
    }

    override fun getFeatureName(): String {
        // Falls back to a decoded constant when the source extra is missing or empty.
        val extra = intent.getStringExtra(EXTRA_PHOTO)
        return if (extra.isNullOrEmpty()) {
            StringDecoder.decodeXor("", "")
        } else {
            extra
        }
    }

    override val isSpecialMode: Boolean
        get() = true

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override fun createModel(): PhotoViewModel? {
        return null
    }

    override fun createScanBinding(): LottieBaseBinding2 {
        return binding!!.header
    }

    override fun createResultBinding(): AnimationCardBinding {
        return binding!!.animationCard
    }

    override fun setupData() {
        // Deletes through the category chosen in onAccessReady; that category is still null if
        // onAccessReady returned early.
        photoSimilar!!.deleteItems(category)
    }

    override fun onAccessReady() {
        super.onAccessReady()

        this.type = intent.getSerializableExtra(StringDecoder.decodeXor("", "")) as EnumPhotoSimilarType?
        category = photoSimilar!!.getCategory(type)
        // With no category for the type, no adapter is set and items stays null, so refreshPage
        // does nothing and hideResultView finishes the screen.
        if (category == null) {
            return
        }

        items = category!!.singleList

        val imagePath = intent.getStringExtra(EXTRA_KEY)

        try {
            // A numeric string such as "3" opens page 3 directly; a path or a null extra throws
            // NumberFormatException and falls to the search below.
            currentIndex = Integer.valueOf(imagePath)
        } catch (e: NumberFormatException) {
            // 数字でなければ画像パスとして位置を探す。
            for (i in items!!.indices) {
                // The loop does not break, so with duplicate paths the last match wins; with no
                // match, currentIndex keeps its earlier value.
                if (items!![i]!!.imagePath == imagePath) {
                    currentIndex = i
                }
            }
        }

        adapter = PhotoImageAdapter(this, items)

        binding!!.pager.setAdapter(adapter)
        binding!!.pager.registerOnPageChangeCallback(pageChangeListener)
        binding!!.pager.setCurrentItem(currentIndex, false)

        // The checkbox may not exist yet, so only the title is set here; the menu setup refreshes
        // again later.
        refreshPage()
    }

    override fun hideResultView() {
        super.hideResultView()
        // Closes the screen once the result view is gone and there are no photos left.
        if (items == null || items!!.size == 0) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.logTimeDiff()
        menuInflater.inflate(R.menu.g, menu)
        this.menu = menu
        val actionView = this.menu!!.findItem(R.id.b8).actionView

        val tvBtn = actionView!!.findViewById<TextView>(R.id.wo)
        if (tvBtn != null) {
            // Only the checkbox part of the action view is used on this screen.
            tvBtn.visibility = View.GONE
        }

        val checkBox = actionView.findViewById<CheckBox>(R.id.e5)
        selectAllBox = checkBox

        if (selectAllBox != null) {
            selectAllBox!!.setOnCheckedChangeListener(CheckChangeListener(this, 1))
        }

        // The menu can be created after onAccessReady, so the page is refreshed again now that
        // selectAllBox exists.
        refreshPage()

        return super.onCreateOptionsMenu(menu)
    }

    private val pageChangeListener: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Swiping stores the new position first, because updateCounter reads it for both the
            // checkbox and the title.
            currentIndex = position

            updateCounter()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    override fun onSelectStateChanged() {
        refreshPage()
    }

    fun updateCounter() {
        // Without the checkbox, this empty branch falls through and only the title is set; for
        // example, index 2 of 7 items gives "3/7".
        if (selectAllBox == null) {
        } else if (items == null) {
            setToolbarTitle(StringDecoder.decodeXor("", ""))
            return
        } else if (items!!.size <= 0) {
            setToolbarTitle(StringDecoder.decodeXor("", ""))
            return
        } else {
            // The checkbox shows the selected flag of the photo at currentIndex.
            selectAllBox!!.setChecked(items!!.get(currentIndex)!!.isSelected)
        }

        val title = (currentIndex + 1).toString() + "/" + items!!.size
        setToolbarTitle(title)
    }

    fun refreshPage() {
        if (items == null) {
            return
        }

        if (currentIndex >= items!!.size) {
            currentIndex = items!!.size - 1
        }

        updateCounter()

        binding!!.pager.setCurrentItem(currentIndex, false)
    }

    override fun onDestroy() {
        this.logTimeDiff()

        binding!!.pager.unregisterOnPageChangeCallback(pageChangeListener)

        super.onDestroy()
    }

    override fun onScanStart() {
        // no-op
    }

    override fun onScanProgress(complete: Int, total: Int, waiting: Int, speed: Long) {
        // no-op
    }

    override fun onScanFoundOneGroup(type: EnumPhotoSimilarType) {
        // no-op
    }

    override fun onScanFinishedAll() {
        // no-op
    }

    override fun onDeleteCompleted(result: Boolean) {
        // Waits 1000 ms before redrawing the adapter and re-clamping the index, so the pager and
        // the title match the list left after deletion.
        ThreadUtils.postDelayed(Runnable { adapter?.notifyDataSetChanged(); refreshPage() }, 1000L)
    }

    // デバッグユーティリティ
    fun logTimeDiff(): Long {
        val now = System.currentTimeMillis()
        val uptime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives about the boot moment in epoch milliseconds;
        // it is logged with the difference itself as the tag.
        val diff = now - uptime
        Log.d(diff.toString() + "", "" + now + " " + uptime + " " + diff)
        return diff
    }

    companion object Starter {
        // imagePath はインデックス（数字文字列）か画像のパス文字列が入りうる。
        fun start(context: Context, name: String?, type: EnumPhotoSimilarType?, imagePath: String?, from: String) {
            val intent = Intent(context, PhotoPreviewActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeXor("", ""), name)
            // This extra is read in onAccessReady as either an index or an image path.
            intent.putExtra(EXTRA_KEY, imagePath)
            intent.putExtra(EXTRA_PHOTO, from)
            // the hidden keys are one key: the type, which the screen casts, is put last
            intent.putExtra(StringDecoder.decodeXor("", ""), type)
            context.startActivity(intent)
        }
    }
}
