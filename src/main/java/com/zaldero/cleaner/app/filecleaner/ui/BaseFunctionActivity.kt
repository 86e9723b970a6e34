/*
 * Base screen for scan-and-clean features. Once access is ready, it creates the controller, picks
 * up to four ad placements from the page type and requests them, and can show a banner in a
 * container that a subclass supplies. Scan progress lives in scanState: pauseScan, stopScan,
 * markFinished, markCancelled and completeScan set its value, and reportProgress logs analytics
 * based on that value. completeScan and openResultScreen hand the found size to the result screen
 * and finish this activity, while finish and onDestroy forward to the controller. onViewReady
 * reads the launch extras for push tracking and analytics around the parent's setup.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.junk.result.BaseClearController
import listener.DismissListener
import com.jallazo.AdScene
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.ActionHandler
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.fc.tip.ScanProgressTips
import com.zaldero.cleaner.app.fc.ui.photo.BasePhotoActivity as AnalyzePhotosActivity
import com.zaldero.cleaner.app.fc.ui.VideoCleanActivity as AnalyzeVideosActivity
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.app.push.PushTracker
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import app.excuse.ExcuseTimer
import kotlinx.coroutines.launch
import cleaner.model.CleanItem
import analytics.AnalyticsTracker
import viewmodel.JunkCleanViewModel

abstract class BaseFunctionActivity<BINDING : ViewDataBinding, MODEL : JunkCleanViewModel> :
    BasePermissionActivity<BINDING>() {
    // 0 idle, 1 running, 2 paused, 3..5 finished states
    @JvmField
    var scanState = 0

    /**
     * Controller created on the first onAccessReady only; finish calls its onStop and onDestroy
     * calls its onDestroy, and it stays null if access never became ready.
     */
    @JvmField
    var helper: BaseClearController<*>? = null

    /**
     * Set in onViewReady from createModel, before the parent's onViewReady runs.
     */
    @JvmField
    var model: MODEL? = null

    /**
     * Placements chosen per page in onAccessReady. Every page sets primaryAd and tertiaryAd, but
     * only some pages set secondaryAd and fallbackAd, so on other pages those two keep their
     * earlier value or stay null.
     */
    var primaryAd: AdScene? = null
    var secondaryAd: AdScene? = null
    var tertiaryAd: AdScene? = null
    var fallbackAd: AdScene? = null

    /**
     * When true and the screen is not in special mode, onViewReady logs an entry event.
     */
    open val enabled: Boolean = true

    /**
     * Built with the feature name on first access; pauseScan cancels its job and stopScan starts
     * it.
     */
    val progressTipsLazy: Lazy<ScanProgressTips> = lazy { ScanProgressTips(this, getFeatureName()) }

    /**
     * The default null skips the banner in onAccessReady even when secondaryAd is set.
     */
    open fun getAdContainer(): ViewGroup? = null

    abstract fun createHelper(): BaseClearController<*>?
    abstract fun createModel(): MODEL?

    open val isSpecialMode: Boolean
        get() = this is SpecialFunctionActivity

    /**
     * True for state 0 as well as 1, so reportProgress logs its first event both before and during
     * a scan.
     */
    open val isRunning: Boolean
        get() = scanState == 0 || scanState == 1

    /**
     * Dismisses a visible dialog without a state-loss exception, then creates the helper only when
     * none exists, so repeated calls keep the same controller.
     */
    override fun onAccessReady() {
        dialog?.takeIf { it.isVisible }?.dismissAllowingStateLoss()
        if (helper == null) {
            helper = createHelper()
        }

        // Pick the ad units for the current page
        when (pageType) {
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_11
                tertiaryAd = AdUnits.NATIVE_12
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_4
                tertiaryAd = AdUnits.NATIVE_4
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_8
                tertiaryAd = AdUnits.NATIVE_8
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_5
                tertiaryAd = AdUnits.NATIVE_5
                // On this page the banner depends on the subclass: video screens get BANNER_5 and
                // every other subclass gets BANNER_4.
                secondaryAd = if (this is AnalyzeVideosActivity) {
                    AdUnits.BANNER_5
                } else {
                    AdUnits.BANNER_4
                }
                fallbackAd = AdUnits.INTERSTITIAL_14
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_5
                tertiaryAd = AdUnits.NATIVE_5
                secondaryAd = if (this is AnalyzeVideosActivity) {
                    AdUnits.BANNER_5
                } else {
                    AdUnits.BANNER_4
                }
                fallbackAd = AdUnits.INTERSTITIAL_14
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_5
                tertiaryAd = AdUnits.NATIVE_5
                secondaryAd = if (this is AnalyzeVideosActivity) {
                    AdUnits.BANNER_5
                } else {
                    AdUnits.BANNER_4
                }
                fallbackAd = AdUnits.INTERSTITIAL_14
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_7
                tertiaryAd = AdUnits.NATIVE_7
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_2
                tertiaryAd = AdUnits.NATIVE_2
                secondaryAd = AdUnits.BANNER_2
                fallbackAd = AdUnits.INTERSTITIAL_13
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_1
                tertiaryAd = AdUnits.NATIVE_1
                secondaryAd = AdUnits.BANNER_1
                fallbackAd = AdUnits.INTERSTITIAL_12
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_6
                tertiaryAd = AdUnits.NATIVE_6
                secondaryAd = AdUnits.BANNER_6
                fallbackAd = AdUnits.INTERSTITIAL_15
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_9
                tertiaryAd = AdUnits.NATIVE_10
                secondaryAd = AdUnits.BANNER_7
                fallbackAd = AdUnits.INTERSTITIAL_16
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_5
                tertiaryAd = AdUnits.NATIVE_5
                // Here secondaryAd is set only for the photo and video subclasses; any other
                // subclass keeps whatever secondaryAd already held.
                when (this) {
                    is AnalyzePhotosActivity -> {
                        secondaryAd = AdUnits.BANNER_4
                    }
                    is AnalyzeVideosActivity -> {
                        secondaryAd = AdUnits.BANNER_5
                    }
                }
                fallbackAd = AdUnits.INTERSTITIAL_14
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_19
                tertiaryAd = AdUnits.NATIVE_14
            }
            StringDecoder.decodeXor("", "") -> {
                primaryAd = AdUnits.INTERSTITIAL_10
                tertiaryAd = AdUnits.NATIVE_11
                secondaryAd = AdUnits.BANNER_8
                fallbackAd = AdUnits.INTERSTITIAL_17
            }
            else -> {
                // Page types that match no listed case get all four placements.
                primaryAd = AdUnits.INTERSTITIAL_3
                tertiaryAd = AdUnits.NATIVE_3
                secondaryAd = AdUnits.BANNER_3
                fallbackAd = AdUnits.INTERSTITIAL_18
            }
        }

        // Each chosen placement is requested up front so it can load before it is shown; null
        // placements are skipped.
        primaryAd?.let {
            AdManager.provider.request(
                AdRequest(this, it),
            )
        }
        tertiaryAd?.let {
            AdManager.provider.request(
                AdRequest(this, it),
            )
        }
        secondaryAd?.let {
            AdManager.provider.request(
                AdRequest(this, it),
            )
        }
        fallbackAd?.let {
            AdManager.provider.request(
                AdRequest(this, it),
            )
        }

        // The banner needs both a container and a secondaryAd. It runs in a lifecycle-bound
        // coroutine, so it is cancelled if the activity is destroyed first.
        val container = getAdContainer()
        val bannerAd = secondaryAd
        if (container != null && bannerAd != null) {
            val request = AdRequest(this, bannerAd)
            lifecycleScope.launch {
                AdManager.showNativeAd(this@BaseFunctionActivity, request, container, bannerAd)
            }
        }
    }

    /**
     * Logs at most two events. The first is logged while isRunning holds. The second is logged
     * only in the paused state 2, and only when the feature name is in
     * AnalyticsHelper.trackedFunctions. States 3 to 5 log nothing.
     */
    fun reportProgress() {
        if (isRunning) {
            val from = extraText
            val funName = getFeatureName()
            AnalyticsTracker.getInstance().logEvent(
                funName,
                StringDecoder.decodeXor("", ""),
                from,
                extraValue,
            )
        }

        if (scanState == 2) {
            val from = extraText
            val funName = getFeatureName()
            if (AnalyticsHelper.trackedFunctions.contains(funName)) {
                AnalyticsTracker.getInstance().logEvent(
                    funName,
                    StringDecoder.decodeXor("", ""),
                    from,
                    extraValue,
                )
            }
        }
    }

    /**
     * Moves to the paused state, reports through AnalyticsHelper, and cancels the tips job so tips
     * stop while paused.
     */
    open fun pauseScan(eventName: String?, isAnalytics: Boolean) {
        scanState = 2
        AnalyticsHelper.reportIfKnown(extraText, getFeatureName(), extraValue)

        progressTipsLazy.value.cancelJob()
    }

    /**
     * Resets the state to 0, which isRunning treats as running, reports without a condition and
     * restarts the progress tips.
     */
    open fun stopScan() {
        scanState = 0
        AnalyticsHelper.reportUnconditional(extraText, getFeatureName(), extraValue)

        progressTipsLazy.value.start()
    }

    open fun markFinished() {
        scanState = 3
    }

    open fun markCancelled() {
        scanState = 4
    }

    /**
     * Sets state 5 and opens the result screen, which also finishes this activity.
     */
    fun completeScan(sizeFound: Long) {
        scanState = 5
        openResultScreen(sizeFound)
    }

    /**
     * Records the page type with ExcuseTimer, passes ResultActivity a CleanItem built from
     * sizeFound and pageType plus the launch extras, then finishes; the overridden finish stops
     * the helper.
     */
    fun openResultScreen(sizeFound: Long) {
        ExcuseTimer.recordExcuse(pageType)

        ResultActivity.start(this, CleanItem.FACTORY.create(sizeFound, pageType), extraText, extraValue)

        finish()
    }

    /**
     * Returns at once when the page has no fallbackAd. Otherwise it waits until the activity is
     * resumed, so nothing shows in the background. Then it either shows a loading dialog and shows
     * the ad when that dialog is dismissed, or shows the ad directly.
     */
    fun tryShowScanInsert() {
        val fallbackAd = fallbackAd ?: return
        lifecycleScope.launch {
            withResumed {
                if (shouldShowInsertAd(fallbackAd)) {
                    showLoadingDialog(
                        object : DismissListener {
                            override fun onDismiss() {
                                showAd(fallbackAd)
                            }
                        },
                    )
                } else {
                    showAd(fallbackAd)
                }
            }
        }
    }

    /**
     * Fetches the placement and shows it only on AdResult.Success. initialized records true when
     * show was called and false for any other result.
     */
    private fun showAd(ad: AdScene) {
        val initialized =
            when (
                val result = AdManager.fetchAd(
                    AdRequest(this, ad),
                )
            ) {
                is AdResult.Success -> {
                    result.value.show(
                        this,
                        ad,
                        ActionHandler(3)::invoke,
                    )
                    true
                }

                else -> false
            }

        this.initialized = initialized
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val intent = intent
        // Push tracking runs only when the channel extra is non-blank; a missing key extra falls
        // back to a decoded default.
        val pushChannel = intent?.getStringExtra(StringDecoder.decodeXor("", ""))

        if (!pushChannel.isNullOrBlank()) {
            val pushKey = intent.getStringExtra(StringDecoder.decodeXor("", ""))
                ?: StringDecoder.decodeXor("", "")
            PushTracker.track(
                StringDecoder.decodeXor("", ""),
                pushChannel,
                pushKey,
                intent.getStringExtra(StringDecoder.decodeXor("", "")) ?: "",
            )
        }

        // Set before the entry event and before super.onViewReady so both see it; a missing extra
        // becomes an empty string.
        extraValue = this.intent.getStringExtra(StringDecoder.decodeXor("", "")) ?: ""
        model = createModel()

        // Special-mode screens log no entry event; other screens log one only when enabled is
        // true.
        when {
            isSpecialMode -> {
            }
            enabled -> {
                AnalyticsTracker.getInstance().logEvent(
                    getFeatureName(),
                    StringDecoder.decodeXor("", ""),
                    extraText,
                    extraValue,
                )
            }
        }

        super.onViewReady(savedInstanceState)

        // The flag extra reads as false when absent; when it is true, the target extra is reported
        // and may be null.
        if (this.intent.getBooleanExtra(EXTRA_FLAG, false)) {
            val target = this.intent.getStringExtra(EXTRA_TARGET)
            AnalyticsHelper.reportEvent(extraText, target)
        }
    }

    /**
     * The helper's onStop runs before the activity finishes, including when openResultScreen
     * finishes it.
     */
    override fun finish() {
        helper?.onStop()
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is destroyed only after the parent's onDestroy has run.
        helper?.onDestroy()
    }

    /**
     * Keys for the boolean flag and target extras that onViewReady reads.
     */
    companion object {
        @JvmField
        val EXTRA_FLAG: String = StringDecoder.decodeXor("", "")

        @JvmField
        val EXTRA_TARGET: String = StringDecoder.decodeXor("", "")
    }
}
