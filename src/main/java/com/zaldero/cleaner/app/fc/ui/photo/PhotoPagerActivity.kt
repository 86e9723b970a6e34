/*
 * Shows the shared CleanManager's records in a ViewPager2, one photo per page, with a page counter
 * as the toolbar title and a menu check box for the current photo's selection. onAccessReady reads
 * the records, registers this activity in the manager's callbacks and fills the pager.
 * onSelectStateChanged and onDeleteCompleted both end in refreshSelection, which clamps
 * currentIndex and brings the title, box, trash size and pager into step. setupData starts the
 * delete on a worker thread, and onDestroy unregisters.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.PhotoImageListAdapter
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.cleanup.CleanManager
import app.cleanup.DeleteTask
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.junk.result.BaseClearController
import app.databinding.AnimationCardBinding
import app.databinding.LottieBaseBinding2
import app.databinding.TabPagerBinding2
import entity.ScanItem
import viewmodel.PhotoViewModel

class PhotoPagerActivity : BasePhotoActivity<TabPagerBinding2, PhotoViewModel>() {

    /**
     * Set in onAccessReady and read with !! afterwards, so setupData and onDeleteCompleted need
     * onAccessReady to have run first.
     */
    var group: CleanManager? = null
    var items: MutableList<ScanItem>? = null
    var currentIndex = 0
    internal var pagerAdapter: PhotoImageListAdapter? = null
    var menu: Menu? = null
    var selectAllBox: CheckBox? = null
    override fun getFeatureName(): String {
            val title = intent.getStringExtra(EXTRA_PHOTO)
            return if (!title.isNullOrEmpty()) title else StringDecoder.decodeXor("", "")
        }
    override fun getTitleResId(): Int = R.string.my
    override fun getLayoutId(): Int = R.layout.a_
    override val isSpecialMode: Boolean
        get() = true
    override fun createScanBinding(): LottieBaseBinding2 = binding!!.toolbarInclude

    override fun createResultBinding(): AnimationCardBinding = binding!!.headerInclude

    override fun createModel(): PhotoViewModel? = null

    override fun createHelper(): BaseClearController<*>? = null

    override fun onAccessReady() {
        super.onAccessReady()
        group = CleanManager.Helper.getInstance()
        items = group!!.records
        val expectedId = intent.getStringExtra(EXTRA_KEY) ?: StringDecoder.decodeXor("", "")
        try {
            // The key is tried as a page position first, and a negative number becomes 0; an index
            // past the end is clamped later by refreshSelection, so "7" with 5 items ends on index
            // 4.
            currentIndex = maxOf(expectedId.toInt(), 0)
        } catch (e: NumberFormatException) {
            // Not a position: find the item whose path matches instead
            for (i in items!!.indices) {
                // When several paths match, the last one wins; when none does, currentIndex keeps
                // its earlier value.
                if (items!![i]!!.path == expectedId) currentIndex = i
            }
        }
        group?.callbacks?.add(this)
        pagerAdapter = PhotoImageListAdapter(this, items)
        binding!!.pager.adapter = pagerAdapter
        // The page callback is registered before setCurrentItem, so a jump that changes the page
        // also goes through onPageSelected.
        binding!!.pager.registerOnPageChangeCallback(pageChangeListener)
        binding!!.pager.setCurrentItem(currentIndex, false)
        refreshSelection()
    }

    override fun onScanStart() {}

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {}

    override fun onScanProgress(current: Int, total: Int, found: Int, size: Long) {}

    override fun onScanFinishedAll() {}

    override fun hideResultView() {
        super.hideResultView()
        // Once the records are empty, hiding the result view closes the screen.
        if (items.isNullOrEmpty()) finish()
    }

    override fun setupData() {
        // Deleting runs off the main thread through ThreadUtils.
        ThreadUtils.execute(DeleteTask(group!!, false))
    }

    val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Keeps currentIndex on the page shown after a swipe, so the check box and title
            // follow it.
            currentIndex = position
            updateTitleAndCheckbox()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    fun updateTitleAndCheckbox() {
        // The box exists only after onCreateOptionsMenu; until then only the title is updated.
        if (selectAllBox != null) {
            if (items == null || items!!.isEmpty()) {
                setToolbarTitle(StringDecoder.decodeXor("", ""))
                return
            }
            // getOrNull makes an index outside the list read as not selected instead of throwing.
            selectAllBox!!.isChecked = items?.getOrNull(currentIndex)?.selected ?: false
        }
        // The title counts from 1: index 2 of 5 items reads "3/5".
        setToolbarTitle("${currentIndex + 1}/${items!!.size}")
    }

    override fun onSelectStateChanged() {
        refreshSelection()
    }

    fun refreshSelection() {
        if (items == null || items!!.isEmpty()) {
            setToolbarTitle(StringDecoder.decodeXor("", ""))
            return
        }
        // Clamps into 0..size-1 because a delete can shrink the list under the current page: index
        // 5 after the list drops to 3 items becomes 2.
        if (currentIndex >= items!!.size) currentIndex = items!!.size - 1
        currentIndex = maxOf(currentIndex, 0)
        updateTitleAndCheckbox()
        // trashSize holds the selected bytes; onDeleteCompleted formats it before it calls this
        // method again, so its message shows the size from before the delete.
        trashSize = group!!.selectedSize
        binding!!.pager.setCurrentItem(currentIndex, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Logs the estimated boot time
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives the boot instant: 1,000,000 ms now and
        // 400,000 ms since boot gives 600,000.
        val bootTime = currentTimeMillis - elapsedRealtime
        Log.d(bootTime.toString(), "$currentTimeMillis $elapsedRealtime $bootTime")
        this.menu = menu
        menuInflater.inflate(R.menu.g, menu)
        // actionView is read with !! for the item here and on the next line, so the menu resource
        // must give that item an action view.
        menu.findItem(R.id.b8).actionView!!
            .findViewById<TextView?>(R.id.wo)?.visibility = View.GONE
        selectAllBox = this.menu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.e5)
        selectAllBox?.setOnCheckedChangeListener(CheckChangeListener(
            this,
            CheckChangeListener.PHOTO
        ))
        // Called again now that the box exists, so it shows the current page's selection at once.
        refreshSelection()
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onDeleteCompleted(success: Boolean) {
        playExitAnimation(getString(R.string.kr, FormatUtils.formatTrashSize(trashSize)))
        // Reads the records again and hands them to the adapter, then refreshSelection clamps the
        // index to the shorter list.
        items = group!!.records
        pagerAdapter!!.replaceItems(items!!)
        refreshSelection()
    }

    override fun onDestroy() {
        Intent("com.zaldero.cleaner.app.intent").apply {
            putExtra("context", "com.zaldero.cleaner.app")
            putExtra("index", 72000)
        }
        group?.callbacks?.remove(this)
        super.onDestroy()
    }

    companion object
}
