/*
 * Drives a screen that scans for similar photos, lists the results and guards leaving with a
 * confirmation dialog. Once access is ready, it attaches two observers to the
 * PhotoSimilarViewModel, resets the list state, starts a forced scan, registers a local broadcast
 * receiver and starts the progress tips. onScanFinished later reveals the menu item hidden in
 * onCreateOptionsMenu, so the menu must already exist by then. onDestroy stops and releases the
 * scanner and unregisters the receiver registered in onAccessReady. The resumePending and visible
 * flags make sure the scan insert is shown at most once after the user returns to the screen.
 */
package com.zaldero.cleaner.app.fc.ui.photo

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.EventLogHelpers
import app.junk.result.BaseClearController
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.tip.ScanProgressTips
import com.zaldero.cleaner.app.filecleaner.ui.BaseFunctionActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PermissionUtil
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import app.databinding.LinearBinding
import app.databinding.LottieBaseBinding2
import app.databinding.ScrollContentBaseBinding
import analytics.AnalyticsTracker
import viewmodel.JunkCleanViewModel
import app.adapter.SimilarPhotoListener

abstract class PhotoCleanActivity :
    BaseFunctionActivity<ScrollContentBaseBinding, JunkCleanViewModel>() {
    private var optionsMenu: Menu? = null
    /**
     * Set in onRestart and consumed once in onResume, so the insert is retried only after the
     * activity comes back from being stopped.
     */
    private var resumePending = false
    /**
     * Holds the dialog opened by the back press; it is dismissed before a replacement is built and
     * again when the scan finishes.
     */
    var currentDialog: CommonDialog? = null

    /**
     * Scoped to this activity's viewModelStore, so the same instance survives configuration
     * changes; the factory comes from PhotoLazyViewSupplier index 0.
     */
    val viewModel by ViewModelLazy(PhotoSimilarViewModel::class, { viewModelStore }, { PhotoLazyViewSupplier(this, 0).invoke() as ViewModelProvider.Factory })
    val viewBinding: ScrollContentBaseBinding by lazy { PhotoLazyViewSupplier(this, 1).invoke() as ScrollContentBaseBinding }
    val linearBindingLazy = lazy { PhotoLazyViewSupplier(this, 2).invoke() as LinearBinding }
    val lottieBindingLazy = lazy { PhotoLazyViewSupplier(this, 3).invoke() as LottieBaseBinding2 }

    val similarListener = object : SimilarPhotoListener {
        override fun onItemChecked(info: PhotoSimilarItemInfo) {
            val model = viewModel
            model.selectAllPending = true
            // Passes the inverse of the current flag, so each tap flips that item's selection.
            model.scanner().selectItem(info, !info.isSelected)
        }

        override fun onPhotoSelected(info: PhotoSimilarItemInfo) {
            PhotoPreviewActivity.start(this@PhotoCleanActivity, extraText, info.similarType, info.imagePath, getFeatureName())
        }
    }

    val scanReceiver by lazy { PhotoLazyViewSupplier(this, 4).invoke() as BroadcastReceiver }
    val progressTips by lazy { PhotoLazyViewSupplier(this, 5).invoke() as ScanProgressTips }

    override fun onAccessReady() {
        super.onAccessReady()
        // TextUtils.equals tolerates a null extraText and returns false unless both sides match.
        if (TextUtils.equals(extraText, StringDecoder.decode("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.instance(), StringDecoder.decode("", ""))
        }

        // Observers are attached before the state is reset and the scan starts, so the updates
        // that follow reach the handlers.
        viewModel.selectionState.observe(this) { PhotoStateHandler(this, 0).invoke(it) }
        viewModel.listState.observe(this) { PhotoStateHandler(this, 1).invoke(it) }

        viewModel.apply {
            // LiveData.value must be set on the main thread, which holds in this lifecycle
            // callback.
            listState.value = PhotoScanState.CancelledState
            scanner().startForceScan()
        }

        // The same LocalBroadcastManager singleton is used in onDestroy to unregister this
        // receiver.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(scanReceiver, IntentFilter(StringDecoder.decode("", "")))
        progressTips.start()
    }

    fun onScanFinished() {
        // The !! throws if onCreateOptionsMenu has not run yet.
        optionsMenu!!.findItem(R.id.b7).setVisible(true)
        currentDialog?.dismissAllowingStateLoss()
        markFinished()
        AnalyticsHelper.reportIfKnown(extraText, getFeatureName(), extraValue)

        // If the activity is paused when the scan ends, it marks the insert as visible and tries
        // to show it immediately.
        if (mPaused) {
            visible = true
            tryShowScanInsert()
        }

        progressTips.cancelJob()
    }

    /**
     * True only when no loading view is up, results exist and the state was not just restored.
     * stateRestored is cleared after it is read, so a restore blocks one check only: with results
     * and no loading, the first call returns false and the next returns true.
     */
    override val enabled: Boolean get() {
        if (!viewModel.hasResults) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        val isScanning = isLoadingShowing() || isReadyToShow
        if (isScanning) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        val enabled = !isScanning && viewModel.hasResults && !stateRestored

        Logger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + !viewModel.hasResults +
                StringDecoder.decode("", "") + isScanning +
                StringDecoder.decode("", "") + stateRestored
        )

        if (stateRestored) {
            stateRestored = false
        }
        return enabled
    }

    override fun onBackPressed() {
        // Nothing left in the list after the scan: go back to the main screen
        if (viewModel.hasResults && viewBinding.recyclerView.adapter?.itemCount == 0) {
            startActivity(MainActivity.createIntent(this, StringDecoder.decode("", "")))
            super.onBackPressed()
            return
        }

        // Without permission, or while finishing or destroyed, nothing happens and super is not
        // called, so the activity stays open.
        if (PermissionUtil.get().isGranted() && !isFinishing && !isDestroyed) {
            currentDialog?.dismissAllowingStateLoss()
            val dialog = CommonDialog.Builder()

            val feature = getFeatureName()
            val params = dialog.params
            // The title is picked from the feature name, and unknown features fall back to
            // R.string.my.
            params.titleText = getString(
                when (feature) {
                    StringDecoder.decode("", "") -> R.string.gq
                    StringDecoder.decode("", "") -> R.string.gp
                    else -> R.string.my
                }
            )

            params.messageText = getString(
                if (viewModel.hasResults) R.string.j8 else R.string.j9
            )
            // The built instance is passed to both button listeners.
            val instance = dialog.build()
            dialog.setNegativeButton(getString(R.string.hq), PhotoDialogClickListener(this, instance, 0))
            dialog.setPositiveButton(getString(R.string.hp), PhotoDialogClickListener(this, instance, 1))
            AnalyticsHelper.reportCleanStart(this)
            instance.show(supportFragmentManager, StringDecoder.decode("", ""))
            currentDialog = instance
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop is called only while a scan runs; the callback is unregistered before destroy
        // releases the scanner.
        if (viewModel.scanner().isScanning) {
            viewModel.scanner().stop()
        }
        viewModel.scanner().unregisterUiCallback(viewModel.scanCallback)
        viewModel.scanner().destroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(scanReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the item revealed in onScanFinished opens the recycler screen, and only with
        // permission; super is called in every case.
        if (item.itemId == R.id.b7 && PermissionUtil.get().isGranted()) {
            AnalyticsTracker.instance().reportEvent(getFeatureName(), StringDecoder.decode("", ""), extraText, extraValue)
            PhotoRecyclerActivity.start(this, extraText, getFeatureName())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (initialized) {
            initialized = false
        }
        // The insert is shown only after a restart, when no scan is running, results exist and it
        // is not yet visible; clearing resumePending keeps it to once per return.
        if (!viewModel.scanner().isScanning && visible == false && viewModel.hasResults && resumePending) {
            resumePending = false
            visible = true
            tryShowScanInsert()
        }
    }

    /**
     * The screen keeps its state in the PhotoSimilarViewModel held by viewModel, so it hands no
     * JunkCleanViewModel or controller to the base class.
     */
    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController<*>? {
        return null
    }

    override fun getAdContainer(): ViewGroup? {
        // The !! throws if called before the base class has set binding.
        return (binding!! as ScrollContentBaseBinding).frame
    }

    override fun getLayoutId(): Int {
        return R.layout.a5
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.f, menu)
        optionsMenu = menu
        // Hidden until onScanFinished makes it visible.
        menu.findItem(R.id.b7).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        resumePending = true
    }

    override fun getTitleResId(): Int {
        val feature = getFeatureName()
        return when {
            feature == StringDecoder.decode("", "") -> R.string.gr
            feature == StringDecoder.decode("", "") -> R.string.gq
            else -> R.string.gp
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
