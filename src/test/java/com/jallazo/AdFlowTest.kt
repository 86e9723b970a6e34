/*
 * Robolectric tests of the ad provider. A fake AdMob source and policy drive a small
 * AdsProviderImpl so that the cache's loads, refills and policy refusals can be counted. A fake
 * SDK interstitial replays the show callbacks on the main looper. The events list collects, in
 * order, what the source and tracker report, and each test checks that sequence. The last test
 * instead plants the fake ad in the app's own provider and opens the result screen to see the ad
 * shown and the page carry on.
 */
package com.jallazo

import com.zaldero.cleaner.app.host.idleUntil
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import cleaner.model.CleanItem
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jallazo.item.AdItem
import com.jallazo.item.LoadableAd
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProvider
import com.jallazo.provider.AdsProviderImpl
import com.jallazo.source.admob.AdMobInterstitial
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdPrefs
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.ads.ProviderWrapper
import com.zaldero.cleaner.app.fc.ui.result.ResultActivity
import com.zaldero.cleaner.lib.utils.AppContext
import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.time.Duration as KDuration

/** The provider's cache and policy, the show of a full-screen ad, and a feature's interstitial on the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdFlowTest {
    private lateinit var app: Application
    /**
     * Every request and show in the first three tests uses this one interstitial scene.
     */
    private val scene = AdScene("result", AdType.Interstitial)
    private val events = mutableListOf<String>()
    private val loaded = mutableListOf<AdItem>()
    /**
     * The policy reads this at each call, so a test can switch shows on and off midway.
     */
    private var allowed = true
    /**
     * Makes the fake SDK ad report a failed show instead of shown and dismissed.
     */
    private var showFails = false

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.context = app
    }

    @Test
    fun aCachedAdIsHandedOutWithoutANewLoadAndAMissLoadsTheNext() {
        val provider = provider()
        provider.request(request())
        provider.request(request()) // the one cached interstitial fills the cache: no second load
        assertEquals(1, loaded.size)

        assertSame(loaded[0], (provider.fetch<LoadableAd>(request()) as AdResult.Success).value)
        assertEquals(1, loaded.size) // a full-screen ad is replaced when it closes, not when handed out
        // With its single ad handed out the cache is empty, so this fetch fails with code 4.
        assertEquals(4, (provider.fetch<LoadableAd>(request()) as AdResult.Failure).code)
        assertEquals(2, loaded.size) // a miss loads the next one into the cache
        // The refill already sits in the cache by the time fetch returns.
        assertEquals(1, provider.countsFlow().value.getCount(AdType.Interstitial))
    }

    @Test
    fun aSceneOffByPolicyIsNeitherLoadedNorHandedOut() {
        val provider = provider()
        allowed = false
        provider.request(request())
        // With canShow false nothing is loaded, and the tracker hears a request failure of code 2.
        assertEquals(0, loaded.size)
        assertEquals(listOf("requestFailed:2"), events)

        allowed = true
        provider.request(request())
        allowed = false
        // A refused fetch fails with code 2 even though an ad is cached.
        assertEquals(2, (provider.fetch<LoadableAd>(request()) as AdResult.Failure).code)
        assertEquals(1, provider.countsFlow().value.getCount(AdType.Interstitial)) // kept for later
        assertEquals(1, loaded.size) // and no refill

        allowed = true
        assertSame(loaded[0], (provider.fetch<LoadableAd>(request()) as AdResult.Success).value)
    }

    @Test
    fun aShownAdReportsShownThenDismissedAndTheCallerHearsTheCloseLast() {
        val provider = provider()
        provider.request(request())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Drops the first load's entry so that only the show's events remain.
        events.clear()

        (provider.fetch<LoadableAd>(request()) as AdResult.Success).value.show(activity, scene) { events += "closed:$it" }
        // The fake posts its callbacks, and this runs the main looper until they fire; all four
        // entries are expected by then.
        idleUntil { events.isNotEmpty() }
        // The next ad is loaded as this one closes, before the close reaches the tracker and the caller.
        assertEquals(listOf("shown", "load", "dismissed", "closed:true"), events)

        events.clear()
        // The ad fetched next is the one loaded while the first one closed.
        showFails = true
        (provider.fetch<LoadableAd>(request()) as AdResult.Success).value.show(activity, scene) { events += "closed:$it" }
        idleUntil { events.isNotEmpty() }
        // A failed show also loads a replacement first; then the tracker hears the failure and the
        // caller gets false.
        assertEquals(listOf("load", "failed", "closed:false"), events)
    }

    // Through the app's own provider: the result page a feature opens shows the feature's interstitial
    // from the cache over itself, the app's tracker records the show, and the page goes on to its list.
    @Test
    fun theResultScreenShowsTheFeaturesInterstitialAndGoesOn() {
        // The app provider's delegate is reached by reflection to get at its cache and tracker.
        val appProvider = ProviderWrapper::class.java.getDeclaredField("delegate")
            .apply { isAccessible = true }.get(AdManager.provider) as AdsProviderImpl
        val sdkAd = SdkInterstitial()
        // The fake ad goes straight into the cache's interstitial queue, wrapped with the app's
        // tracker and bypassing any source, so the counts are published by hand.
        appProvider.cache.pendingLoads.getOrPut(AdType.Interstitial) { LinkedList() }
            .add(AdMobInterstitial(sdkAd, appProvider.tracker))
        appProvider.cache.publishCounts()

        // 5L * 1024 * 1024 is 5,242,880 bytes; the !! asserts that the factory made an item.
        val item = CleanItem.FACTORY.create(5L * 1024 * 1024, "")!!
        val intent = Intent(app, ResultActivity::class.java).putExtra(ResultActivity.EXTRA_PAGE_INFO, item)
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // The window manager tells the app its window is visible (Robolectric does not), so the page's Lottie animation plays.
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // Waits until the ad has closed and the item list has appeared, so the checks below see
        // the page after the ad.
        idleUntil { sdkAd.closed && activity.binding!!.itemList.visibility == View.VISIBLE }

        assertSame(activity, sdkAd.shownOver)
        assertEquals(0, AdManager.provider.countsFlow().value.getCount(AdType.Interstitial))
        // The show stamped the last-shown time of the interstitial unit.
        assertTrue(AdPrefs.getLastShownTime(AdUnits.INTERSTITIAL_1) > 0)
        assertEquals(View.VISIBLE, activity.binding!!.footerLayout.visibility)
        assertFalse(activity.isFinishing)
    }

    private fun request() = AdRequest(app, scene)

    /** A provider caching one interstitial of [scene], loaded by a source of AdMob interstitials. */
    private fun provider() = AdsProviderImpl().apply {
        // A cache of one interstitial; the first test shows that one load fills it.
        configs[AdType.Interstitial] = AdsProvider.CacheSettings(1, true)
        // The policy's UnitId names this source by the same key.
        sources["AdMob"] = object : AdSource {
            override fun supports(type: AdType) = true
            override fun isLazy(type: AdType) = false
            override suspend fun load(config: AdsConfig): AdResult<AdItem> {
                events += "load"
                // Each load makes a fresh fake SDK ad that reports to the listener the config
                // carries, and records it in loaded.
                return AdResult.Success(AdMobInterstitial(SdkInterstitial(), config.listener).also { loaded += it })
            }
        }
        policy = object : AdPolicy {
            override fun loadSources(scene: AdScene) = listOf(UnitId("AdMob", "a1"))
            override fun canShow(scene: AdScene, callback: AdPolicy.Callback?) = allowed
            override fun isNetworkAvailable(scene: AdScene, callback: AdPolicy.Callback?) = true
            override fun layoutFor(item: NativeItem) = 0
        }
        // The tracker records four events; all others go to the no-op listener by delegation.
        tracker = object : AdEventListener by NoOpAdListener() {
            override fun onAdShown(item: AdItem, scene: AdScene) { events += "shown" }
            override fun onAdFailed(item: AdItem, scene: AdScene, message: String) { events += "failed" }
            override fun onAdDismissed(item: AdItem, scene: AdScene) { events += "dismissed" }
            override fun onRequestFailed(scene: AdScene, unitId: UnitId, result: AdResult.Failure<Any?>, delta: KDuration) {
                events += "requestFailed:${result.code}"
            }
        }
    }

    /** Google's interstitial as the SDK hands it out: its show reports, a moment later, through the callback set on it. */
    private inner class SdkInterstitial : InterstitialAd() {
        /**
         * The posted callbacks dereference this with !!, so it must be set before show.
         */
        private var callback: FullScreenContentCallback? = null
        var shownOver: Activity? = null
        var closed = false

        override fun getResponseInfo() = object : ResponseInfo() {
            // Names AdMob's adapter as the ad's mediation adapter; the other response getters keep
            // the base class's behaviour.
            override fun getMediationAdapterClassName() = "com.google.ads.mediation.admob.AdMobAdapter"
        }

        override fun getAdUnitId() = "a1"
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}

        override fun show(activity: Activity) {
            shownOver = activity
            // Posting defers the callbacks until the main looper runs, after show has returned,
            // which is why the tests idle.
            Handler(Looper.getMainLooper()).post {
                if (showFails) {
                    callback!!.onAdFailedToShowFullScreenContent(AdError(1, "not shown", "test"))
                } else {
                    callback!!.onAdShowedFullScreenContent()
                    // Shown and then dismissed in one go, the order the first show test expects
                    // from the tracker.
                    callback!!.onAdDismissedFullScreenContent()
                }
                // Set in both paths after the callbacks, so the result-screen test can wait on it.
                closed = true
            }
        }
    }
}
