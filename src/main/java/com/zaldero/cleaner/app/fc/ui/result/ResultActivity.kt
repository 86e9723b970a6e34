/*
 * Shows the result screen after a cleaning task described by a CleanItem. beforeLayout reads the
 * page and its source from the intent and creates the ResultViewModel. onViewReady then picks
 * interstitial and native ad scenes by page name, fills the header and plays either a Lottie
 * animation or a three-second counting animator. Both end in showResultAnimation, which marks the
 * result as shown, may show an interstitial and runs a 400 ms fade. The lifecycle callbacks pause,
 * resume and tear down those animators. From the second onResume on, they decide between a
 * notification-permission prompt, the rating dialog and a full-screen prompt, while back presses
 * go through finishOrShowAd when an ad is available.
 */
package com.zaldero.cleaner.app.fc.ui.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.EventLogHelpers
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.CardAction
import base.BaseActivity
import com.jallazo.AdScene
import com.jallazo.provider.AdRequest
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.dialog.DismissOnBackListener
import com.zaldero.cleaner.app.dialog.FiveStarDialog
import com.zaldero.cleaner.app.filecleaner.flavor.VirusConfirmHelper
import com.zaldero.cleaner.app.filecleaner.helper.RatingHelper
import com.zaldero.cleaner.app.fc.ui.RemovableItemsActivity
import com.zaldero.cleaner.app.filecleaner.ui.NotificationSettingsActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.push.FullScreenPromptHelper
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.zaldero.cleaner.lib.utils.ScreenUtils
import prefs.Prefs
import app.databinding.ScanResultBinding
import kotlinx.coroutines.launch
import listener.DismissListener
import cleaner.model.CleanItem
import app.notification.NotificationPermissionHelper
import app.notification.ServiceNotifier
import prefs.AppPrefs
import analytics.AnalyticsTracker
import viewmodel.ResultViewModel

class ResultActivity : BaseActivity<ScanResultBinding>() {

    var items: ArrayList<CardAction>? = null
    /**
     * Created lazily by showFiveStarDialog and reused on later calls; isEnabled reports not ready
     * while it is showing.
     */
    var fiveStarDialog: FiveStarDialog? = null
   	/**
   	 * Set by the first requestRatingPrompt call, so the notification-permission check runs at most
   	 * once per activity instance.
   	 */
   	var fiveStarChecked: Boolean = false
   	/**
   	 * Set when the permission dialog is shown; while it is true, onResume returns before any
   	 * rating logic.
   	 */
   	var fiveStarPending: Boolean = false
    /**
     * Read from the intent in beforeLayout; its name selects the ad scenes, the menu, the action
     * button and the animation style, and a null value makes onViewReady finish the screen.
     */
    var pageInfo: CleanItem? = null
    var viewModel: ResultViewModel? = null
    var adapter: ResultRecommendCardAdapter? = null
   	/**
   	 * Set when the rating dialog could not be shown because the fragment state was already saved;
   	 * onResume consumes it and retries.
   	 */
   	var fragmentDialogPending: Boolean = false
   	/**
   	 * The 400 ms fade started by showResultAnimation; an animatedFraction below 1 means the fade
   	 * has not finished, so onResume skips the prompts.
   	 */
   	var fadeAnimator: ValueAnimator? = null
   	/**
   	 * The first onResume only clears this, so the prompt logic runs from the second resume on.
   	 */
   	var firstResume: Boolean = true
   	/**
   	 * Set just before the loading dialog that leads to an interstitial is shown.
   	 */
   	var adShowing: Boolean = false
   	/**
   	 * Set at the start of showResultAnimation; while false, both onResume and isEnabled treat the
   	 * result as still pending.
   	 */
   	var resultShown: Boolean = false
   	/**
   	 * Assigned only on the non-Lottie path, which is why every use first checks isInitialized.
   	 */
   	lateinit var countAnimator: ValueAnimator
   	/**
   	 * Cleared in onViewReady for one page name when the page reports zero or fewer bytes; that
   	 * path inflates an extra layout and counts with countAnimator instead of Lottie.
   	 */
   	var useLottie: Boolean = true
    /**
     * Disables the adapter while the list moves and re-enables it once the state is back to 0
     * (SCROLL_STATE_IDLE); the adapter must be assigned before any scroll, since it is read with
     * !!.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, state: Int) {
            val adapter = this@ResultActivity.adapter!!
            if (state == 0) {
                if (!adapter.enabled) {
                    adapter.setEnabled(true)
                }
                return
            }
            if (adapter.enabled) {
                adapter.setEnabled(false)
            }
        }
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        }
    }

    /**
     * If the primary interstitial scene has an ad, this either shows a loading dialog whose
     * dismissal ResultDismissListener handles or calls finishOrShowAd directly. The fade starts in
     * every case, using the animation view's width as measured at this moment.
     */
    fun showResultAnimation(ctx: ResultActivity) {
        ctx.resultShown = true
        if (AdManager.hasAvailableAd(ctx.viewModel!!.primaryScene)) {
            if (shouldShowInsertAd(ctx.viewModel!!.primaryScene)) {
                ctx.adShowing = true
                ctx.showLoadingDialog(ResultDismissListener(ctx))
            } else {
                ctx.finishOrShowAd()
            }
        }
        ctx.fadeAnimator = ValueAnimator.ofFloat(0f, 1f)
        ctx.binding!!.headerLayout.top
        val width = ctx.binding!!.animationView.width.toFloat()
        ctx.fadeAnimator?.addUpdateListener(ScaleAlphaAnimationListener(ctx, width))
        ctx.fadeAnimator?.addListener(ResultAnimationEndListener(ctx))
        ctx.fadeAnimator?.duration = 400L
        ctx.fadeAnimator?.start()
        ctx.pageInfo?.let {
            if (it.name == StringDecoder.decodeXor("", "")) {
                EventLogHelpers.trackHiddenEvent(
                    "",
                    "",
                    AnalyticsTracker.getInstance(),
                    StringDecoder.decodeXor("", "")
                )
            }
        }
    }

