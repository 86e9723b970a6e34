/*
 * Shows one category of similar photos as an expandable grouped list, lets the user select photos
 * and delete them, and sends an analytics event at each step. getTitleResId reads the similar type
 * from the intent, and that type then sets the adapter layout, the options menu, the event names
 * and the MORE_SHOOTING-only select-all controls. Once access is ready, onAccessReady builds the
 * adapter from the category. Selection changes pass through onSelectStateChanged into refreshView,
 * which keeps counts, visibility and check boxes in step with the category. A title tap sums the
 * selected sizes into trashSize for a dialog, and onDeleteCompleted later plays the exit animation
 * using that size.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.PhotoGroupAdapter2
import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.AnimationCardBinding
import app.databinding.LinearBinding
import app.databinding.LottieBaseBinding2
import app.databinding.SettingsScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logging
import app.junk.result.BaseClearController
import viewmodel.PhotoViewModel

class FC14PhotoListActivity : BasePhotoActivity<SettingsScreenBinding, PhotoViewModel>() {

    /**
     * Kept from onCreateOptionsMenu so refreshView can show or hide item R.id.b8; it stays null
     * for MORE_SHOOTING, where no menu is inflated.
     */
    var optionsMenu: Menu? = null

    var groupAdapter: PhotoGroupAdapter2? = null

    /**
     * Filled in onAccessReady from photoSimilar for similarType; refreshView, onClick, setupData
     * and onDeleteCompleted read it with !!, so they rely on it having been found.
     */
    var category: PhotoSimilarCategory? =
        null

    /**
     * Written only by getTitleResId from the intent extra; null falls through to the default title
     * and the default event names.
     */
    var similarType: IPhotoSimilar.EnumPhotoSimilarType? = null

    var selectedCountText: TextView? = null

    /**
     * Lives in the menu action view; refreshView keeps it equal to category.isSelectAll, forced
     * unchecked when the category is empty.
     */
    var selectAllCheckBox: CheckBox? = null

    /**
     * Holds 1 when the single list has at least one photo not marked best, else 0; refreshView
     * hides rightColumn for MORE_SHOOTING when it is 0.
     */
    var nonBestFound = 0

    override fun onAccessReady() {
        super.onAccessReady()
        // Sends event 0 of actionStrings for the current similar type.
        AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), actionStrings[0])
        val photoSimilar = photoSimilar!!
        category = photoSimilar.getCategory(similarType)
        if (category != null) {
            val type = category!!.similarType
            val viewBinding = binding!!
            // Every type except BEAUTIFY_PHOTO, MORE_SHOOTING and CONTINUOUS_SHOOTING (for example
            // BLUR or SNAPSHOT) gets scanMode 1, 2dp padding on all sides and an adapter built
            // with 4; scanMode 1 also makes onClick sum sizes from getSingleList.
            if (type != IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO && type != IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING && type != IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
                scanMode = 1
                val dimensionPixelSize = DimensionUtils.dpToPx(this, 2f)
                viewBinding.expandableList
                    .setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
                groupAdapter = PhotoGroupAdapter2(
                    this,
                    category!!.mGroupList,
                    4,
                    photoSimilar,
                    similarType!!,
                    extraText!!
                )
            } else {
                // The three group-based types get scanMode 0, 10dp padding on the left and right
                // only, and an adapter built with 3; onClick then walks mGroupList group by group.
                scanMode = 0
                var dimensionPixelSize = DimensionUtils.dpToPx(this, 10f)
                viewBinding.expandableList.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0)
                groupAdapter = PhotoGroupAdapter2(
                    this,
                    category!!.mGroupList,
                    3,
                    photoSimilar,
                    similarType!!,
                    extraText!!
                )
            }
            viewBinding.expandableList.setGroupIndicator(null)
            viewBinding.expandableList.setAdapter(groupAdapter)
            // Expands every group so all photos show at once; refreshView repeats this after each
            // data change.
            for (i in 0..<groupAdapter!!.groupCount) {
                viewBinding.expandableList.expandGroup(i)
            }
            viewBinding.expandableList
                .setOnGroupClickListener(PhotoGroupClickListener(0))
        }
        val viewBinding = binding!!
        // Title taps are routed to onClick, which totals the selected sizes.
        viewBinding.titleText.setOnClickListener(this)
        // Only MORE_SHOOTING uses the right column and enableCheckBox, which mirrors
        // category.isSelectAllDirty as computed in onSelectStateChanged.
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING && category != null) {
            nonBestFound = computeNonBestFound()
            // The visibility check means the click listener is attached only when the column is
            // first shown.
            if (viewBinding.rightColumn.visibility != View.VISIBLE) {
                viewBinding.rightColumn.visibility = View.VISIBLE
                viewBinding.rightColumn.setOnClickListener(com.applovin.mediation.nativeAds.MergedClickListeners(this, 8))
            }
            viewBinding.enableCheckBox.setChecked(category!!.isSelectAllDirty)
            viewBinding.enableCheckBox
                .setOnCheckedChangeListener(SelectAllCheckListener(this, 1))
        }
    }

    /**
     * Scan start, scan finish, dialog shown and action click send events 3, 4, 2 and 5 of
     * actionStrings.
     */
    override fun onScanStart2() {
        AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), actionStrings[3])
    }

    override fun onScanFinish() {
        AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), actionStrings[4])
    }

    override fun onDialogShown() {
        AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), actionStrings[2])
    }

    override fun onActionClick() {
        AnalyticsTracker.getInstance().track(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", ""),
            actionStrings[5]
        )
    }

    /**
     * Sends a Message to a Handler on the main looper, with the package name as obj and a what
     * value from SharedHelpers.randomBelow(100000); it is called from onCreateOptionsMenu and
     * onDestroy.
     */
    fun postAppMessage() {
        val message = Message.obtain()
        message.obj = "com.zaldero.cleaner.app"
        message.what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    fun refreshView() {
        // Before the adapter exists (category missing or access not ready) there is nothing to
        // refresh.
        val photosGroupAdapter = groupAdapter ?: return
        photosGroupAdapter.notifyDataSetChanged()
        val groupCount =
            photosGroupAdapter.groupCount
        val viewBinding = binding!!
        for (i in 0..<groupCount) {
            viewBinding.expandableList.expandGroup(i)
        }
        viewBinding.enableCheckBox.setChecked(category!!.isSelectAllDirty)
        // leftColumn is shown only while at least one photo is selected.
        if (category!!.selectedCount <= 0) {
            if (viewBinding.leftColumn.visibility != View.GONE) {
                viewBinding.leftColumn.visibility = View.GONE
            }
        } else if (viewBinding.leftColumn.visibility != View.VISIBLE) {
            viewBinding.leftColumn.visibility = View.VISIBLE
        }
        var text: String?
        if (category!!.selectedCount > 0) {
            text = if (category!!.selectedCount > 1) {
                getString(R.string.k7, category!!.selectedCount)
            } else {
                getString(R.string.k6, category!!.selectedCount)
            }
            viewBinding.titleText.setText(text)
        } else {
            viewBinding.titleText.setText(getString(R.string.hm))
        }
        // For MORE_SHOOTING, the right column stays hidden once no non-best photo remains, for
        // example after a delete that recomputed nonBestFound as 0.
        if (category!!.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING && nonBestFound == 0) {
            viewBinding.rightColumn.visibility = View.GONE
        }
        // An empty category hides the list and both columns, shows the header's empty view and
        // hides the menu item; a non-empty one shows the item again.
        val bl = category!!.count <= 0
        if (bl) {
            viewBinding.leftColumn.visibility = View.GONE
            viewBinding.rightColumn.visibility = View.GONE
            viewBinding.expandableList.visibility = View.GONE
            if (headerBinding != null && headerBinding!!.emptyView.visibility != View.VISIBLE) {
                headerBinding!!.emptyView.visibility = View.VISIBLE
            }
            if (optionsMenu != null) {
                optionsMenu!!.findItem(R.id.b8).setVisible(false)
            }
        } else {
            if (optionsMenu != null) {
                optionsMenu!!.findItem(R.id.b8).setVisible(true)
            }
        }
        if (selectAllCheckBox != null) {
            val isSelectAll = !bl && category!!.isSelectAll
            selectAllCheckBox!!.setChecked(isSelectAll)
        }
    }

    /**
     * Logs wall-clock time minus time since boot, in milliseconds, using that difference as the
     * tag. The confirm dialog appears only when PermissionUtil reports the permission granted;
     * otherwise the press does nothing else here.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        Log.d((currentTimeMillis - elapsedRealtime).toString(), "$currentTimeMillis $elapsedRealtime ${currentTimeMillis - elapsedRealtime}")
        if (PermissionUtil.getInstance().isGranted()) {
            showConfirmDialog()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val viewBinding = binding!!
        if (view === viewBinding.titleText) {
            AnalyticsTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), actionStrings[1])
            // trashSize is reset before summing so repeated taps do not add up; for example, two
            // selected photos of 1,000,000 and 500,000 bytes give 1,500,000.
            trashSize = 0L
            if (scanMode == 0) {
                val list = category!!.mGroupList
                for (photoSimilarGroupInfo in list) {
                    for (photoInfo in photoSimilarGroupInfo.mItemList) {
                        if (photoInfo.isSelected) {
                            trashSize += photoInfo.fileSize
                        }
                    }
                }
            } else {
                // In scanMode 1 the photos are read as one flat list rather than per group.
                val singleList = category!!.getSingleList()
                for (photoInfo in singleList) {
                    if (photoInfo.isSelected) {
                        trashSize += photoInfo.fileSize
                    }
                }
            }
            showTrashSizeDialog(getString(R.string.jw))
        }
    }

    /**
     * For MORE_SHOOTING, isSelectAllDirty becomes true only if every non-best photo is selected,
     * and best photos are ignored. For example, [best, selected, unselected] gives false, and an
     * empty list gives true. Every type then refreshes the view.
     */
    override fun onSelectStateChanged() {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        if (category!!.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            var flag = true
            var i = 0
            val size = category!!.getSingleList().size
            while (i < size) {
                val item = category!!.getSingleList()[i]
                if (!item.isBest) {
                    if (!item.isSelected) {
                        flag = false
                        break
                    }
                }
                i++
            }
            category!!.isSelectAllDirty = flag
        }
        refreshView()
    }

    override fun getFeatureName(): String = StringDecoder.decodeXor("", "")

    override fun getAdContainer(): ViewGroup = binding!!.frameContainer

    /**
     * The screen supplies no view model and no clear controller to the base class.
     */
    override fun createModel(): PhotoViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override val isSpecialMode: Boolean
        get() = true

    /**
     * Deletion of the category's selected items is handed to photoSimilar; the outcome arrives
     * later in onDeleteCompleted.
     */
    override fun setupData() {
        photoSimilar!!.deleteItems(category)
    }

    /**
     * The scan, header and result sections are taken from sub-bindings of this screen's layout.
     */
    override fun createScanBinding(): LottieBaseBinding2 = binding!!.header

    override fun createHeaderBinding(): LinearBinding = binding!!.switchRow

    override fun createResultBinding(): AnimationCardBinding = binding!!.animationCard

    /**
     * Stops at the first photo not marked best, so the result is only 0 or 1. For example, a list
     * where all photos are best returns 0.
     */
    fun computeNonBestFound(): Int {
        for (i in 0..<category!!.getSingleList().size) {
            if (!category!!.getSingleList()[i].isBest) {
                return 1
            }
        }
        return 0
    }

    /**
     * 根据相似类型返回 6 个统计事件字符串
     */
    val actionStrings:  Array<String>
        get() {
            // A fresh array is built on every read, with six names per type. The code uses index 0
            // for access ready and delete done, 1 for title tap, 2 for dialog shown, 3 for scan
            // start, 4 for scan finish and 5 for action click.
            val s = Array<String>(6) { "" }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.BLUR) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.SIMPLE) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            if (similarType == IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT) {
                s[0] = StringDecoder.decodeXor("", "")
                s[1] = StringDecoder.decodeXor("", "")
                s[2] = StringDecoder.decodeXor("", "")
                s[3] = StringDecoder.decodeXor("", "")
                s[4] = StringDecoder.decodeXor("", "")
                s[5] = StringDecoder.decodeXor("", "")
                return s
            }
            // Any other type, including a null similarType, gets this default set.
            s[0] = StringDecoder.decodeXor("", "")
            s[1] = StringDecoder.decodeXor("", "")
            s[2] = StringDecoder.decodeXor("", "")
            s[3] = StringDecoder.decodeXor("", "")
            s[4] = StringDecoder.decodeXor("", "")
            s[5] = StringDecoder.decodeXor("", "")
            return s
        }

    override fun getLayoutId(): Int = R.layout.a8

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        postAppMessage()
        // MORE_SHOOTING has no menu, so optionsMenu and both menu views stay null for it;
        // refreshView still runs for every type.
        if (similarType != IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            menuInflater.inflate(R.menu.g, menu)
            optionsMenu = menu
            selectedCountText =
                optionsMenu!!.findItem(R.id.b8).actionView!!
                    .findViewById(R.id.wo)
            selectAllCheckBox =
                optionsMenu!!.findItem(R.id.b8).actionView!!
                    .findViewById(R.id.e5)
            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.setOnCheckedChangeListener(SelectAllCheckListener(this, 0))
            }
        }
        refreshView()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDeleteCompleted(success: Boolean) {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        // Recomputes nonBestFound so the refresh after deletion can hide the right column once
        // only best photos remain.
        if (category!!.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            nonBestFound = computeNonBestFound()
        }
        // After a one-second delay the coroutine suspends until the screen is resumed, so the
        // message and animation never run in the background; lifecycleScope cancels it if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(1000L)
            // 等待页面进入 RESUMED 状态
            withResumed { }
            Logging.log(
                StringDecoder.decodeXor("", "") + StringDecoder.decodeXor("", "") + scanState + StringDecoder.decodeXor(
                    "",
                    ""
                ) + (scanBinding!!.containerLayout.visibility == View.VISIBLE)
            )
            // Formats the trashSize from the last title tap into the result message.
            val string = getString(R.string.kr, FormatUtils.formatTrashSize(trashSize))
            AnalyticsTracker.getInstance().track(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""),
                actionStrings[0]
            )
            playExitAnimation(string)
        }
    }

    /**
     * After the base teardown, clears every selection in the category held by photoSimilar.
     */
    override fun onDestroy() {
        postAppMessage()
        super.onDestroy()
        if (photoSimilar != null) {
            photoSimilar!!.selectAll(category, false)
        }
    }

    /**
     * The remaining scan callbacks only write a log line.
     */
    override fun onScanFinishedAll() {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
    }

    override fun onScanProgress(
        photo: Int,
        video: Int,
        total: Int,
        largeSize: Long
    ) {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
    }

    override fun onScanStart() {
        Log.d(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
    }

    /**
     * Besides choosing the title, this sets similarType from the intent, and onAccessReady and
     * onCreateOptionsMenu depend on it, so it must run before them. A missing extra or an unlisted
     * type gives ly.
     */
    override fun getTitleResId(): Int {
        similarType = intent.getSerializableExtra(StringDecoder.decodeXor("", "")) as IPhotoSimilar.EnumPhotoSimilarType?
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
            return R.string.lt
        }
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
            return R.string.lv
        }
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            return R.string.lx
        }
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.BLUR) {
            return R.string.lu
        }
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT) {
            return R.string.lw
        }
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.SIMPLE) {
            return R.string.lz
        }
        return if (similarType == IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT) {
            R.string.m0
        } else {
            R.string.ly
        }
    }

    companion object
}
