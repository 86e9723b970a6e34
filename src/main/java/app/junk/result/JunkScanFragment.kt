/*
 * Runs a junk scan and then a clean through a TrashClearHelper, and shows both in the hosting
 * activity's views. onResume starts the scan. As each task ends, scanCallback stores per-type
 * sizes in itemsByType. When all tasks end, it copies the final sizes into those items, fills
 * categoriesByType and refreshes the selected-size text, then calls either updateProgress or
 * showResults. startClearing turns off row checkboxes and calls clear. clearCallback.onFinish then
 * posts an ItemRemover that removes the adapter's rows one at a time. clearHelper must be assigned
 * before onResume or any callback runs.
 */
package app.junk.result

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.clean.FileSizeFormatter
import app.databinding.LottieRecyclerBaseBinding
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.helper.TrashClearHelper
import com.zaldero.cleaner.app.fc.ui.JunkCleanerActivity
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.widget.JunkItemAnimator
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import model.CategoryItem
import viewmodel.TrashListPresenter

class JunkScanFragment(mJunkScanActivity: JunkCleanerActivity) : BaseClearController<JunkCleanerActivity>(mJunkScanActivity) {


    /**
     * Set true by ItemRemover once the adapter has no rows left.
     */
    var listEmpty: Boolean = false
    /**
     * Set true by showResults, which also resets scanning; onResume sets scanning true.
     */
    var cleanDone = false
    var scanning = false
    /**
     * Must be assigned before onResume, startClearing or either callback runs; release checks
     * isInitialized, so it can run without it.
     */
    lateinit var clearHelper: TrashClearHelper
    var context: Context? = null
    /**
     * Keyed by category type; onSingleTaskEnd fills it and onAllTaskEnd updates it. Its size
     * limits which adapter positions showResults refreshes.
     */
    val itemsByType: HashMap<Int, CategoryItem> = HashMap()
    /**
     * Holds the last TrashCategory reported for each type; a later scan overwrites an entry with
     * the same type key.
     */
    val categoriesByType: HashMap<Int, TrashCategory> = HashMap()

    /**
     * onResume and startClearing both start this on iconImage; showResults stops it.
     */
    private val scanAnimation: Animation = AnimationUtils.loadAnimation(mJunkScanActivity, R.anim.m)
    /**
     * Created on the first clear finish and reused afterwards; release removes it from handler.
     */
    private var pendingTask: Runnable? = null
    var dialog: CommonDialog? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * ItemRemover first runs on that thread.
     */
    val handler: Handler? = Handler();

    val scanCallback = object : IClear.ICallbackScan {
        override fun onAllTaskEnd(success: Boolean) {
            val categoryList: List<TrashCategory> = clearHelper.categoryList
            Logger.debug(
                StringDecoder.decodeXor("", ""),
                //自动选中 所有数据
                StringDecoder.decodeXor("", "") + success + "  " + FileSizeFormatter.splitSize(
                    clearHelper.resultInfo.size
                )[0] + FileSizeFormatter.splitSize(clearHelper.resultInfo.size)[1] + "  " + FileSizeFormatter.splitSize(
                    clearHelper.resultInfo.selectedSize
                )[0] + FileSizeFormatter.splitSize(clearHelper.resultInfo.selectedSize)[1]
            )
            // For example, a category of type 3 with size 1000 whose item exists gives that item
            // size 1000 and scanFinished true. A type with no item is only put into
            // categoriesByType.
            for (category in categoryList) {
                val categoryItem = itemsByType[category.type]
                val categoryItem2 = categoryItem
                if (categoryItem2 != null) {
                    categoryItem2.size = category.size
                }
                val categoryItem3 = categoryItem
                if (categoryItem3 != null) {
                    categoryItem3.scanFinished = true
                }
                categoriesByType[category.type] = category
                if (!category.isSelectedAll) {
                    clearHelper.onCheckedChanged(category)
                }
            }

            //显示可清理大小
            (mJunkScanActivity.binding as LottieRecyclerBaseBinding?)?.titleText?.let {

                // The title is the label string followed by element [0] and then element [1] of
                // splitSize on the selected size; subtitleText and actionText below get those same
                // two parts separately.
                it.text =
                    "${mJunkScanActivity.getString(R.string.hy)}(${FileSizeFormatter.splitSize(clearHelper.resultInfo.selectedSize)[0]}${
                        FileSizeFormatter.splitSize(clearHelper.resultInfo.selectedSize)[1]
                    })"


            }
            (mJunkScanActivity.model as TrashListPresenter).updateSelectedSize(
                clearHelper.resultInfo.selectedSize
            )

