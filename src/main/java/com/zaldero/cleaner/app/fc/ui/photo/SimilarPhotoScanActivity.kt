/*
 * Runs a similar-photo scan screen: once access is ready it starts a forced scan through
 * photoSimilar, shows a progress view and rotating tips, and listens for a local broadcast that
 * closes the screen. Scan callbacks only log until onScanFinishedAll posts ScanDoneTask one second
 * later. That task marks the scan finished, stops the tips and calls refreshResults, which
 * rebuilds the per-type category list and swaps the progress view for the result list. The flags
 * scanFinished, visible and resumedFromStop are shared by that task, onResume and the back-press
 * dialog. onDestroy stops a running scan and undoes the receiver registration and the pending
 * task.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.support.v4.media.TextJoins
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppRunnables
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.EventLogHelpers
import androidx.recyclerview.widget.LinearLayoutManager

import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.tip.ScanProgressTips
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.zaldero.cleaner.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType

import java.lang.ref.WeakReference

import app.adapter.PhotoCategoryAdapter
import app.databinding.ScreenBaseBinding
import app.databinding.AnimationCardBinding
import app.databinding.LottieBaseBinding2
import app.junk.result.BaseClearController
import app.excuse.ExcuseTimer
import analytics.AnalyticsTracker
import viewmodel.JunkCleanViewModel

class SimilarPhotoScanActivity : BasePhotoActivity<ScreenBaseBinding, JunkCleanViewModel>() {
    private var optionsMenu: Menu? = null
    private var groupAdapter: PhotoCategoryAdapter? = null
    /**
     * Set only by ScanDoneTask. It decides the enabled result, the exit dialog message and whether
     * onResume may try the insert.
     */
    private var scanFinished = false

    /**
     * Set in onRestart and cleared by onResume. The insert is therefore retried only when coming
     * back from a stop, not on the first resume.
     */
    private var resumedFromStop = false

    /**
     * Created in onAccessReady. onDestroy unregisters it only when non-null, so a screen that
     * never reached onAccessReady skips that step.
     */
    private var scanReceiver: ScanFinishedReceiver? = null

    /**
     * This order sets the order of categories in categoryList and so in the list. Each type is
     * queried once per refreshResults.
     */
    private val similarTypes: Array<EnumPhotoSimilarType> = arrayOf(
        EnumPhotoSimilarType.MORE_SHOOTING,
        EnumPhotoSimilarType.BLUR,
        EnumPhotoSimilarType.CONTINUOUS_SHOOTING,
        EnumPhotoSimilarType.SNAPSHOT,
        EnumPhotoSimilarType.SIMPLE,
        EnumPhotoSimilarType.BEAUTIFY_PHOTO,
        EnumPhotoSimilarType.DARK_BRIGHT,
        EnumPhotoSimilarType.OTHER
    )
    /**
     * The same list instance goes to PhotoCategoryAdapter on the first refresh. refreshResults
     * clears and refills it in place on every call.
     */
    private val categoryList: MutableList<Any> = mutableListOf()
    /**
     * Built lazily on first use in onAccessReady. It is cancelled once the scan is done.
     */
    private val progressTips: ScanProgressTips by lazy {
        ScanProgressTips(this, getFeatureName())
    }

    /** Finishes the held activity when the matching action is broadcast. */
    class ScanFinishedReceiver(private val activityRef: WeakReference<Activity>) : BroadcastReceiver() {
        companion object {
            @JvmField
            val ACTION: String = StringDecoder.decode("", "")
        }
        override fun onReceive(context: Context, intent: Intent) {
            // TextUtils.equals accepts a null action, which simply fails the match.
            if (TextUtils.equals(intent.action, ACTION)) {
                // The weak reference lets a collected activity be skipped instead of being kept
                // alive by the registered receiver.
                activityRef.get()?.finish()
            }
        }
    }

    /**
     * Posted through ThreadUtils.runDelayed one second after onScanFinishedAll.
     */
    private inner class ScanDoneTask : Runnable {
        override fun run() {
            AnalyticsHelper.reportScanFinished(extraText, getFeatureName(), extraValue)
            scanFinished = true
            // When the screen is paused the insert is tried here and visible is set. onResume then
            // skips its own attempt because it requires visible to be false.
            if (mPaused) {
                visible = true
                tryShowScanInsert()
            }
            progressTips.cancelJob()

            refreshResults()
        }
    }
    /**
     * One shared instance, so onDestroy can remove exactly this pending callback.
     */
    private val scanDoneTask = ScanDoneTask()

    override fun onAccessReady() {
        super.onAccessReady()

        if (TextUtils.equals(extraText, StringDecoder.decode("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decode("", ""))
        }

        // If photoSimilar is null no scan starts, but the progress view, receiver and tips are
        // still set up.
        photoSimilar?.startForceScan()
        binding!!.progress.showPrimaryView()

        // Paired with the unregister in onDestroy. A broadcast with the filtered action finishes
        // this screen.
        scanReceiver = ScanFinishedReceiver(WeakReference(this))
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode("", ""))
        scanReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        }
        progressTips.start()
    }

    override fun getFeatureName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getAdContainer(): ViewGroup? {
        return binding!!.frame
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override fun setupData() {
        // do nothing
    }

    override fun getLayoutId(): Int {
        return R.layout.a6
    }

    override fun createScanBinding(): LottieBaseBinding2? {
        return null
    }

    override fun createResultBinding(): AnimationCardBinding? {
        return null
    }

    fun notifyAppChanged() {
        val message = Message.obtain().apply {
            obj = "com.zaldero.cleaner.app"
            what = com.applovin.mediation.adapters.SharedHelpers.randomBelow(100000)
        }
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    fun refreshResults() {
        // Returns before touching any view, so the progress view stays as it was.
        if (photoSimilar == null) return
        binding!!.header.visibility = View.VISIBLE

        categoryList.clear()
        var allCount = 0
        similarTypes.forEach { type ->
            val category = photoSimilar!!.getCategory(type)
            val count = category.count
            // Types with a zero count are left out of categoryList entirely and add nothing to
            // allCount.
            if (count > 0) {
                if (category.similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
                    var includeSingle = false
                    val singleList = category.singleList
                    // The type is kept only if at least one single-list item is not the best shot.
                    // For example, a singleList of three best items skips the whole type.
                    for (index in 0 until singleList.size) {
                        if (!singleList[index].isBest) {
                            includeSingle = true
                            break
                        }
                    }
                    if (!includeSingle) {
                        return@forEach
                    }
                    // Drop groups that only hold the best shot
                    for (group in category.mGroupList.toList()) {
                        if (group.mItemList.size == 1 && group.mItemList[0].isBest) {
                            category.mGroupList.remove(group)
                            category.count--
                        }
                    }
                    // Uses the decremented category.count, not the count captured before the
                    // groups were dropped.
                    allCount += category.count
                } else {
                    allCount += count
                }
                categoryList.add(category)
            }
        }

        binding!!.emptyState.emptyView.apply {
            // Zero found across all kept types shows the empty view, for example when
            // MORE_SHOOTING was skipped and the other types were empty.
            if (allCount <= 0) {
                visibility = View.VISIBLE

                ExcuseTimer.recordExcuse(StringDecoder.decode("", ""))
            } else {
                visibility = View.GONE
            }
        }
        optionsMenu?.let {
            it.findItem(R.id.b7).isVisible = true
        }
        // The guard makes the switch to the secondary view happen only on the first refresh.
        if (binding!!.progress.visibility != View.GONE) {
            binding!!.progress.visibility = View.GONE
            binding!!.progress.showSecondaryView()
        }
        if (binding!!.content.visibility != View.VISIBLE) {
            binding!!.content.visibility = View.VISIBLE
        }
        if (binding!!.list.visibility != View.VISIBLE) {
            binding!!.list.visibility = View.VISIBLE
        }
        // The first call builds the layout manager and adapter. Later calls hand the refilled list
        // to replaceItems.
        groupAdapter.let {
            if (it == null) {
                binding!!.list.layoutManager = LinearLayoutManager(this)
                groupAdapter = PhotoCategoryAdapter(this, extraText, categoryList)
                binding!!.list.adapter = groupAdapter
            } else {
                it.replaceItems(categoryList)
            }
        }
        binding!!.message.text = TextJoins.numberWithSuffix(allCount, "")

        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state was
        // saved, for example when results arrive while paused.
        dialog.let {
            if (it != null && it.isDialogShowing()) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.my
    }

    override fun onBackPressed() {
        logElapsedTime()
        // The header becomes visible only inside refreshResults. This branch therefore means a
        // finished refresh found nothing: it opens the main screen and then leaves.
        if (categoryList.isEmpty() && binding!!.header.visibility == View.VISIBLE) {
            startActivity(MainActivity.createIntent(this, StringDecoder.decode("", "")))
            super.onBackPressed()
            return
        }

        // Otherwise the press opens a confirmation dialog and never calls super. Without
        // permission, or with the activity finishing, the press does nothing.
        if (PermissionUtil.getInstance().isGranted() && binding != null && !isFinishing && !isDestroyed) {
            CommonDialog.Builder().apply {
                params.titleText = getString(R.string.my)
                // The text differs depending on whether the scan has already finished.
                params.messageText = getString(if (scanFinished) R.string.j8 else R.string.j9)
                dialog = build()

                setNegativeButton(getString(R.string.hq), DialogClickListener(this@SimilarPhotoScanActivity, DialogClickListener.POSITIVE))
                setPositiveButton(getString(R.string.hp), DialogClickListener(this@SimilarPhotoScanActivity, 1))
                AnalyticsHelper.reportExitDialogShow(this@SimilarPhotoScanActivity)
                dialog!!.show(supportFragmentManager, StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * Each read logs and clears stateRestored. The first read after a restore returns false even
     * when the scan is finished and no tips show; the next read can return true.
     */
    override val enabled: Boolean get() {
        if (!scanFinished) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        val isTipsShow = isLoadingShowing() || isReadyToShow
        if (isTipsShow) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        // True only when all three hold, for example scanFinished true, isTipsShow false and
        // stateRestored false.
        val isEnabled = scanFinished && !isTipsShow && !stateRestored
        Logger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + !scanFinished + StringDecoder.decode("", "") + isTipsShow +
                StringDecoder.decode("", "") + stateRestored
        )

        if (stateRestored) {
            stateRestored = false
        }
        return isEnabled
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        notifyAppChanged()
        menuInflater.inflate(R.menu.f, menu)
        optionsMenu = menu
        // Hidden at creation; refreshResults makes it visible once results exist.
        menu.findItem(R.id.b7).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDeleteCompleted(success: Boolean) {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        finish()

        refreshResults()
    }

    override fun onDestroy() {
        notifyAppChanged()
        super.onDestroy()
        // The scan is stopped only if still running. The UI callback is removed so scan events
        // stop reaching this destroyed activity.
        photoSimilar?.let {
            if (it.isScanning) {
                it.stop()
            }
            it.unregisterUiCallback(this)
            binding!!.root.post(AppRunnables(it, 25))
        }

        scanReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        // Drops a ScanDoneTask still waiting on ThreadUtils.mainHandler, so refreshResults cannot
        // run after destruction.
        ThreadUtils.mainHandler.removeCallbacks(scanDoneTask)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu action opens PhotoRecyclerActivity only with permission granted. Either way the
        // call falls through to super.
        if (item.itemId == R.id.b7 && PermissionUtil.getInstance().isGranted()) {
            AnalyticsTracker.getInstance().logEvent(getFeatureName(), StringDecoder.decode("", ""), extraText, extraValue)
            PhotoRecyclerActivity.start(this, extraText, StringDecoder.decode("", ""))
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        logElapsedTime()
        super.onRestart()
        // Consumed by the next onResume.
        resumedFromStop = true
    }

    override fun onResume() {
        logElapsedTime()
        super.onResume()
        if (initialized) {
            initialized = false
        }
        // All four checks must pass: photoSimilar present, no scan running, insert not yet shown
        // and scan finished.
        if (photoSimilar != null && !photoSimilar!!.isScanning && !visible && scanFinished)
        {
            if (resumedFromStop) {
                resumedFromStop = false
                visible = true
                tryShowScanInsert()
            }
        }
    }

    override fun onScanFinishedAll() {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The one-second delay gives the progress view time before results replace it. onDestroy
        // removes the pending task.
        ThreadUtils.runDelayed(scanDoneTask, 1000L)
    }

    override fun onScanFoundOneGroup(type: EnumPhotoSimilarType) {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + type)
    }

    override fun onScanProgress(progress: Int, groupFound: Int, categoryPercent: Int, totalSize: Long) {
        Logger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + progress + "," + groupFound + "," + categoryPercent + "," + totalSize
        )
    }

    override fun onScanStart() {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        AnalyticsHelper.reportScanStart(extraText, getFeatureName(), extraValue)
    }

    override fun onSelectStateChanged() {
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    /**
     * Subtracting time since boot from wall-clock time gives the wall-clock moment of boot. For
     * example, 10,000 minus 4,000 gives 6,000, which is both the log tag and the return value.
     */
    fun logElapsedTime(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val currentTimeOsRealTimeMillis = currentTimeMillis - elapsedRealtime
        Log.d(
            "$currentTimeOsRealTimeMillis",
            "$currentTimeMillis $elapsedRealtime $currentTimeOsRealTimeMillis"
        )
        return currentTimeOsRealTimeMillis
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, eventSource: String): Intent {
            return Intent(context, SimilarPhotoScanActivity::class.java).apply {
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                // Any context that is not an AppCompatActivity gets it, including a plain
                // Activity.
                if (context !is AppCompatActivity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.putExtra(StringDecoder.decode("", ""), eventSource)
            }
        }

        @JvmStatic
        fun start(activity: Activity, subModuleName: String, eventSource: String) {
            // subModuleName is passed into buildIntent's eventSource slot. The eventSource
            // argument is then added under the key decoded here.
            activity.startActivity(buildIntent(activity, subModuleName).apply {
                putExtra(StringDecoder.decode("", ""), eventSource)
            })
        }

    }
}
