/*
 * Drives a scan screen on top of BaseFunctionActivity: createModel supplies a RalvoRioViewModel
 * and createHelper a RalvoRioPresenter that reports through ScanCallback. ScanCallback posts
 * progress, status text and a finished flag into the view model's LiveData. onViewReady observes
 * these through UiUpdateCallback instances with indices 0 to 2. A back press pauses the scan and,
 * unless allowExit is set, asks for confirmation in a CommonDialog whose buttons use
 * DialogDismissListener. finish() closes that dialog if it is still up.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.media3.common.util.EventLogHelpers
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.dialog.CommonDialog
import com.zaldero.cleaner.app.fc.model.data.fc11.VirusItemBase
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import app.databinding.FrameProgressBinding
import app.junk.result.BaseClearController
import app.junk.result.RalvoRioPresenter
import scan.ScanListener
import viewmodel.RalvoRioViewModel
import viewmodel.JunkCleanViewModel

class RalvoRioActivity : BaseFunctionActivity<FrameProgressBinding, JunkCleanViewModel>() {
    var allowExit = false
    var exitDialog: CommonDialog? = null

    override val isSpecialMode: Boolean
        get() = false

    override fun getFeatureName(): String {
        return StringDecoder.decodeXor("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.a3
    }

    override fun getTitleResId(): Int {
        return R.string.a7
    }

    override fun createModel(): JunkCleanViewModel? {
        return RalvoRioViewModel()
    }

    override fun createHelper(): BaseClearController<*> {
        // The presenter receives its own ScanCallback; autoStart defaults to true when the intent
        // lacks EXTRA_AUTO_START.
        return RalvoRioPresenter(this, ScanCallback(), intent.getBooleanExtra(EXTRA_AUTO_START, true))
    }

    // Difference between wall-clock time and time since boot, i.e. the boot timestamp
    fun getBootTimeOffset(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = currentTimeMillis - elapsedRealtime
        Log.d(offset.toString(), "$currentTimeMillis $elapsedRealtime $offset")
        return offset
    }

    override fun finish() {
        super.finish()
        val commonDialog = exitDialog
        // Dismisses only a dialog that is showing; dismissAllowingStateLoss avoids the
        // IllegalStateException a plain dismiss can throw once state has been saved.
        if (commonDialog != null && commonDialog.isVisible) {
            exitDialog!!.dismissAllowingStateLoss()
            exitDialog = null
        }
    }

    override fun onBackPressed() {
        getBootTimeOffset()
        // The scan is paused before either branch, so it stays paused whether the activity exits
        // now or waits on the dialog.
        pauseScan(null, false)
        if (allowExit) {
            super.onBackPressed()
            return
        }
        // While finishing, no dialog is shown and the back press has no further effect.
        if (!this.isFinishing) {
            val builder = CommonDialog.Builder()
            builder.setTitle(getString(R.string.a7)).setMessage(getString(R.string.j9))
            // exitDialog is assigned before show() is called on it below, and finish() later
            // relies on this field to dismiss it.
            exitDialog = builder.build()
            builder.setNegativeButton(getString(R.string.hq), DialogDismissListener(this, 0))
            builder.setPositiveButton(getString(R.string.hp), DialogDismissListener(this, 1))
            AnalyticsHelper.reportCleanStart(this)
            exitDialog!!.show(supportFragmentManager, StringDecoder.decodeXor("", ""))
            return
        }
    }

    override fun onViewReady(bundle: Bundle?) {
        getBootTimeOffset()
        if (TextUtils.equals(extraText, StringDecoder.decodeXor("", ""))) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), StringDecoder.decodeXor("", ""))
        }
        // Base setup runs first; model and helper are force-unwrapped right after, so they must
        // exist once it returns.
        super.onViewReady(bundle)
        (model!! as RalvoRioViewModel).statusText.observe(this, Observer { UiUpdateCallback(this, 0).invoke(it) })
        (model!! as RalvoRioViewModel).progress.observe(this, Observer { UiUpdateCallback(this, 1).invoke(it) })
        (model!! as RalvoRioViewModel).scanFinished.observe(this, Observer { UiUpdateCallback(this, 2).invoke(it) })
        (model!! as RalvoRioViewModel).progress.postValue(0)
        // Called only after all three observers are attached, so values the presenter posts from
        // here on reach the UI callbacks.
        helper!!.onResume()
    }

    inner class ScanCallback : ScanListener {
        /**
         * postValue allows calls off the main thread; count is not used, and the status text is
         * the same string resource on every update.
         */
        override fun onProgress(progress: Int, count: Int) {
            (model!! as RalvoRioViewModel).progress.postValue(progress)
            (model!! as RalvoRioViewModel).statusText.postValue(getString(R.string.mf))
        }

        override fun onScanResults(list: List<VirusItemBase>) {
            // An empty list leaves the presenter's results untouched, but scanFinished is still
            // posted as true, so the UI finish path runs with or without results.
            var hasResults = list.isNotEmpty()
            if (hasResults) {
                // The cast holds because createHelper always returns a RalvoRioPresenter.
                val ralvoRioPresenter = helper as RalvoRioPresenter
                ralvoRioPresenter.results.addAll(list)
            }
            (model!! as RalvoRioViewModel).scanFinished.postValue(true)
        }

        override fun onScanStart() {
        }
    }

    companion object {
        @JvmField
        val EXTRA_AUTO_START: String

        init {
            EXTRA_AUTO_START = StringDecoder.decodeXor("", "")
        }

        @JvmStatic
        fun start(activity: Activity, source: String?, extra: String, autoStart: Boolean) {
            val intent = Intent(activity, RalvoRioActivity::class.java)
            intent.putExtra(StringDecoder.decodeXor("", ""), extra)
            intent.putExtra(StringDecoder.decodeXor("", ""), AnalyticsHelper.normalizeName(source))
            intent.putExtra(StringDecoder.decodeXor("", ""), autoStart)
            activity.startActivity(intent)
        }
    }
}
