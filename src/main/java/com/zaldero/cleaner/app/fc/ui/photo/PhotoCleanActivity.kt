package com.zaldero.cleaner.app.fc.ui.photo

import android.content.IntentFilter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.a0_2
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
import app.databinding.PhotoResultAreaBinding
import app.databinding.PhotoTopAreaBinding
import app.databinding.ScrollContentBaseBinding
import analytics.AnalyticsTracker
import v2.JunkCleanViewModel
import app.adapter.PhotoSimilarItemListener

abstract class PhotoCleanActivity :
    BaseFunctionActivity<ScrollContentBaseBinding, JunkCleanViewModel>() {
    private var optionsMenu: Menu? = null
    private var resumePending = false
    var currentDialog: CommonDialog? = null

    val viewModel by viewModels<PhotoSimilarViewModel> { defaultViewModelProviderFactory }
    val binding: ScrollContentBaseBinding by lazy { ScrollContentBaseBinding.inflate(layoutInflater) }
    val resultBinding: PhotoResultAreaBinding by lazy { PhotoResultAreaBinding.bind(binding.resultArea.root) }
    val headerBinding: PhotoTopAreaBinding by lazy { PhotoTopAreaBinding.bind(resultBinding.topArea) }

    val similarListener = object : PhotoSimilarItemListener {
        override fun onItemSelected(info: PhotoSimilarItemInfo) {
            val model = viewModel
            model.userChanged = true
            model.scanner().selectItem(info, !info.isSelected)
        }

        override fun onItemOpen(info: PhotoSimilarItemInfo) {
            PhotoPreviewActivity.start(this@PhotoCleanActivity, from, info.similarType, info.imagePath, featureName)
        }
    }

    val scanReceiver by lazy { PhotoScanBroadcast.ScanReceiver2(viewModel) }
    val progressTips by lazy { ScanProgressTips(binding, viewModel) }

    override fun onAccessReady() {
        super.onAccessReady()
        if (TextUtils.equals(from, StringDecoder.decode("", ""))) {
            a0_2.A("", "", AnalyticsTracker.instance(), StringDecoder.decode("", ""))
        }

        viewModel.state.observe(this) { uiState ->
            binding.checkBox.isChecked = uiState.includeVideos
        }
        viewModel.scanState.observe(this) { scanState ->
            if (scanState is PhotoScanState.CompleteState) {
                onScanFinished()
            }
        }

        viewModel.apply {
            scanState.value = PhotoScanState.CancelledState
            scanner().startForceScan()
        }

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(scanReceiver, IntentFilter(StringDecoder.decode("", "")))
        progressTips.start()
    }

    fun onScanFinished() {
        optionsMenu!!.findItem(R.id.b7).setVisible(true)
        currentDialog?.dismissAllowingStateLoss()
        resetState()
        AnalyticsHelper.reportIfKnown(from, featureName, extraValue)

        if (isResumed) {
            visible = true
            tryShowScanInsert()
        }

        progressTips.cancelJob()
    }

    override fun isEnabled(): Boolean {
        if (!viewModel.ready) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        val isScanning = isLoadingShowing() || isReadyToShow()
        if (isScanning) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        val enabled = !isScanning && viewModel.ready && !stateRestored

        Logger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + !viewModel.ready +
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
        if (viewModel.ready && binding.recyclerView.adapter?.itemCount == 0) {
            startActivity(MainActivity.createIntent(this, StringDecoder.decode("", "")))
            super.onBackPressed()
            return
        }

        if (PermissionUtil.get().isGranted() && !isFinishing && !isDestroyed) {
            currentDialog?.dismissAllowingStateLoss()
            val dialog = CommonDialog.Builder()

            val feature = featureName
            val params = dialog.params
            params.title = getString(
                when (feature) {
                    StringDecoder.decode("", "") -> R.string.gq
                    StringDecoder.decode("", "") -> R.string.gp
                    else -> R.string.my
                }
            )

            params.message = getString(
                if (viewModel.ready) R.string.j8 else R.string.j9
            )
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
        if (viewModel.scanner().isScanning) {
            viewModel.scanner().stop()
        }
        viewModel.scanner().unregisterUiCallback(viewModel.uiCallback)
        viewModel.scanner().destroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(scanReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.b7 && PermissionUtil.get().isGranted()) {
            AnalyticsTracker.instance().reportEvent(featureName, StringDecoder.decode("", ""), from, extraValue)
            PhotoMenuActivity.start(this, from, featureName)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (initializing) {
            initializing = false
        }
        if (!viewModel.scanner().isScanning && visible == false && viewModel.ready && resumePending) {
            resumePending = false
            visible = true
            tryShowScanInsert()
        }
    }

    override fun createModel(): JunkCleanViewModel? {
        return null
    }

    override fun createHelper(): BaseClearController? {
        return null
    }

    override fun getAdContainer(): ViewGroup? {
        return (dataBinding!! as ScrollContentBaseBinding).frame
    }

    override fun getLayoutId(): Int {
        return R.layout.a5
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.f, menu)
        optionsMenu = menu
        menu.findItem(R.id.b7).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        resumePending = true
    }

    override fun getTitleResId(): Int {
        val feature = featureName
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
