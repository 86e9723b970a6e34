/*
 * Drives the junk-clean screen through one JunkScanHelper, which init obtains and registers
 * ScanCallback and AnimatedClearCallback on. onResume stops the activity's scan and starts the
 * helper's scan. onResult takes the outcome and, when it holds a category with a nonzero size,
 * fills the activity's adapter with a two-level JunkItem tree and shows the footer sizes.
 * onClearFinished records the selected size and starts clear(), whose completion reaches
 * updateProgress through the animation callback. totalSize counts only selected entries, and
 * onDestroy detaches the listeners before it cancels and releases the helper.
 */
package app.junk.result

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.helper.JunkScanHelper
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import model.JunkItem
import app.clean.FileSizeFormatter

class ClearFragment(activity: JunkCleanActivity?) : BaseClearController<JunkCleanActivity>(activity) {
    var cleanDialog: CommonDialog? = null
    var exitDialog: CommonDialog? = null
    var tipDialog: CommonDialog? = null
    private lateinit var clearHelper: JunkScanHelper
    /**
     * Source of both the list built in onResult and totalSize; while this is null, totalSize is 0.
     */
    var category: TrashCategory? = null
    var cleaning = false
    // the selected size when cleaning starts (the helper drops the cleaned entries)
    var clearedSize = 0L
    /**
     * The listeners are cleared before cancelling, so callbacks delivered through them afterwards
     * no longer reach this controller; each dialog is dismissed only when visible.
     */
    override fun onDestroy() {
        clearHelper.clearListener = null
        clearHelper.scanListener = null
        clearHelper.cancelClear()
        clearHelper.cancelScan()
        clearHelper.release()
        if (cleanDialog != null) {
            if (cleanDialog!!.isVisible) {
                cleanDialog!!.dismissAllowingStateLoss()
            }
        }
        if (exitDialog != null) {
            if (exitDialog!!.isVisible) {
                exitDialog!!.dismissAllowingStateLoss()
            }
        }
        if (tipDialog != null) {
            if (tipDialog!!.isVisible) {
                tipDialog!!.dismissAllowingStateLoss()
            }
        }
    }

    fun onClearFinished() {
        AnalyticsHelper.reportCleanEnd(activity)
        // exitDialog must be set by the time cleaning finishes, or this throws.
        exitDialog!!.dismissAllowingStateLoss()
        val binding = activity!!.binding
        binding!!.contentBinding.containerLayout.visibility = View.VISIBLE
        // Calls the base onPause, which marks the activity finished.
        super.onPause()
        if (isAttached) {
            clearedSize = totalSize
            clearHelper.clear()
            val animation = AnimationUtils
                    .loadAnimation(activity, R.anim.m)
            activity!!.binding!!.contentBinding.iconImage.startAnimation(animation)
            activity!!.binding!!.contentBinding.containerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the outcome to the activity first. A success is only logged. A failure, while
     * attached, dismisses a showing cleanDialog and then either lists the category's items or,
     * with no category or a zero size, reports progress 0 as unsuccessful.
     */
    fun onResult(followUpAction: String?, success: Boolean) {
        if (activity != null) {
            activity.pauseScan(followUpAction, success)
        }
        if (success) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        } else {
            Logger.log(StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""))
            if (isAttached) {
                if (cleanDialog != null) {
                    if (cleanDialog!!.isDialogShowing()
                    ) {
                        cleanDialog!!.dismissAllowingStateLoss()
                    }
                }
                if (category != null) {
                    if (category!!.size != 0L) {
                        (activity as JunkCleanActivity?)!!.tryShowScanInsert()
                        (activity as JunkCleanActivity?)!!.resetToolbarStyle()
                        TextUtils.isEmpty(null)
                        (activity as JunkCleanActivity?)!!
                                .binding!!.rootLayout.visibility = View.GONE
                        (activity as JunkCleanActivity?)!!
                                .binding!!.footerBinding.sectionLayout.visibility = View.VISIBLE
                        // Each TrashInfo becomes a level-1 item, and each entry of its
                        // EXTRA_SUB_LIST becomes a level-2 child that points back to it.
                        val categoryItems = ArrayList<JunkItem>()
                        var totalSize: Long = 0
                        val it: Iterator<TrashInfo> = category!!.trashInfoList.iterator()
                        while (it.hasNext()) {
                            val info: TrashInfo = it.next()
                            val o = JunkItem()
                            val children = ArrayList<JunkItem>()
                            o.trashInfo = info
                            o.level = 1
                            // top-level items are their own parent
                            o.parent = o
                            // If the sub-list is missing, this non-null cast throws.
                            val trashes = info.bundle
                                    .getParcelableArrayList<TrashInfo>(TrashInfo.EXTRA_SUB_LIST) as ArrayList<TrashInfo>
                            for (i in trashes) {
                                val child = JunkItem()
                                child.parent = o
                                child.trashInfo = i
                                child.level = 2
                                children.add(child)
                            }
                            o.children = children
                            categoryItems.add(o)
                            // Unlike the totalSize property, this local sums every item, selected
                            // or not: infos of 300 and 700 bytes give 1000 for the header.
                            totalSize += info.size
                        }
                        val sizes: Array<String?> = FileSizeFormatter.splitSize(totalSize)
                        (activity as JunkCleanActivity?)!!
                                .binding!!.footerBinding.headerText.text = sizes[0]
                        (activity as JunkCleanActivity?)!!
                                .binding!!.footerBinding.emptyText.text = sizes[1]
                        (activity as JunkCleanActivity?)!!.adapter!!.addItems(categoryItems)
                        refreshSize()
                        refreshSize()
                        return
                    }
                }
                updateProgress(0, false)
            }
        }
    }