    /**
     * Returns at once for a null or finishing activity. Showing a DialogFragment after
     * onSaveInstanceState throws IllegalStateException, so in that state the request is only
     * recorded in fragmentDialogPending for onResume to retry.
     */
    fun showFiveStarDialog(ctx: ResultActivity?) {
        if (ctx != null) {
            if (ctx.isFinishing) {
                return
            }
            if (supportFragmentManager.isStateSaved) {
                fragmentDialogPending = true
                Logger.log(LOG_TAG, StringDecoder.decodeXor("", ""))
            } else {
                if (fiveStarDialog == null) {
                    fiveStarDialog = FiveStarDialog().apply {
                        rateListener = androidx.core.view.inputmethod.RateListeners(this@ResultActivity, 10)
                    }
                }
                // Reassigned on every show, while the rate listener is attached only when the
                // dialog is first created.
                fiveStarDialog!!.keyListener = DismissOnBackListener(this, 3)
                fiveStarDialog!!.show(ctx.supportFragmentManager, StringDecoder.decodeXor("", ""))
            }
        }
    }

    /**
     * Returns a menu only for two page names and -1 for all others; onMenuItemClicked checks the
     * same two names before handling a menu item.
     */
    override fun getMenuResId(): Int {
        return if (pageInfo!!.name == StringDecoder.decodeXor("", "")) {
            R.menu.e
        } else if (pageInfo!!.name == StringDecoder.decodeXor("", "")) {
            VirusConfirmHelper()
            R.menu.h
        } else {
            -1
        }
    }

    /**
     * Ignored until the footer is visible. When the item list is showing, an ad is available and
     * the package check passes, the ad path handles the exit and the method returns without
     * finishing. The visible flag, which finishOrShowAd sets, keeps a second press from starting
     * the ad path again. Otherwise it opens MainActivity and lets the superclass finish this
     * screen.
     */
    override fun onBackPressed() {
        getClockOffset()
        if (binding!!.footerLayout.visibility != View.VISIBLE) {
            return
        }
        if (binding!!.itemList.visibility == View.VISIBLE) {
            AnalyticsTracker.getInstance().track(
                pageInfo!!.name, pageInfo!!.name + StringDecoder.decodeXor("", ""), extraText, viewModel!!.source
            )
        }
        if (binding!!.itemList.visibility == View.VISIBLE && !visible) {
            if (AdManager.hasAvailableAd(viewModel!!.primaryScene)
                && PackageChecker.check(Prefs.getString(8, "", null), "", "")
            ) {
                AnalyticsTracker.getInstance().track(
                    pageInfo!!.name, StringDecoder.decodeXor("", ""), extraText, viewModel!!.source
                )
                Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
                if (shouldShowInsertAd(viewModel!!.primaryScene)) {
                    showLoadingDialog(object : DismissListener {
                        override fun onDismiss() {
                            this@ResultActivity.finishOrShowAd()
                        }
                    })
                } else {
                    finishOrShowAd()
                }
                return
            }
        }
        startActivity(MainActivity.buildIntent(this, StringDecoder.decodeXor("", "")))
        super.onBackPressed()
    }

