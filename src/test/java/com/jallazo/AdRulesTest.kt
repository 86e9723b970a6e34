/*
 * Checks three ad rules under Robolectric: a unit that has just shown stays blocked until its
 * interval passes, a failed load is reported to the tracker and caches nothing, and unit ids are
 * tried in the policy's order until one loads. provider() wires an AdsProviderImpl to fake
 * sources, a fake policy and a tracker that records failures. source() builds a fake source whose
 * every load is logged in loadedFrom.
 */
package com.jallazo

import android.app.Application
import com.jallazo.item.AdItem
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProvider
import com.jallazo.provider.AdsProviderImpl
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdPrefs
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.lib.utils.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.time.Duration

/** The rules the ad job rests on: a scene's show interval, failed loads, and the sources' priority. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdRulesTest {
    private val scene = AdScene("result", AdType.Interstitial)
    /**
     * Each (scene, error code) pair the fake tracker receives, in arrival order.
     */
    private val failures = mutableListOf<Pair<AdScene, Int>>()
    /**
     * Names of fake sources in the order their load ran, including loads that failed.
     */
    private val loadedFrom = mutableListOf<String>()

    @Before
    fun setUp() {
        AppContext.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun anInterstitialSceneWaitsItsShowIntervalAfterAShow() {
        val interstitial = AdUnits.INTERSTITIAL_12
        // Before any show time is stored for this unit, it may show.
        assertTrue(AdManager.canShowAd(interstitial))
        // The default policy keeps 120 s between two shows of a scene.
        AdPrefs.preferences.edit().putLong(AdPrefs.PREF_PREFIX + interstitial.name, System.currentTimeMillis()).apply()
        assertFalse(AdManager.canShowAd(interstitial))
        // A show 121 000 ms back is 1 s past the interval, so the unit may show again.
        AdPrefs.preferences.edit().putLong(AdPrefs.PREF_PREFIX + interstitial.name, System.currentTimeMillis() - 121_000L).apply()
        assertTrue(AdManager.canShowAd(interstitial))
    }

    @Test
    fun aFailedLoadIsReportedForItsSceneAndNothingIsCached() {
        val provider = provider(listOf(UnitId("Max", "m1")), mapOf("Max" to source("Max", AdResult.Failure(7))))
        provider.request(AdRequest(RuntimeEnvironment.getApplication(), scene))
        // The failure with code 7 must already be recorded when request returns, since nothing
        // waits in between.
        assertEquals(listOf(scene to 7), failures)
        assertEquals(0, provider.countsFlow().value.getCount(AdType.Interstitial))
        // A poll then misses the cache (code 4).
        assertEquals(4, (provider.fetch<AdItem>(AdRequest(RuntimeEnvironment.getApplication(), scene, cacheEnabled = false)) as AdResult.Failure).code)
    }

    @Test
    fun unitIdsAreTriedInPriorityOrderUntilOneLoads() = runBlocking {
        val request = AdRequest(RuntimeEnvironment.getApplication(), scene)
        val loaded = provider(
            listOf(UnitId("Max", "m1"), UnitId("AdMob", "a1")),
            mapOf("Max" to source("Max", null), "AdMob" to source("AdMob", null)),
        ).loadFromSource<AdItem>(request)
        // Both sources could load, but the first unit id wins and the second source is never
        // called.
        assertEquals("Max", (loaded as AdResult.Success).value.sdkName)
        assertEquals(listOf("Max"), loadedFrom)

        loadedFrom.clear()
        // The first source now fails with code 7, so loading falls through to the second, and both
        // calls are logged in list order.
        val fallback = provider(
            listOf(UnitId("Max", "m1"), UnitId("AdMob", "a1")),
            mapOf("Max" to source("Max", AdResult.Failure(7)), "AdMob" to source("AdMob", null)),
        ).loadFromSource<AdItem>(request)
        assertEquals("AdMob", (fallback as AdResult.Success).value.sdkName)
        assertEquals(listOf("Max", "AdMob"), loadedFrom)
    }

    /**
     * Each UnitId's first value matches a key of sources, and loadSources hands back unitIds
     * unchanged as the load order.
     */
    private fun provider(unitIds: List<UnitId>, sources: Map<String, AdSource>) = AdsProviderImpl().apply {
        this.sources.putAll(sources)
        configs[AdType.Interstitial] = AdsProvider.CacheSettings(2, false)
        policy = object : AdPolicy {
            override fun loadSources(scene: AdScene) = unitIds
            // canShow and isNetworkAvailable always answer true, so only the sources decide the
            // outcome.
            override fun canShow(scene: AdScene, callback: AdPolicy.Callback?) = true
            override fun isNetworkAvailable(scene: AdScene, callback: AdPolicy.Callback?) = true
            override fun layoutFor(item: NativeItem) = 0
        }
        // All events fall through to NoOpAdListener except onRequestFailed, which appends to
        // failures.
        tracker = object : AdEventListener by NoOpAdListener() {
            override fun onRequestFailed(scene: AdScene, unitId: UnitId, result: AdResult.Failure<Any?>, delta: Duration) {
                failures += scene to result.code
            }
        }
    }

    /** A source that answers every load with [failure], or with an ad of its own when null. */
    private fun source(name: String, failure: AdResult.Failure<AdItem>?) = object : AdSource {
        override fun supports(type: AdType) = true
        override fun isLazy(type: AdType) = false
        override suspend fun load(config: AdsConfig): AdResult<AdItem> {
            loadedFrom += name
            // The ad takes its type from the request's scene and its unit id from the config, and
            // uses the source name as both SDK and network name.
            return failure ?: AdResult.Success(object : AdItem {
                override val type = config.provider.scene.type
                override val sdkName = name
                override val networkName = name
                override val unitId = config.unitId.id
            })
        }
    }
}
