/*
 * Drives a photo-compression screen. Once access is ready, it gets an IPhotoCompress from
 * MobileSmart and starts a scan through GroupCompressCallback. When the scan ends, the companion
 * showResult fills an expandable group list with PhotoGroupAdapter3, reveals the footer and the
 * menu entry, and refreshes the size summary. The flags scanning, scanFinished and compressed,
 * together with inherited visibility and pause state, decide whether tryShowResult goes on to
 * tryShowScanInsert. The title click, the message click and both exit-dialog buttons all go to
 * PhotoCompressClickListener, told apart by codes 0 to 3.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import app.adapter.PhotoGroupAdapter3
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.junk.result.BaseClearController
import app.databinding.MainScreenBinding2
import app.excuse.ExcuseTimer
import cleaner.model.CleanItem
import prefs.Prefs
import viewmodel.JunkCleanViewModel

class PhotoCompressActivity : BaseFunctionActivity<MainScreenBinding2, JunkCleanViewModel>() {
    
    /**
     * Stays null until onAccessReady runs, so onResume uses a safe call and onDestroy checks it
     * first, while updateSummary and showResult dereference it with !! and therefore need the scan
     * to have been started.
     */
    var compressor: IPhotoCompress? = null
    var adapter: PhotoGroupAdapter3? = null
    var compressed: Boolean = false
    /**
     * Delegates through a property reference, so reading or writing compressing reads or writes
     * the compressed field itself.
     */
    var compressing by ::compressed
    var freedSpaceSizes: Long = 0
    /**
     * Has no storage of its own and reads freedSpaceSizes on every access.
     */
    val savedSize get() = freedSpaceSizes
    var scanning: Boolean = false
    /**
     * Is set only in showResult, so tryShowResult does nothing until the first scan has completed.
     */
    var scanFinished: Boolean = false
    var startTime: Long = 0
    /**
     * Is stored when the menu is inflated; showResult dereferences it with !!, so showing results
     * assumes the options menu already exists.
     */
    var optionsMenu: Menu? = null
    var exitDialog: CommonDialog? = null
    
    override fun getLayoutId(): Int {
        return R.layout.aa
    }

    override fun getTitleResId(): Int {
        return R.string.mz
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override fun onAccessReady() {
        super.onAccessReady()
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        val binding = this.binding!!
        binding.messageText.setOnClickListener(PhotoCompressClickListener(this, 0))

        val title = getString(R.string.lk)
        val suffix = StringDecoder.decodeXor("", "")

        this.binding!!.statusView.showPrimaryView()
        // The title becomes the resource string, a space, then the suffix.
        this.binding!!.titleText.text = "$title $suffix"
        // Assigning rather than OR-ing replaces any paint flags already set with the underline
        // flag alone, which is why anti-aliasing is turned back on on the next line.
        this.binding!!.titleText.getPaint().flags = Paint.UNDERLINE_TEXT_FLAG
        this.binding!!.titleText.getPaint().isAntiAlias = true
        this.binding!!.titleText.setOnClickListener(PhotoCompressClickListener(this, 1))
        Logger.log(TAG, StringDecoder.decodeXor("", ""))
        AnalyticsHelper.reportUnconditional(extraText, getFeatureName(), extraValue)
        
        // This local shadows the startTime field and is handed to the callback together with the
        // activity.
        val startTime = System.currentTimeMillis()
        scanning = true
        compressor!!.scan(GroupCompressCallback(this, startTime), false)
    }

    // Posts a marker message to the main looper
    fun sendPackageMessage() {
        val message = Message.obtain().apply {
            obj = "com.zaldero.cleaner.app"
            what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        }
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    override fun onDestroy() {
        // The message is posted before the superclass teardown runs.
        sendPackageMessage()
        super.onDestroy()
        // If access never became ready, compressor is still null and destroy is skipped.
        if (compressor != null) {
            compressor!!.destroy(StringDecoder.decodeXor("", ""))
        }
    }

    override fun onRestart() {
        logTimeOffset()
        super.onRestart()
        // Coming back from another activity re-checks whether the result step can proceed.
        tryShowResult()
    }

    override fun onResume() {
        logTimeOffset()
        super.onResume()
        // The option is rebuilt on every resume, so a preference change made while paused takes
        // effect; the delete-original flag defaults to true when unset.
        compressor?.setOption(IPhotoCompressBase.PhotoCompressOption().apply { mDeleteOriginal = Prefs.getBoolean("key_photo_compress_delete_origin", "__global_config__", true) })
    }

    fun logTimeOffset(): Long {
        val currentTime = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds, e.g.
        // 1,700,000,000,000 − 3,600,000 = 1,699,996,400,000.
        val timeOffset = currentTime - elapsedRealtime
        // The offset itself is used as the log tag.
        Log.d(timeOffset.toString(), "$currentTime $elapsedRealtime $timeOffset")
        return timeOffset
    }

    override fun onBackPressed() {
        logTimeOffset()
        // Without permission the default back handling runs; with a null binding or a finishing or
        // destroyed activity, the press is consumed and nothing happens.
        if (!PermissionUtil.getInstance().isGranted || binding == null || isFinishing || isDestroyed) {
            if (!PermissionUtil.getInstance().isGranted) super.onBackPressed()
            return
        }
        val builder = CommonDialog.Builder()
        val title = getString(R.string.mz)
        val params = builder.params
        params.titleText = title
        // Picks one of two exit messages depending on whether compression has already happened.
        val message = if (compressed) getString(R.string.ih) else getString(R.string.lr)
        params.messageText = message
        exitDialog = builder.build()
        builder.setNegativeButton(getString(R.string.hq), PhotoCompressClickListener(this, 2))
        builder.setPositiveButton(getString(R.string.hp), PhotoCompressClickListener(this, 3))
        AnalyticsHelper.reportCleanStart(this)
        exitDialog!!.show(supportFragmentManager, StringDecoder.decodeXor("", ""))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        sendPackageMessage()
        menuInflater.inflate(R.menu.a, menu)
        optionsMenu = menu
        // Stays hidden until showResult makes it visible after the scan.
        menu.findItem(R.id.b9).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.b9) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.sessionId(), StringDecoder.decodeXor("", ""))
            val intent = Intent(this, PhotoCompressMenuActivity::class.java)
            intent.putExtra(StringDecoder.decodeXor("", ""), extraText)
            startActivity(intent)
        }
        // Every selection, including the handled one, still returns whatever the superclass
        // reports.
        return super.onOptionsItemSelected(item)
    }

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("", "")
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.adFrame
    }

    fun updateSummary() {
        // The action text is enabled only when at least one photo is selected.
        val hasSelection = compressor!!.selectedList.mSelectedCount > 0
        binding!!.messageText.isEnabled = hasSelection
        
        val template = getString(R.string.me)
        val sizeStr = FormatUtils.formatTrashSize(compressor!!.selectedList.mFreedSpaceSizes)
        // The template receives the formatted freed-space size as its only argument.
        binding!!.messageText.text = String.format(template, sizeStr)
        
        binding!!.subtitleText.text = compressor!!.selectedList.mUnCompressedCount.toString()
    }

    fun tryShowResult() {
        // Clears the inherited initialized flag on every call.
        if (initialized) {
            initialized = false
        }
        // Proceeds only when the scan is done, nothing is compressed yet, the screen is paused and
        // not visible, and the activity is still alive.
        if (!compressed && !scanning && !visible && scanFinished && !isFinishing && !isDestroyed && mPaused) {
            tryShowScanInsert()
        }
    }

    override fun isEnabled(): Boolean {
        var scanContentMode = binding!!.contentLayout.visibility == View.VISIBLE || binding!!.containerLayout.visibility == View.VISIBLE
        var readyOrLoading = isLoadingShowing() || isReadyToShow
        // Returns true only when nothing is loading or ready, no content layout is visible, and no
        // state has been restored.
        var shouldExit = !readyOrLoading && !scanContentMode && !stateRestored
        
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + scanContentMode + StringDecoder.decodeXor("", "") + readyOrLoading + StringDecoder.decodeXor("", "") + stateRestored
        )
        
        if (!shouldExit) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
        // stateRestored holds for a single check and is reset here.
        if (stateRestored) {
            stateRestored = false
        }
        return shouldExit
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeXor("", "")

        @JvmStatic
        fun start(activity: Activity, extraText: String?, extraValue: String) {
            val intent = Intent(activity, PhotoCompressActivity::class.java)
            // The new-task flag is added only when the caller is not an AppCompatActivity.
            if (activity !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeXor("", ""), extraText)
            intent.putExtra(StringDecoder.decodeXor("", ""), extraValue)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun showResultDelayed(activity: PhotoCompressActivity, value: Long) {
            ExcuseTimer.recordExcuse(StringDecoder.decodeXor("", ""))
            
            // Wraps the given size into a CleanItem that ResultActivity receives.
            val item = CleanItem.FACTORY.create(value, StringDecoder.decodeXor("", ""))

            ResultActivity.start(
                activity,
                item,
                activity.extraText,
                activity.extraValue
            )
            
            // Posts the PhotoUiRunnable with code 0 300 ms after the result screen has been
            // launched.
            ThreadUtils.postDelayed(PhotoUiRunnable(activity, 0), 300L)
        }

        @JvmStatic
        fun showResult(activity: PhotoCompressActivity, size: Long) = showResultDelayed(activity, size)

        @JvmStatic
        fun showResult(activity: PhotoCompressActivity) {
            // The scan callback can arrive after the activity is gone; in that case the UI is left
            // untouched.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            activity.scanning = false
            activity.scanFinished = true
            
            activity.resetToolbarStyle()
            
            activity.binding!!.overlayView.visibility = View.VISIBLE
            // Reveals the menu item that opens PhotoCompressMenuActivity.
            activity.optionsMenu!!.findItem(R.id.b9).isVisible = true
            
            AnalyticsHelper.reportIfKnown(activity.extraText, activity.getFeatureName(), activity.extraValue)

            val canCompress = activity.compressor!!.canCompressGroupList
            // The adapter is built from the groups the compressor reports as compressible, with
            // the activity as its second argument.
            activity.adapter = PhotoGroupAdapter3(canCompress, activity)
            
            val categoryList = activity.binding!!.categoryList
            activity.adapter!!.listener = ImageSelectionListener(activity)
            categoryList.setAdapter(activity.adapter)
            // The null indicator and transparent drawables remove the default group arrows,
            // dividers and selection highlight.
            categoryList.setGroupIndicator(null)
            categoryList.setChildDivider(ColorDrawable(0))
            categoryList.setDivider(ColorDrawable(0))
            categoryList.setSelector(ColorDrawable(0))
            
            // Only the first group starts expanded, and only if there is at least one group.
            if (activity.adapter!!.groupCount > 0) {
                categoryList.expandGroup(0)
            }
            
            activity.binding!!.statusView.showSecondaryView()
            activity.binding!!.contentLayout.visibility = View.GONE
            activity.binding!!.footerLayout.visibility = View.VISIBLE
            activity.binding!!.bannerFrame.visibility = View.VISIBLE
            
            val dialog = activity.exitDialog
            if (dialog != null && dialog.isDialogShowing()) {
                // Dismissing while allowing state loss avoids an exception when results arrive
                // after instance state has been saved.
                dialog.dismissAllowingStateLoss()
            }
            
            // Runs the result check before the summary is filled from the compressor's current
            // selection.
            activity.tryShowResult()
            activity.updateSummary()
        }
    }
}