    override fun onResume() {
        getClockOffset()
        super.onResume()
        // Mirrors onPause, resuming whichever animation style this page uses.
        if (useLottie) {
            binding!!.animationView.resumeAnimation()
        } else if (::countAnimator.isInitialized) {
            countAnimator.resume()
        }
        if (fadeAnimator != null && fadeAnimator!!.isPaused()) {
            fadeAnimator!!.resume()
        }
        // Clears the flag that makes finishOrShowAd return early, so the next back press can try
        // the ad again.
        if (initialized) {
            initialized = false
        }
        if (adapter != null && !adapter!!.adLoaded) {
            adapter!!.notifyDataSetChanged()
        }
        adapter?.notifyDataSetChanged()
        // The permission banner is hidden once notifications are granted. Otherwise it is placed
        // below the bars, e.g. a 63 px status bar plus a 147 px action bar gives a 210 px top
        // margin.
        if (NotificationPermissionHelper.getInstance()!!.isGranted()) {
            if (binding!!.cleanerView.visibility != View.GONE) {
                binding!!.cleanerView.visibility = View.GONE
                ServiceNotifier.refresh()
            }
        } else if (binding!!.cleanerView.visibility != View.VISIBLE) {
            binding!!.cleanerView.visibility = View.VISIBLE
            val params = binding!!.cleanerView.layoutParams as ConstraintLayout.LayoutParams
            val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
            params.topMargin = ScreenUtils.getActionBarHeight() + statusBarHeight
            binding!!.cleanerView.layoutParams = params
            binding!!.cleanerView.setFrom(StringDecoder.decodeXor("", ""))
        }
        // Requests the primary interstitial on every resume, so an ad may be loaded by the time
        // the result or a back press needs it.
        AdManager.provider.request(AdRequest(this, viewModel!!.primaryScene))
        if (firstResume) {
            firstResume = false
        } else {
            if (fiveStarPending) {
                Logger.log(LOG_TAG, StringDecoder.decodeXor("", ""))
                return
            }
            if (!resultShown) {
                Logger.log(LOG_TAG, StringDecoder.decodeXor("", ""))
                return
            }
            // Skips the prompts while the 400 ms fade is still running, for example when the
            // screen returns mid-fade.
            if (fadeAnimator != null && fadeAnimator!!.animatedFraction < 1f) {
                Logger.log(LOG_TAG, StringDecoder.decodeXor("", ""))
                return
            }
            // requestRatingPrompt runs first on every eligible resume because it sits left of &&.
            // Only when it shows nothing and a rating dialog was deferred does the flag get
            // cleared and either the rating dialog or a full-screen prompt is shown.
            if (!requestRatingPrompt() && fragmentDialogPending) {
                fragmentDialogPending = false
                if (RatingHelper.shouldShowRatingPrompt()) {
                    showFiveStarDialog(this)
                } else {
                    FullScreenPromptHelper.showPrompt(this, ResultFlagSetter(this, 0))
                }
            }
        }
    }

