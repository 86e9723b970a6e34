/*
 * Runs the app's launch screen: it records startup analytics, may finish foreign activities and
 * forward a route broadcast, then loads initial data and, on Android 13 and later without
 * notification permission, asks for it before beginBusiness. beginBusiness gathers ad consent,
 * plays a timed ValueAnimator whose length is the splash duration, and may request an open ad that
 * SplashOpenAdLoad loads in parallel. After the animator ends and the activity is resumed, it
 * routes on to MainActivity and/or FileCleanActivity and finishes. SplashOpenAdLoad reports back
 * through isOpenAdReady and isOpenAdShowing, and the lifecycle callbacks pause and resume the
 * animator so the countdown halts while the screen is hidden.
 */
package com.zaldero.cleaner.app

import analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.util.EventLogHelpers
import base.BaseActivity
import com.jallazo.AdsConsentLauncher
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdRequest
import com.applovin.mediation.adapters.SharedHelpers
import com.butter.junk.cleaner.phone.BuildConfig
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.filecleaner.flavor.StandardFlavor
import com.zaldero.cleaner.app.fc.ui.JunkCleanActivity as FileCleanActivity
import com.zaldero.cleaner.app.main.MainActivity
import com.zaldero.cleaner.app.push.PushConfig
import com.zaldero.cleaner.app.tool.AnalyticsHelper
import com.zaldero.cleaner.lib.RegionInfo
import com.zaldero.cleaner.lib.utils.ActivityStack
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.AppState
import com.zaldero.cleaner.lib.utils.DeviceUtils
import config.ConfigHub
import app.databinding.AnimatedScrollBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logging
import prefs.Prefs

