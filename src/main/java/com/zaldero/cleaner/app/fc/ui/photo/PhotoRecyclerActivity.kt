/*
 * Shows the similar-photo groups held by the shared CleanManager in an expandable list and lets
 * the user select and delete them. onAccessReady registers the activity as a manager callback,
 * notifies every callback that a scan has started, and runs LoadTask on a background thread. Scan
 * and selection callbacks call refreshViews, which builds or refreshes the adapter and switches
 * between the list and the empty header. Delete buttons run DeleteTask, and onDeleteCompleted
 * shows the result dialog once the activity is resumed. onDestroy unregisters the activity and
 * resets the manager's selection and deleting state.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.util.EventLogHelpers
import app.adapter.FileGroupAdapter
import analytics.AnalyticsTracker
import app.cleanup.CleanManager
import app.cleanup.DeleteTask
import app.cleanup.LoadTask
import app.databinding.AnimationCardBinding
import app.databinding.ExpandableMainBindingBase
import app.databinding.LinearBinding
import app.databinding.LottieBaseBinding2
import app.junk.result.BaseClearController
import viewmodel.JunkCleanViewModel
import logging.Logging
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.DeviceUtils
import com.zaldero.cleaner.lib.utils.DimensionUtils
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.zaldero.cleaner.lib.utils.ToastUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import kotlinx.coroutines.launch

class PhotoRecyclerActivity : BasePhotoActivity<ExpandableMainBindingBase, JunkCleanViewModel>() {

    /**
     * Created on the first refreshViews call and reused afterwards, so later refreshes only call
     * notifyDataSetChanged.
     */
    var adapter: FileGroupAdapter? = null
    /**
     * Set in onAccessReady and null before that, so onBackPressed and onDestroy rely on
     * onAccessReady having run.
     */
    var scanManager: CleanManager? = null

    /**
     * Records which button started the last action, and onDeleteCompleted uses it to choose its
     * message and toast.
     */
    var selectAll: Boolean = false

    /**
     * These three views are filled in onCreateOptionsMenu and are null until the menu exists,
     * which is why refreshViews reaches them through safe calls.
     */
    var selectedCountText: TextView? = null

    var selectAllCheckBox: CheckBox? = null
    var optionsMenu: Menu? = null

    companion object {
        @JvmStatic
        fun start(ctx: Context, source: String?, feature: String) {
            val intent = Intent(ctx, PhotoRecyclerActivity::class.java)
            if (ctx !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecoder.decodeXor(
                    "",
                    ""
                ), source
            )
            intent.putExtra(BasePhotoActivity.EXTRA_PHOTO, feature)
            ctx.startActivity(intent)
        }
    }
    override fun onAccessReady() {
        super.onAccessReady()
        binding!!.selectButton.setOnClickListener(this)
        binding!!.cancelButton.setOnClickListener(this)

        val dp10 = DimensionUtils.dp2px(this, 10f)
        binding!!.list.setPadding(dp10, 0, dp10, 0)
        binding!!.list.setGroupIndicator(null)
        binding!!.list.setOnGroupClickListener(PhotoGroupClickListener(1))
        // The activity is added as a callback before LoadTask starts, so scan results reach
        // refreshViews.
        scanManager = CleanManager.Helper.getInstance()
        scanManager!!.callbacks.add(this)
        val manager = scanManager
        if (manager != null) {
            // If the device is not ready, the code only logs, so no callback hears onScanStart and
            // no load runs.
            if (!DeviceUtils.isReady()) {
                Logger.log(CleanManager.TAG, StringDecoder.decodeXor("", ""))
            } else {
                val callbacks = manager.callbacks
                // Every registered callback, including this activity with its empty onScanStart,
                // is notified before loading starts on a background thread.
                for (i in 0 until callbacks.size) {
                    callbacks[i]?.onScanStart()
                }
                ThreadUtils.execute(LoadTask(manager))
            }
        }
    }
    override fun getTitleResId(): Int {
        return R.string.nc
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override val isSpecialMode: Boolean
        get() = true

    override fun createScanBinding(): LottieBaseBinding2 {
        return binding!!.containerLayout
    }

    override fun createHeaderBinding(): LinearBinding {
        return binding!!.headerLayout
    }

    override fun createResultBinding(): AnimationCardBinding {
        return binding!!.resultCard
    }

    override fun getLayoutId() = R.layout.a9

    /**
     * Starts DeleteTask with false, while the select button passes true; selectAll is left
     * unchanged here.
     */
    override fun setupData() {
        scanManager?.let {
            ThreadUtils.execute(DeleteTask(it, false))
        }
    }

    override fun onScanStart2() {
        EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
    }

    override fun onScanFinish() {
        EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
    }

    override fun onDialogShown() {
        EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
    }

    override fun onActionClick() {
        EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Called only for its log side effect, and its return value is ignored.
        getClockOffset()
        menuInflater.inflate(R.menu.g, menu)
        this.optionsMenu = menu
        this.selectedCountText =
            menu.findItem(R.id.b8).actionView!!.findViewById<TextView?>(R.id.wo)
        this.selectAllCheckBox =
            menu.findItem(R.id.b8).actionView!!.findViewById<CheckBox?>(R.id.e5)
        this.selectAllCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                val v: CleanManager? = this.scanManager
                if (isChecked) {
                    v?.selectAll()
                } else {
                    v?.selectNone()
                }
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), getSourceTag())
            }
        }
        // The menu can arrive after the scan has finished, so the checkbox and item visibility are
        // brought up to date here.
        refreshViews()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The visibility checks before each assignment skip redundant view updates. For example, with
     * totalCount 5 and selectedCount 5 the checkbox is checked. With selectedCount 0 the list
     * stays visible but the bottom bar is hidden by the final block.
     */
    fun refreshViews() {
        val v: CleanManager = this.scanManager ?: return
        val arrayList = v.groups
        if (this.adapter == null) {
            this.adapter = FileGroupAdapter(this,arrayList, v,extraText!!,getFeatureName())
            binding!!.list.setAdapter(adapter)
            // Every group is expanded after each update, so groups added by a scan appear open.
            for (i2 in 0 until adapter!!.groupCount) {
                binding!!.list.expandGroup(i2)
            }
        } else {
            adapter!!.notifyDataSetChanged()
            for (i3 in 0 until adapter!!.groupCount) {
                binding!!.list.expandGroup(i3)
            }
        }
        // onDeleteCompleted later formats this snapshot of the selected size.
        this.trashSize = v.selectedSize
        val selectedCount = v.selectedCount
        // With no results, the list, the bottom bar and the select-all menu item are hidden and
        // the header is shown instead.
        if (v.totalCount <= 0) {
            if (binding!!.list.visibility != View.GONE) {
                binding!!.list.visibility = View.GONE
            }
            if (binding!!.bottomBar.visibility != View.GONE) {
                binding!!.bottomBar.visibility = View.GONE
            }
            if (headerBinding?.root?.visibility != View.VISIBLE) {
                headerBinding?.root?.visibility = View.VISIBLE
            }
            this.optionsMenu?.findItem(R.id.b8)?.setVisible(false)
            selectAllCheckBox?.isChecked = false
        } else {
            if (binding!!.list.visibility != View.VISIBLE) {
                binding!!.list.visibility = View.VISIBLE
            }
            if (binding!!.bottomBar.visibility != View.VISIBLE) {
                binding!!.bottomBar.visibility = View.VISIBLE
            }
            if (headerBinding?.root?.visibility != View.GONE) {
                headerBinding?.root?.visibility = View.GONE
            }
            this.optionsMenu?.findItem(R.id.b8)?.setVisible(true)
            this.selectAllCheckBox?.isChecked =
                v.totalCount == v.selectedCount
        }
        // This block runs last and decides the bottom bar by selectedCount alone, overriding what
        // was set above.
        if (selectedCount > 0) {
            if (binding!!.bottomBar.visibility != View.VISIBLE) {
                binding!!.bottomBar.visibility = View.VISIBLE
            }
        } else if (binding!!.bottomBar.visibility != View.GONE) {
            binding!!.bottomBar.visibility = View.GONE
        }
    }

    override fun onScanFinishedAll() {
        refreshViews()
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
    }

    override fun onScanProgress(
        index: Int,
        progress: Int,
        total: Int,
        elapsedMs: Long
    ) {
    }

    override fun onSelectStateChanged() {
        refreshViews()
    }

    override fun onBackPressed() {
        getClockOffset()
        // With nothing found, back leaves normally. Otherwise the confirm dialog appears only when
        // the permission is held, and the back press does nothing else.
        if (scanManager!!.totalCount <= 0) {
            super.onBackPressed()
            return
        }
        if (PermissionUtil.instance().hasPermission()) {
            showConfirmDialog()
        }
    }

    override fun onScanStart() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The select button hides the message, sets selectAll, shows the scan view and runs
        // DeleteTask with true, and the result arrives in onDeleteCompleted.
        if (binding!!.selectButton === v) {
            scanBinding!!.messageText.visibility = View.GONE
            EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
            selectAll = true
            binding!!.resultCard.secondaryText.setText(R.string.hq)
            showScanView()
            scanManager?.let {
                ThreadUtils.execute(DeleteTask(it, true))
            }
        } else if (binding!!.cancelButton === v) {
            scanBinding!!.messageText.visibility = View.VISIBLE
            EventLogHelpers.trackHiddenEvent("","", AnalyticsTracker.getInstance(), getSourceTag())
            selectAll = false
            binding!!.resultCard.secondaryText.setText(R.string.hl)
            showTrashSizeDialog(getString(R.string.jv))
        }
    }

    override fun onDeleteCompleted(result: Boolean) {
        val logger = Logging.Companion
        val builder = EventLogHelpers.startTaggedMessage("", "", logger)
            .append(StringDecoder.decodeXor("", "")).append(scanState)
            .append(StringDecoder.decodeXor("", ""))
        logger.log(builder.append(scanBinding!!.containerLayout.visibility == View.VISIBLE).toString())
        // lifecycleScope cancels this coroutine if the activity is destroyed before it resumes, so
        // no dialog is shown for a dead activity.
        lifecycleScope.launch {
            // Wait until the activity is resumed before showing the result
            lifecycle.withResumed { }
            // trashSize is the value captured by the most recent refreshViews.
            val dataSize = FormatUtils.formatTrashSize(trashSize)
            var str: String
            if (selectAll) {
                str = getString(R.string.ls, dataSize)
                ToastUtils.show(getString(R.string.jy))
            } else {
                str = getString(R.string.kr, dataSize)
            }
            AnalyticsTracker.getInstance().trackEvent(getSourceTag(), StringDecoder.decodeXor("", ""))
            showTrashSizeDialog(str)
        }
    }
    /**
     * One specific feature name is mapped to a different analytics tag, and any other feature name
     * is passed through unchanged.
     */
    fun getSourceTag() =
        if (getFeatureName() == StringDecoder.decodeXor("", "")) {
            StringDecoder.decodeXor(
                "",
                ""
            )
        } else {
            getFeatureName()
        }


    /**
     * Subtracting elapsedRealtime from the wall clock gives the approximate wall-clock time of
     * boot. For example, 1,000,000 minus 400,000 gives 600,000 ms.
     */
    fun getClockOffset(): Long {
        val n1 = System.currentTimeMillis()
        val n2 = SystemClock.elapsedRealtime()
        val n3 = n1 - n2
        Log.d(n3.toString(), "$n1 $n2 $n3")
        return n3
    }
    override fun onDestroy() {
        val intent = Intent("com.zaldero.cleaner.app.intent")
        intent.putExtra("context", "com.zaldero.cleaner.app")
        intent.putExtra("index", 72000)
        if (scanManager != null) {
            // Removing the callback stops the singleton manager from calling into this destroyed
            // activity. Resetting selectedCount and deleting means the next screen starts with no
            // selection and not marked as deleting.
            scanManager!!.callbacks.remove(this)
            scanManager!!.selectedCount = 0
            if (scanManager!!.deleting) {
                scanManager!!.deleting = false
            }
        }
        super.onDestroy()
    }

    override fun getFeatureName(): String {
        val stringExtra = intent.getStringExtra(EXTRA_PHOTO)
        // A missing or empty extra falls back to a default feature name.
        return if (stringExtra != null && stringExtra.isNotEmpty())
            stringExtra
        else
            StringDecoder.decodeXor(
                "",
                ""
            )
    }
}