    /**
     * Needs both pageInfo and viewModel from beforeLayout and finishes the screen if either is
     * missing.
     */
    override fun onViewReady(savedInstances: Bundle?) {
        getClockOffset()
        if (viewModel != null && pageInfo != null) {
            var primaryScene: AdScene? = null
            // Each page name maps to the interstitial at the same position as its native scene
            // below, and several names share INTERSTITIAL_4. Names with no match leave the scene
            // null.
            when (pageInfo!!.name) {
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_1
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_2
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_3
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_4
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_4
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_5
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_6
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_7
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_8
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_9
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_10
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_4
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_11
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_4
                StringDecoder.decodeXor("", "") -> primaryScene = AdUnits.INTERSTITIAL_12
                else -> primaryScene = null
            }
            viewModel!!.primaryScene = primaryScene
            var secondaryScene: AdScene? = null
            when (pageInfo!!.name) {
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_1
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_2
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_3
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_4
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_4
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_5
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_6
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_7
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_8
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_9
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_10
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_4
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_11
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_4
                StringDecoder.decodeXor("", "") -> secondaryScene = AdUnits.NATIVE_12
            }
            viewModel!!.secondaryScene = secondaryScene
            // Each results emission is handed to ResultCallback for this activity.
            viewModel!!.results.observe(this, Observer<Any?> { ResultCallback(this, 0).invoke(it) })
            AppPrefs.resultPageFlag
            if (pageInfo != null) {
                binding!!.titleText.text = pageInfo!!.summary
                binding!!.messageText.text = pageInfo!!.summary
                // Only this page with a byte count of zero or less switches to the counting
                // animator and the extra inflated layout.
                if (pageInfo!!.bytes <= 0 && pageInfo!!.name == StringDecoder.decodeXor("", "")) {
                    useLottie = false
                    VirusConfirmHelper()
                    LayoutInflater.from(binding!!.contentLayout.getContext()).inflate(R.layout.gx, binding!!.contentLayout, true)
                }
            }
            // Both branches end by calling showResultAnimation: the Lottie branch when its
            // animation ends, the other branch after its 3000 ms progress animator.
            if (useLottie) {
                binding!!.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        showResultAnimation(this@ResultActivity)
                    }
                })
                binding!!.animationView.playAnimation()
            } else {
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 3000L
                    addUpdateListener(ProgressAnimationListener(this@ResultActivity))
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            this@ResultActivity.showResultAnimation(this@ResultActivity)
                        }
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationCancel(animation: Animator) {
                        }
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                countAnimator = animator
                animator.start()
            }
            // Preloads the native ad for the secondary scene while the animation plays.
            if (viewModel != null) {
                AdManager.provider.request(
                    AdRequest(this@ResultActivity, viewModel!!.secondaryScene)
                )
            }
            // Four page names get the button with click mode 0. One other name gets it with mode
            // 1, but only when detail is non-empty, and uses that detail as the label. Every other
            // page hides the button.
            if (pageInfo!!.name == StringDecoder.decodeXor("", "")
                || pageInfo!!.name == StringDecoder.decodeXor("", "")
                || pageInfo!!.name == StringDecoder.decodeXor("", "")
                || pageInfo!!.name == StringDecoder.decodeXor("", "")
            ) {
                binding!!.actionButton.visibility = View.VISIBLE
                binding!!.actionButton.setOnClickListener(OnClickAction(this, 0))
            } else if (pageInfo!!.name == StringDecoder.decodeXor("", "") && pageInfo!!.detail.length > 0) {
                binding!!.actionButton.text = pageInfo!!.detail
                binding!!.actionButton.visibility = View.VISIBLE
                binding!!.actionButton.setOnClickListener(OnClickAction(this, 1))
            } else {
                binding!!.actionButton.visibility = View.GONE
            }
            binding!!.itemList.addOnScrollListener(scrollListener)
            binding!!.cleanerView.setOnPermClickListener(ResultActivityCloser(this))
            // Reports an analytics event only when the launching intent set this boolean extra to
            // true.
            if (intent.getBooleanExtra(StringDecoder.decodeXor("", ""), false)) {
                AnalyticsHelper.reportEvent(extraText, intent.getStringExtra(StringDecoder.decodeXor("", "")))
            }
        } else {
            finish()
        }
    }

    /**
     * The first page name opens notification settings for item b9, and the second opens
     * RemovableItemsActivity for item bc, each with a tracking event. Any other item or page does
     * nothing.
     */
    override fun onMenuItemClicked(itemId: Int) {
        if (pageInfo!!.name == StringDecoder.decodeXor("", "")) {
            if (itemId == R.id.b9) {
                AnalyticsTracker.getInstance().track(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", ""),
                    extraText, pageInfo!!.name
                )
                NotificationSettingsActivity.start(this, extraText, pageInfo!!.name)
            }
        } else if (pageInfo!!.name == StringDecoder.decodeXor("", "")) {
            val from = extraText
            val name = pageInfo!!.name
            VirusConfirmHelper()
            if (itemId == R.id.bc) {
                RemovableItemsActivity.start(this, from, name)
                AnalyticsTracker.getInstance().track(
                    StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""), from, name
                )
            }
        }
    }

    override fun getTitleResId(): Int {
        val pageInfo = pageInfo
        // Returns 0 when no page was passed.
        return if (pageInfo != null) pageInfo.resId else 0
    }

    /**
     * Runs before onViewReady and supplies both values it depends on. ViewModelProvider returns
     * the same ResultViewModel across configuration changes, and a missing source extra falls back
     * to an empty source.
     */
    override fun beforeLayout() {
        val intent = getIntent()
        if (intent != null) {
            pageInfo = intent.getParcelableExtra(EXTRA_PAGE_INFO)
            val model = ViewModelProvider(this).get(ResultViewModel::class.java)
            viewModel = model
            model.source = intent.getStringExtra(EXTRA_TITLE) ?: ""
        }
    }

    // Logs the difference between wall-clock time and time since boot
    fun getClockOffset(): Long {
        // For example, a wall clock of 1,000,000 ms with 400,000 ms since boot gives 600,000, the
        // wall-clock time at boot. That number is also used as the log tag.
        val realtime = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        Log.d(
            (realtime - elapsed).toString(),
            realtime.toString() + " " + elapsed + " " + (realtime - elapsed)
        )
        return realtime - elapsed
    }

    /**
     * While initialized is set, the call is only logged. Otherwise it marks visible, which
     * onBackPressed checks, and tries the interstitial in lifecycleScope, so the attempt is
     * cancelled if the activity is destroyed.
     */
    fun finishOrShowAd() {
        if (initialized) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            return
        }
        visible = true
        lifecycleScope.launch { tryShowInsertAd() }
    }

    /**
     * Returns true only on the first call, and only when the permission dialog is actually shown.
     * Every later call returns false without checking, which lets onResume fall through to the
     * rating dialog.
     */
    fun requestRatingPrompt(): Boolean {
        var acknowledged = false
        if (fiveStarChecked) {
            return false
        }
        fiveStarChecked = true
        if (NotificationPermissionHelper.getInstance()!!.shouldShowPermissionDialog()) {
            fiveStarPending = true
            NotificationPermissionHelper.getInstance()!!.show(this, StringDecoder.decodeXor("", ""), { ResultFlagSetter(this, 1).invoke() })
            acknowledged = true
        }
        return acknowledged
    }

    /**
     * Ready only when no loading or ready dialog, permission dialog or rating dialog is showing,
     * the result has been shown and no state restore is pending. stateRestored is one-shot, so
     * after a restore the first call returns false and the next can return true.
     */
    override fun isEnabled(): Boolean {
        val resultPending = !resultShown
        val dialogBusy = isLoadingShowing() || isReadyToShow
        val permissionShowing = NotificationPermissionHelper.getInstance()!!.isDialogShowing(this)
        val rateShowing = fiveStarDialog != null && fiveStarDialog!!.isDialogShowing()
        val ready = !dialogBusy && !resultPending && !stateRestored && !permissionShowing && !rateShowing
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + permissionShowing
                + StringDecoder.decodeXor("", "") + resultPending
                + StringDecoder.decodeXor("", "") + rateShowing
                + StringDecoder.decodeXor("", "") + dialogBusy
                + StringDecoder.decodeXor("", "") + stateRestored
        )
        if (!ready) {
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
        }
        if (stateRestored) {
            stateRestored = false
        }
        return ready
    }

    override fun getLayoutId(): Int {
        return R.layout.am
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also fires onAnimationEnd,
     * which would otherwise run showResultAnimation on a destroyed activity.
     */
    override fun onDestroy() {
        getClockOffset()
        super.onDestroy()
        binding!!.itemList.removeOnScrollListener(scrollListener)
        if (::countAnimator.isInitialized) {
            countAnimator.removeAllListeners()
            countAnimator.removeAllUpdateListeners()
            countAnimator.cancel()
        }
    }

    override fun onPause() {
        getClockOffset()
        super.onPause()
        // Pauses the running animation style so it can continue from the same point in onResume.
        if (useLottie) {
            binding!!.animationView.pauseAnimation()
        } else if (::countAnimator.isInitialized) {
            countAnimator.pause()
        }
        if (fadeAnimator != null && fadeAnimator!!.isRunning()) {
            fadeAnimator!!.pause()
            // A finishing activity will not resume, so the fade is cancelled rather than left
            // paused.
            if (isFinishing) {
                fadeAnimator!!.cancel()
            }
        }
    }

    companion object {
        @JvmField
        val EXTRA_PAGE_INFO: String = StringDecoder.decodeXor("", "")
        @JvmField
        val LOG_TAG: String = StringDecoder.decodeXor("", "")
        @JvmField
        val EXTRA_TITLE: String = StringDecoder.decodeXor("", "")

        /**
         * Puts the source and title before the page into the intent. A null context builds the
         * intent but starts nothing, because of the safe call.
         */
        fun start(context: Context?, item: CleanItem?, source: String?, title: String) {
            val intent = Intent(context, ResultActivity::class.java)
            // A non-activity context needs a new task to start an activity
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decodeXor("", ""), source)
            intent.putExtra(StringDecoder.decodeXor("", ""), title)
            // The page goes last: the hidden extra keys read alike, and the page is the one the screen needs
            intent.putExtra(StringDecoder.decodeXor("", ""), item)
            context?.startActivity(intent)
        }

        @JvmField
        val LAUNCHER = ResultLauncher()
    }

    /** Starts the result screen for a page's [CleanItem] (see [start]). */
    class ResultLauncher {
        /**
         * Delegates to the companion start with the same arguments, in the same order.
         */
        fun start(activity: Context?, data: CleanItem?, event: String?, extraValue: String) =
            ResultActivity.start(activity, data, event, extraValue)
    }
}