// 启动页
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<AnimatedScrollBinding>() {

    /**
     * Epoch millis set in onViewReady; onStop and SplashSpan.end subtract it to get the time spent
     * on the splash.
     */
    private var startTime = 0L

    /**
     * Read once on first use; when the preference is absent it is true only in debug builds.
     */
    private val enableSplashAd by lazy {
        Prefs.getBoolean(Prefs.MAIN, Prefs.KEY_APP_ENABLE + Prefs.SPLASH_AD_KEY, BuildConfig.DEBUG)
    }

    override fun isEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.`as`

    override fun getTitleResId(): Int = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        clockSkew()
        startTime = System.currentTimeMillis()
        CleanerService.scheduleIdleWork()
        // The && short-circuits, so PushConfig.checkAndSave runs only when notification permission
        // is already granted.
        val pushEnabled = DeviceUtils.hasNotificationPermission() && PushConfig.checkAndSave()

        AnalyticsTracker.getInstance().logEvent(
            v_2.a("", ""),
            v_2.a("", ""),
            if (pushEnabled) v_2.a("", "") else v_2.a("", "")
        )

        val configListener = RemoteConfigLoader()
        ConfigHub.listener.register(configListener)

        // An empty source gets a default value so the comparisons below and the event reporting
        // always see a non-empty value.
        extraText = extraText.ifEmpty { v_2.a("", "") }
        AnalyticsHelper.reportEvent(extraText, intent.getStringExtra(EXTRA_ROUTE))

        // Needs both AdManager's permission and at least one cached open ad; the result only
        // drives an analytics event here.
        val hasAd = AdManager.canShowOpenAd() &&
                AdManager.provider.getCachedCount(AdUnits.OPEN_AD.type) > 0
        if (hasAd) {
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""))
        }

        // 从这些入口启动时，关闭不属于本应用包的 Activity
        val isFromService = extraText == v_2.a("", "") ||
                extraText == v_2.a("", "") ||
                extraText == v_2.a("", "") ||
                extraText == v_2.a("", "") ||
                extraText == v_2.a("", "")

        if (isFromService) {
            // Iterates a copy, so iterator.remove empties only the copy and
            // ActivityStack.activities is left as it was. References whose activity was collected
            // are skipped, and any live activity whose class name lacks the app's package prefix
            // is finished.
            val activities = ArrayList(ActivityStack.activities)
            if (activities.isNotEmpty()) {
                val iterator = activities.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next().get()
                    if (activity != null && !activity.isFinishing &&
                        !activity.javaClass.name.contains("com.zaldero.cleaner")
                    ) {
                        activity.finish()
                    }
                    iterator.remove()
                }
            }
        }

        val route = intent.getStringExtra(EXTRA_ROUTE).orEmpty()
        // For one source value with a non-empty route, the route is logged and broadcast, and
        // setPackage limits the broadcast to one package.
        if (extraText == v_2.a("", "") && route.isNotEmpty()) {
            Logging.w(
                EventLogHelpers.startTaggedMessage("", "", Logging)
                    .append(v_2.a("", "")).append(route)
                    .append(v_2.a("", "")).toString()
            )
            AppContext.get().sendBroadcast(
                Intent(v_2.a("", ""))
                    .putExtra(v_2.a("", ""), route)
                    .setPackage(v_2.a("", ""))
            )
        }

        // loadInitialData suspends until both of its tasks finish. The early return hands control
        // to permissionLauncher, whose callback runs beginBusiness, so exactly one of the two
        // paths starts the splash flow.
        lifecycleScope.launch {
            loadInitialData(this@SplashActivity)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !DeviceUtils.hasNotificationPermission()
            ) {
                Logging.log(SharedHelpers.taggedLogMessage("", "", Logging, "", ""))
                EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""))
                permissionLauncher.launch(v_2.a("", ""))
                return@launch
            }

            beginBusiness()
        }

        StandardFlavor()
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the callback ignores whether permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { beginBusiness() }

    fun beginBusiness() {
        Logging.tag(TAG)
        Logging.log(v_2.a("", ""))

        // ══════════ 启动页动画开始 ══════════
        binding!!.animationView.visibility = View.VISIBLE

        lifecycleScope.launch {

            // Consent is settled before any ad request is made below.
            gatherConsentIfNeeded(this@SplashActivity)
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""))

            if (enableSplashAd) {
                // Stored in seconds with a floor of 2: 5 becomes 5000 ms, and 0 or 1 becomes 2000
                // ms. With splash ads disabled the 2000 ms default is kept.
                val rawDuration = Prefs.getInt(6, "key_splash_ad_loading_duration", null)
                val duration = maxOf(rawDuration, 2)
                loadingDurationMs = duration * 1000
            }

            Logging.tag(TAG)
            Logging.log(v_2.a("", "") + loadingDurationMs)

            // The animated value counts elapsed milliseconds from 0 to loadingDurationMs, which
            // pauseSplashAnimation reads back.
            splashAnimator = ValueAnimator.ofInt(0, loadingDurationMs).apply {
                duration = loadingDurationMs.toLong()
                start()
            }

            // AnimationEndListener completes this deferred when the animator ends, and the await
            // below suspends until then.
            val animCompletion = CompletableDeferred<Unit>()
            splashAnimator.addListener(
                AnimationEndListener(animCompletion)
            )

            // Reset before loading so SplashOpenAdLoad writes fresh state for this run.
            adShown = false
            adFailed = false

            Logging.tag(TAG)
            if (!enableSplashAd) {
                Logging.log(v_2.a("", ""))
            } else {
                Logging.log(v_2.a("", ""))
                AdManager.provider.request(
                    AdRequest(this@SplashActivity, AdUnits.OPEN_AD)
                )

                // A separate coroutine, so ad loading runs alongside the countdown instead of
                // delaying the wait on the animation.
                lifecycleScope.launch {

                    SplashOpenAdLoad(this@SplashActivity).load()
                }
            }

            animCompletion.await()

            // Suspends until the activity is resumed, so navigation never starts while the splash
            // is in the background.
            lifecycle.withResumed { }

            val loc = extraText

            // Logs whether the open ad was shown, skipped when ads are disabled or loading failed.
            if (enableSplashAd && !adFailed) {
                AnalyticsTracker.getInstance().logEventValues(
                    v_2.a("", ""),
                    v_2.a("", ""),
                    AdUnits.OPEN_AD.name,
                    v_2.a("", ""),
                    adShown.toString()
                )
            }

            Logging.tag(TAG)
            Logging.w(v_2.a("", "") + loc)

            // When this splash is the only live activity in the stack, it opens MainActivity and
            // returns, finishing here instead of at the end.
            if (v_2.a("", "") == loc) {
                var activeCount = 0
                for (reference in ActivityStack.activities) {
                    val activity = reference?.get()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        activeCount++
                    }
                }
                if (activeCount == 1) {
                    startActivity(
                        MainActivity.buildIntent(
                            this@SplashActivity,
                            loc
                        )
                    )
                    finish()
                    return@launch
                }
            }

            // Below Android 8.0, for this source, it starts a fresh MainActivity task with
            // FileCleanActivity stacked on top. The second intent also clears the task only when
            // AppState reports no active activities.
            if (v_2.a("", "") == loc && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val activity = MainActivity.buildIntent(
                    this@SplashActivity,
                    v_2.a("", "")
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val activity2 = Intent(this@SplashActivity, FileCleanActivity::class.java)
                activity2.putExtra(v_2.a("", ""), v_2.a("", ""))
                activity2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (AppState.activeCount <= 0) {
                    activity2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                startActivities(arrayOf(activity, activity2))
            }

            // Reached by every path that did not return early above.
            finish()
        }
    }

    /**
     * Wall-clock time minus time since boot, roughly the boot moment in epoch millis: 1,000,000 −
     * 400,000 = 600,000. The difference is logged, also as the log tag.
     */
    private fun clockSkew(): Long {
        val t = System.currentTimeMillis()
        val uptime = SystemClock.elapsedRealtime()
        val diff = t - uptime
        Log.d(diff.toString(), "$t $uptime $diff")
        return diff
    }

    private var adShown = false
    private var adFailed = false
    private var loadingDurationMs: Int = 2000
    /**
     * Starts as an empty animator, so onResume, onPause and onDestroy can touch it safely before
     * beginBusiness replaces it.
     */
    private var splashAnimator: ValueAnimator = ValueAnimator.ofInt()

    override fun onDestroy() {
        clockSkew()
        super.onDestroy()
        splashAnimator.cancel()
    }

    override fun onResume() {
        clockSkew()
        super.onResume()
        // Resumes only an animator that pauseSplashAnimation paused, continuing the countdown from
        // where it stopped.
        if (splashAnimator.isPaused) {
            splashAnimator.resume()
        }
    }

    /**
     * Makes the elapsed-time event fire on the first pause only.
     */
    private var animationLogged = false
    private fun pauseSplashAnimation(reason: String) {
        Logging.tag(TAG)
        Logging.log(reason + v_2.a("", "") + splashAnimator.isRunning)
        if (splashAnimator.isRunning) {
            // Elapsed milliseconds converted to seconds, so 1500 becomes "1.5".
            val time = (splashAnimator.animatedValue as Int)
            val live = (time / 1000.0).toString()
            if (!animationLogged) {
                animationLogged = true
                SharedHelpers.trackHiddenLabeledEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""), live)
            }
            splashAnimator.pause()
        }
    }

    /**
     * Pausing here stops the splash time from running out while another screen, such as an ad or
     * permission dialog, covers it.
     */
    override fun onPause() {
        val it = Intent("com.zaldero.cleaner.app.intent")
        it.putExtra("context", "com.zaldero.cleaner.app")
        it.putExtra("index", 72000)
        super.onPause()
        pauseSplashAnimation(v_2.a("", ""))
    }

    override fun onStop() {
        clockSkew()
        super.onStop()
        // When no ad was shown and no other activity is active, the user left during the splash,
        // and whole seconds are logged: 3700 ms gives "3".
        val hasOtherActivities = AppState.activeCount > 0
        Logging.tag(TAG)
        Logging.log(v_2.a("", "") + hasOtherActivities + v_2.a("", "") + adShown)
        if (!adShown && !hasOtherActivities) {
            AnalyticsTracker.getInstance().logEvent(
                v_2.a("", ""),
                v_2.a("", ""),
                ((System.currentTimeMillis() - startTime) / 1000L).toString()
            )
        }
    }

    /**
     * super is not called, so Back cannot dismiss the splash.
     */
    override fun onBackPressed() {
        clockSkew()
    }


    private suspend fun ChannelInfo(activity: SplashActivity) {
    }

    // Read and written by SplashOpenAdLoad: how long to wait for the open ad, its state, the splash's timing.
    val openAdTimeoutMs: Long
        get() = loadingDurationMs.toLong()
    /**
     * Inverse view of adFailed; setting it to false suppresses the ad-result event in
     * beginBusiness.
     */
    var isOpenAdReady: Boolean
        get() = !adFailed
        set(value) { adFailed = !value }
    /**
     * Backed by adShown, which also suppresses the abandonment event in onStop.
     */
    var isOpenAdShowing: Boolean
        get() = adShown
        set(value) { adShown = value }
    val splashSpan = SplashSpan()

    fun markStage(stage: String) {
        Logging.tag(TAG)
        Logging.log(stage)
    }

    inner class SplashSpan {
        /**
         * Logs TAG joined with the milliseconds elapsed since startTime.
         */
        fun end() = markStage(TAG + (System.currentTimeMillis() - startTime))
    }


    companion object {
        val TAG: String = v_2.a("", "")
        val EXTRA_ROUTE: String = v_2.a("", "")
        val EXTRA_SOURCE: String = v_2.a("", "")

        /**
         * Returns early outside the EEA, without an active network, or when consent already allows
         * ads; only otherwise does it show the consent flow and suspend until the result arrives.
         */
        private suspend fun gatherConsentIfNeeded(activity: SplashActivity) {
            Logging.tag(TAG)
            Logging.log(v_2.a("", ""))
            if (!RegionInfo.isEEACountry) {
                Logging.tag(TAG)
                Logging.log(v_2.a("", ""))
                return
            }
            val networkInfo: NetworkInfo? = (AppContext.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .getActiveNetworkInfo()
            if (networkInfo == null || !networkInfo.isAvailable()) {
                Logging.tag(TAG)
                Logging.log(v_2.a("", ""))
                return
            }
            val consentLauncher = AdsConsentLauncher(activity)
            if (consentLauncher.consentInformation.canRequestAds()) {
                Logging.tag(TAG)
                Logging.log(v_2.a("", ""))
                return
            }
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""))
            val result = consentLauncher.gatherConsent(activity)
            Logging.tag(TAG)
            Logging.log(v_2.a("", "") + result + v_2.a("", "") + (result.code == 0))
            EventLogHelpers.trackHiddenEvent("", "", AnalyticsTracker.getInstance(), v_2.a("", ""))
        }

        /**
         * Both tasks run at the same time in the activity's lifecycleScope, and each await
         * rethrows a failure from its task.
         */
        private suspend fun loadInitialData(context: SplashActivity) {
            val analysisTask = context.lifecycleScope.async {
                com.zaldero.cleaner.app.SplashVirusScan(context).run()
            }
            val updateTask = context.lifecycleScope.async {
                context.ChannelInfo(context)
            }


            analysisTask.await()
            updateTask.await()
        }

        /**
         * @param from 来源
         * @param route 路由
         */
        @JvmStatic
        fun createIntent(
            context: Context?,
            from: String?,
            route: String?
        ): Intent {
            // Contexts that are not an AppCompatActivity, such as a service or the application,
            // need NEW_TASK to start an activity. CLEAR_TOP removes activities above an existing
            // splash in the task, and null extras are stored as given.
            return Intent(context, SplashActivity::class.java).apply {
                if (context !is AppCompatActivity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_SOURCE, from)
                putExtra(EXTRA_ROUTE, route)
            }
        }
    }
}