            (mJunkScanActivity.binding as LottieRecyclerBaseBinding?)?.let {
                it.subtitleText?.text =FileSizeFormatter.splitSize(clearHelper.resultInfo.selectedSize)[0]
                it.actionText?.text =FileSizeFormatter.splitSize(clearHelper.resultInfo.selectedSize)[1]
            }



            // Zero selected bytes take the updateProgress path with success false, even after a
            // successful scan; any other amount shows the results.
            if (clearHelper.resultInfo.selectedSize == 0L) {
                updateProgress(progress = 0L, success = false)
            } else {
                showResults("", success)
            }


        }

        override fun onSingleTaskEnd(
            type: Int,
            totalSize: Long,
            selectedSize: Long
        ) {
            // The item's size is the selected size, not totalSize. When no item exists for the
            // type, one is created from the selected size.
            var categoryItem = itemsByType[type]
            if (categoryItem != null) {
                categoryItem.size = selectedSize
            } else {
                categoryItem = CategoryItem.create(type, selectedSize)
            }
            // Only a non-null item is stored in the map and logged.
            if (categoryItem != null) {
                itemsByType[type] = categoryItem
                Logger.debug(
                    StringDecoder.decodeXor("", ""),
                    "${StringDecoder.decodeXor("", "")}${
                        mJunkScanActivity.getString(categoryItem.labelRes)
                    } ${FileSizeFormatter.splitSize(totalSize)[0]}${
                        FileSizeFormatter.splitSize(
                            totalSize
                        )[1]
                    } ${FileSizeFormatter.splitSize(selectedSize)[0]}${FileSizeFormatter.splitSize(selectedSize)[1]}"
                )
            }
        }


        // Both onFoundJunk variants do nothing; sizes reach this class only through the task-end
        // callbacks.
        override fun onFoundJunk(type: Int, currentSize: Long, totalSize: Long, info: TrashInfo) {
        }

        override fun onFoundJunk(totalSize: Long, selectedSize: Long, info: TrashInfo) {
            return

        }

        override fun onProgressUpdate(
            type: Int,
            progress: Int,
            description: String
        ) {


        }

        override fun onStart() {
            activity?.apply {
                // Marks the activity's scanState as 1 when the scan begins.
                scanState = 1
            }
        }
    }

    val clearCallback = object : IClear.ICallbackClear {

        override fun onStart() {
            Logger.debug(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            // On clear start, the activity is marked cancelled through markCancelled.
            activity?.markCancelled()
        }

        override fun onProgressUpdate(categoryId: Int, progress: Int, info: TrashInfo) {
            Logger.debug(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "") + categoryId + StringDecoder.decodeXor(
                    "",
                    ""
                ) + progress + " " + info.type + " " + info.desc + " " + info.path
            )

        }


        override fun onFinish(success: Boolean) {
            Logger.debug(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            (mJunkScanActivity.binding as LottieRecyclerBaseBinding).itemList.itemAnimator = JunkItemAnimator()
            // Because the runnable is reused, the completed flag from the first clear finish is
            // kept for later finishes.
            if (pendingTask == null) {
                pendingTask = ItemRemover(success)

            }
            // The first row removal starts 500 ms after the clear finishes.
            handler!!.postDelayed(pendingTask!!,500)

            (activity!!.binding as LottieRecyclerBaseBinding).let {
                it.animationView.visibility = View.VISIBLE
                it.footerLayout.visibility = View.GONE

            }


        }
    }


    /**
     * pauseScan runs even when detached; everything after the attach check runs only while
     * attached.
     */
    fun showResults(msg: String?, success: Boolean) {
        activity?.pauseScan("", success)
        if (!isAttached) {
            return
        }
        scanning = false
        activity!!.tryShowScanInsert();
        cleanDone = true
        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
        (activity!!.binding as LottieRecyclerBaseBinding?)?.iconImage?.clearAnimation();
        // Only positions below itemsByType.size that exist in the adapter are refreshed. For
        // example, with 5 types and 3 rows, positions 0 to 2 are notified, and titleText is not
        // made visible, because position 4 is skipped.
        for (i in 0 until itemsByType.size) {
            activity!!.adapter!!.items.getOrNull(i)
                ?: continue
            activity!!.adapter!!.notifyItemChanged(i)
            if (i == itemsByType.size - 1) {
                (activity!!.binding as LottieRecyclerBaseBinding?)?.titleText?.visibility = View.VISIBLE
            }
        }
    }

    fun startClearing() {

        // Without the permission this returns before pausing or touching the UI.
        if (!PermissionUtil.getInstance().isGranted()) return

        // onPause runs before the attach check, so it happens even when detached.
        onPause()
        if (!isAttached) return
        (activity?.binding as LottieRecyclerBaseBinding?)?.titleText?.isClickable = false
        if (activity?.adapter != null) {//取消单行条目的勾选框选中
            activity?.adapter?.checkEnabled = false
            activity?.adapter?.notifyDataSetChanged()
        }
        (activity!!.binding as LottieRecyclerBaseBinding).iconImage.startAnimation(scanAnimation)
        Logger.log(TAG, StringDecoder.decodeXor("", ""))
        // Clear progress and completion come back through clearCallback.
        clearHelper.clear()
    }

    public override fun onStop() {}

    /**
     * Callbacks are unregistered first. The pending removal is then dropped, and the scan and
     * clear are cancelled before the helper is destroyed with TAG.
     */
    override fun release() {
        if (this::clearHelper.isInitialized) {
            clearHelper.unregisterCallback(scanCallback,clearCallback)
        }

        pendingTask?.apply {
            handler?.removeCallbacks(this)
        }

        if (this::clearHelper.isInitialized) {
            clearHelper.cancelScan()
            clearHelper.cancelClear()
            clearHelper.destroy(TAG)
        }

        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Each resume while attached restarts the animation, sets the option and starts a new scan.
     */
    override fun onResume() {
        super.onResume()
        if (!isAttached) return
        (activity!!.binding as LottieRecyclerBaseBinding).iconImage.startAnimation(scanAnimation)
        clearHelper.setOption(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        clearHelper.scan()
        scanning = true
        (activity!!.binding as LottieRecyclerBaseBinding).itemList.visibility = View.VISIBLE
    }

    // Removes the list items one by one after clearing, then shows the result once the list is empty
    inner class ItemRemover(val completed: Boolean) : Runnable {
        /**
         * Each run removes the last row and schedules itself again 600 ms later. With 3 rows, it
         * makes three removals, then the fourth run finds the list empty, hides it and posts
         * DelayedUpdateRunnable after 200 ms.
         */
        override fun run() {
            if (activity!!.adapter!!.itemCount == 0) {
                listEmpty = true
                (activity?.binding as LottieRecyclerBaseBinding).itemList.visibility =
                    View.GONE
                (activity?.binding as LottieRecyclerBaseBinding).itemList.postDelayed(
                    DelayedUpdateRunnable(this@JunkScanFragment, this, 0),
                    200
                )
            } else {
                val items = activity!!.adapter!!.items
                val lastIndex = items.size - 1
                items.removeAt(lastIndex)
                // The remove duration is set to 200 ms after the removal is notified.
                activity!!.adapter!!.notifyItemRemoved(lastIndex)
                (activity?.binding as LottieRecyclerBaseBinding).itemList.itemAnimator!!.removeDuration =
                    200
                (activity?.binding  as LottieRecyclerBaseBinding).itemList.postDelayed(
                    { run() },
                    600
                )
            }
        }

    }

    companion object {
        /**
         * Used as the log tag and as the key passed to clearHelper.destroy.
         */
        val TAG = StringDecoder.decodeXor("","")
    }
}