    /**
     * Bytes currently selected in the category; 0 when the category or its list is null.
     */
    val totalSize: Long
        get() {
            return if (category == null || category!!.trashInfoList == null) {
                0
            } else {
                sumSize(category!!.trashInfoList)
            }
        }

    /**
     * A selected entry adds its whole size without looking at its children, and an unselected one
     * adds what is selected below it. Take A selected at 500, and B unselected with children of
     * 200 (selected) and 100 (not): the sum is 500 + 200 = 700. A null or empty list gives 0.
     */
    private fun sumSize(trashes: ArrayList<TrashInfo>?): Long {
        var sum: Long = 0
        if (trashes != null) {
            if (!trashes.isEmpty()) {
                val it = trashes.iterator()
                while (it.hasNext()) {
                    val o = it.next()
                    sum += if (o.isSelected) {
                        o.size
                    } else {
                        sumSize(o.bundle
                                .getParcelableArrayList<TrashInfo>(TrashInfo.EXTRA_SUB_LIST))
                    }
                }
            }
        }
        return sum
    }

    override fun onResume() {
        // The base call stops the activity's scan before the helper starts a new one.
        super.onResume()
        clearHelper.scan()
    }

    fun refreshSize() {
        if (!isAttached) {
            return
        }
        val totalSize = totalSize
        // With nothing selected, the footer shows the plain label and is disabled below; otherwise
        // the formatted size is appended to the same label.
        if (totalSize == 0L) {
            activity!!.binding!!.footerBinding.footerText
                    .setText(R.string.hy)
        } else {
            val size: String? = FileSizeFormatter.formatSize(totalSize)
            val view = activity!!.binding!!.footerBinding.footerText

                view.text = (activity!!.getString(R.string.hy)

                    + ""
                    + size + "")

        }
        activity!!.binding!!.footerBinding.footerText.setEnabled(totalSize != 0L)
    }

    /**
     * Runs in the constructor, so the lateinit clearHelper and both listeners are in place before
     * any other method can run.
     */
    init {
        clearHelper = JunkScanHelper.obtain(AppContext.context)
        clearHelper.scanListener = ScanCallback(this)
        clearHelper.clearListener = AnimatedClearCallback(this)
    }
}
