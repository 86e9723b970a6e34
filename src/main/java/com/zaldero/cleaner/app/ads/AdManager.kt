/*
 * AdManager sets up an ads provider and the rules it runs by, then offers gate, revenue and fetch
 * helpers on top of it. The init block registers four ad sources and per-type cache settings,
 * attaches an event listener that records shows, revenue and request outcomes, and attaches a
 * policy that turns a per-scene JSON config into an ordered list of unit ids. canShowAd,
 * passesFrequencyCap and canShowOpenAd decide whether a scene may show, using config intervals,
 * per-scene and app-wide show times and a show-count protection window kept in Prefs. onAdShown
 * writes that window's counters and canShowOpenAd and passesFrequencyCap read them back.
 * trackRevenue adds each paid impression to stored totals and fires threshold events. fetchAd and
 * showNativeAd go through the provider wrapper built at the end of init.
 */
package com.zaldero.cleaner.app.ads

import analytics.AdRevenue
import analytics.AnalyticsTracker
import analytics.RevenueKeys
import analytics.RevenueTracker
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import assets.AssetsUtils
import com.jallazo.AdEventListener
import com.jallazo.AdPaidInfo
import com.jallazo.AdPolicy
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.item.LoadableAd
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdsProvider
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProviderImpl
import com.jallazo.source.admob.AdMobItem
import com.jallazo.source.admob.AdMobPaid
import com.jallazo.source.admob.AdMobSource
import com.jallazo.source.max.MaxAdItem
import com.jallazo.source.max.MaxAdSource
import com.jallazo.source.max.MaxPaidAd
import com.jallazo.source.max.MaxPaidImpl
import com.butter.junk.cleaner.phone.R
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.push.AdClickPush
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.AppContext
import com.zaldero.cleaner.lib.utils.GsonUtils
import com.zaldero.cleaner.lib.utils.PackageChecker
import com.zaldero.cleaner.lib.utils.ThreadUtils
import generic.GenericAdItem
import generic.GenericPaidAd
import logging.Logging
import org.json.JSONObject
import flags.FeatureFlags
import prefs.Prefs
import revenuelog.RevenueLogger
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

object AdManager {

    /**
     * Tag used for the gating logs and passed to PackageChecker.isAllowed as the caller label for
     * each scene check.
     */
    @JvmField
    val logTag: String = StringDecoder.decodeXor("", "")

    /**
     * Placement key matched against AdInfo.source. applyPlacements puts it into the default
     * priority lists, and loadSources uses it to pick a unit id when a config entry has none.
     */
    @JvmField
    val primaryPlacement: String = StringDecoder.decodeXor("", "")

    @JvmField
    val secondaryPlacement: String = StringDecoder.decodeXor("", "")

    @JvmField
    val tertiaryPlacement: String = StringDecoder.decodeXor("", "")

    @JvmField
    val quaternaryPlacement: String = StringDecoder.decodeXor("", "")

    @JvmField
    val fallbackPlacement: String = StringDecoder.decodeXor("", "")

    /**
     * Captured once when the object first initialises, so AppContext must already hold a context
     * by the first access to AdManager.
     */
    @JvmField
    val appContext: Context = AppContext.get()

    /**
     * Assigned only at the end of init, after the sources, cache configs, tracker and policy have
     * been set on the wrapped provider.
     */
    @JvmField
    val provider: ProviderWrapper

    init {
        // 90 seconds becomes 90000 ms, the timeout given to each of the three SdkInitTask
        // instances (indices 0, 1 and 2) handed to ThreadUtils.execute before the provider is
        // built.
        val timeout = TimeUnit.SECONDS.toMillis(90L)
        ThreadUtils.execute(SdkInitTask(timeout, 0))
        ThreadUtils.execute(SdkInitTask(timeout, 1))
        ThreadUtils.execute(SdkInitTask(timeout, 2))
        val p = AdsProviderImpl()
        // Two AdMobSource and two MaxAdSource instances are registered under separate keys, each
        // pair differing only by its boolean flag.
        p.sources[StringDecoder.decodeXor("", "")] = AdMobSource(false)
        p.sources[StringDecoder.decodeXor("", "")] = AdMobSource(true)
        p.sources[StringDecoder.decodeXor("", "")] = MaxAdSource(false)
        p.sources[StringDecoder.decodeXor("", "")] = MaxAdSource(true)
        // Interstitial passes 2 as the first cache setting and the other configured types pass 1.
        // Open alone passes false. Rewarded gets no entry here.
        p.configs[AdType.Native] = AdsProvider.CacheSettings(1, true)
        p.configs[AdType.Interstitial] = AdsProvider.CacheSettings(2, true)
        p.configs[AdType.Open] = AdsProvider.CacheSettings(1, false)
        p.configs[AdType.Banner] = AdsProvider.CacheSettings(1, true)
        p.tracker = object : AdEventListener {
            override fun onAdLoaded(item: AdItem, scene: AdScene?) {

            }

            // Each supported paid type is converted into an AdRevenue record with the scene type
            // as its format. The record goes to trackRevenue, then to the matching RevenueTracker
            // call and to RevenueLogger. Any other paid type, including null, is logged and
            // otherwise ignored.
            override fun onAdPaid(paid: AdPaidInfo?, scene: AdScene) {
                Logger.log(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "") + scene.name
                )
                val type = scene.type
                if (paid is AdMobPaid) {
                    val unitId = paid.unitId
                    val revenue = paid.revenue
                    val precision = paid.precision
                    val adSource = paid.networkName
                    val adFormat = type.toString()
                    val record = AdRevenue()
                    // AdMob revenue is divided by one million before use, so a reported 2500
                    // becomes 0.0025 in the record and in both trackers.
                    val value = revenue / 1E6
                    record.revenue = value
                    record.adNetwork = adSource
                    record.adFormat = adFormat
                    record.adUnitName = unitId
                    record.mediation = StringDecoder.decodeXor("", "")
                    Logger.log(
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "") + record.revenue +
                                StringDecoder.decodeXor("", "") + record.adNetwork +
                                StringDecoder.decodeXor("", "") + record.adFormat
                    )
                    trackRevenue(record)
                    RevenueTracker.get().trackAdMobRevenue(value, precision)
                    RevenueLogger.instance.logRevenue(value, precision)
                } else if (paid is MaxPaidAd) {
                    val unitId = paid.unitId
                    val revenue = paid.revenue
                    val adSource = paid.networkName
                    val placement = paid.placement
                    val adFormat = type.toString()
                    val record = AdRevenue()
                    // MaxPaidAd revenue is stored as reported, with no scaling.
                    record.revenue = revenue
                    record.adNetwork = adSource
                    record.adFormat = adFormat
                    record.adUnitName = unitId
                    record.mediation = StringDecoder.decodeXor("", "")
                    Logger.log(
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "") + record.revenue +
                                StringDecoder.decodeXor("", "") + record.adNetwork +
                                StringDecoder.decodeXor("", "") + record.adFormat
                    )
                    trackRevenue(record)
                    RevenueTracker.get().trackMaxRevenue(
                        unitId,
                        revenue,
                        StringDecoder.decodeXor("", ""),
                        adSource,
                        placement
                    )
                    RevenueLogger.instance.logRevenue(revenue, StringDecoder.decodeXor("", ""))
                } else if (paid is GenericPaidAd) {
                    // Generic revenue is divided by 1000, so 3.0 becomes 0.003 before it is
                    // recorded and tracked.
                    val value = paid.revenue / 1000.0
                    val record = AdRevenue()
                    record.revenue = value
                    record.adNetwork = StringDecoder.decodeXor("", "")
                    record.adFormat = type.toString()
                    record.adUnitName = paid.unitId
                    record.mediation = StringDecoder.decodeXor("", "")
                    Logging.tag(StringDecoder.decodeXor("", ""))
                    Logging.log(
                        StringDecoder.decodeXor("", "") + record.revenue +
                                StringDecoder.decodeXor("", "") + record.adNetwork +
                                StringDecoder.decodeXor("", "") + record.adFormat
                    )
                    trackRevenue(record)
                    RevenueTracker.get().trackPaidRevenue(paid.unitId, value, paid.precision)
                    RevenueLogger.instance.logRevenue(value, paid.precision)
                }
            }

            // Interstitial and Open shows update their own protection counters, each under its own
            // config namespace. Every show, whatever the type, then stamps the per-scene time and
            // sends the analytics events below.
            override fun onAdShown(item: AdItem, scene: AdScene) {
                val type = scene.type
                if (type == AdType.Interstitial) {
                    // App-wide interstitial timestamp. passesFrequencyCap subtracts it from now to
                    // get appElapsed for the global interval check.
                    AdPrefs.lastShownTime = System.currentTimeMillis()
                    RevenueLogger.instance.markShown()
                    // The first show time is written only while it is -1, meaning unset or cleared
                    // by the protection reset. That starts a new observation window for
                    // passesFrequencyCap.
                    if (Prefs.getLong(
                            "KEY_FIRST_SHOW_TIME",
                            "__insert_ad_protection_config__",
                            -1L
                        ) == -1L
                    ) {
                        Prefs.putLong(
                            "KEY_FIRST_SHOW_TIME",
                            "__insert_ad_protection_config__",
                            System.currentTimeMillis()
                        )
                    }
                    // The count is incremented before the comparison. With the default threshold
                    // of 20, the 20th show stamps KEY_LAST_SHOW_TIME and starts the cooldown that
                    // passesFrequencyCap measures. Later shows do not restamp it because the
                    // equality no longer holds.
                    var count = Prefs.getInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                    count++
                    if (count == Prefs.getInt(20, "KEY_ADS_COUNT", "__insert_ad_protection_config__")) {
                        Prefs.putLong(
                            "KEY_LAST_SHOW_TIME",
                            "__insert_ad_protection_config__",
                            System.currentTimeMillis()
                        )
                    }
                    // The new count is saved after the comparison, so the comparison works on the
                    // in-memory value.
                    Prefs.putInt(count, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                } else if (type == AdType.Open) {
                    // 保护时间相关
                    val startTime =
                        Prefs.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                    if (startTime == -1L) {
                        Prefs.putLong(
                            "KEY_FIRST_SHOW_TIME",
                            "__open_ad_protection_config__",
                            System.currentTimeMillis()
                        )
                    }
                    var count = Prefs.getInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                    count++
                    if (count == Prefs.getInt(20, "KEY_ADS_COUNT", "__open_ad_protection_config__")) {
                        Prefs.putLong(
                            "KEY_LAST_SHOW_TIME",
                            "__open_ad_protection_config__",
                            System.currentTimeMillis()
                        )
                    }
                    Prefs.putInt(count, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                    RevenueLogger.instance.markShown()
                }
                // Every show type, Native and Banner included, records its time under PREF_PREFIX
                // plus the scene name.
                AdPrefs.preferences.edit()
                    .putLong(AdPrefs.PREF_PREFIX + scene.name, System.currentTimeMillis())
                    .apply()
                val category = StringDecoder.decodeXor("", "")
                // The event label prefix is chosen by the concrete item class, with a separate
                // value for unknown classes.
                val itemName = when (item) {
                    is MaxAdItem -> StringDecoder.decodeXor("", "")
                    is AdMobItem -> StringDecoder.decodeXor("", "")
                    is GenericAdItem -> StringDecoder.decodeXor("", "")
                    else -> StringDecoder.decodeXor("", "")
                }
                // Exhaustive over AdType, so adding an enum constant makes this when fail to
                // compile until it gets a branch.
                val typeName = when (item.type) {
                    AdType.Native -> StringDecoder.decodeXor("", "")
                    AdType.Interstitial -> StringDecoder.decodeXor("", "")
                    AdType.Open -> StringDecoder.decodeXor("", "")
                    AdType.Rewarded -> StringDecoder.decodeXor("", "")
                    AdType.Banner -> StringDecoder.decodeXor("", "")
                }
                // The event label is item name, type name, a separator and the scene name,
                // followed by the item's network name and unit id.
                AnalyticsTracker.get().logEvent(
                    category,
                    itemName + "" + typeName + StringDecoder.decodeXor("", "") + scene.name,
                    item.networkName, item.unitId
                )
                // Only Native, Interstitial and Open get a scene event. Rewarded and Banner
                // produce an empty tag and are skipped.
                val tag = when (type) {
                    AdType.Native -> StringDecoder.decodeXor("", "")
                    AdType.Interstitial -> StringDecoder.decodeXor("", "")
                    AdType.Open -> StringDecoder.decodeXor("", "")
                    else -> ""
                }
                if (tag.isNotEmpty()) {
                    AnalyticsTracker.get().logSceneEvent(
                        StringDecoder.decodeXor("", ""),
                        tag,
                        scene.name
                    )
                }
            }

            override fun onAdFailed(item: AdItem, scene: AdScene, message: String) {
                // Failures are logged only while the scene is still allowed to show. The check
                // goes through canShowAd, which for interstitial scenes runs passesFrequencyCap
                // and can rewrite the protection prefs as a side effect.
                if (canShowAd(scene)) {
                    val tag = when (scene.type) {
                        AdType.Native -> StringDecoder.decodeXor("", "")
                        AdType.Interstitial -> StringDecoder.decodeXor("", "")
                        AdType.Open -> StringDecoder.decodeXor("", "")
                        else -> ""
                    }
                    if (tag.isNotEmpty()) {
                        AnalyticsTracker.get().logEvent(
                            StringDecoder.decodeXor("", ""),
                            tag,
                            scene.name,
                            TAG,
                            message
                        )
                    }
                }
            }

            override fun onRequestFailed(
                scene: AdScene,
                unit: UnitId,
                failure: AdResult.Failure<Any?>,
                duration: Duration
            ) {
                val code = failure.code
                // Failures with code 2 return before any gate check or logging.
                if (code == 2) {
                    return
                }

                if (canShowAd(scene)) {
                    val tag = when (scene.type) {
                        AdType.Native -> StringDecoder.decodeXor("", "")
                        AdType.Interstitial -> StringDecoder.decodeXor("", "")
                        AdType.Open -> StringDecoder.decodeXor("", "")
                        else -> ""
                    }

                    if (tag.isNotEmpty()) {
                        // The failure event carries scene name, source, request duration, and the
                        // code joined with the failure message.
                        AnalyticsTracker.get()
                            .logEvent(
                                StringDecoder.decodeXor("", ""),
                                tag,
                                scene.name,
                                unit.source,
                                duration.toString(),
                                code.toString() + StringDecoder.decodeXor("", "") + failure.message
                            )
                    }
                }
            }

            // Logs every request for Native, Interstitial and Open scenes, with no gate check.
            override fun onRequest(scene: AdScene, unit: UnitId) {
                val tag = when (scene.type) {
                    AdType.Native -> StringDecoder.decodeXor("", "")
                    AdType.Interstitial -> StringDecoder.decodeXor("", "")
                    AdType.Open -> StringDecoder.decodeXor("", "")
                    else -> ""
                }

                if (tag.isNotEmpty()) {
                    AnalyticsTracker.get().logEvent(
                        StringDecoder.decodeXor("", ""),
                        tag,
                        scene.name,
                        unit.source
                    )
                }
            }

            override fun onPaidImpl(
                impl: MaxPaidImpl?,
                scene: AdScene
            ) {

            }

            override fun onAdClicked(item: AdItem, scene: AdScene) {

            }

            // Logs the dismiss, sends an extra event for the open scene, forwards the scene name
            // to AdClickPush.onAdClick, and for Open-type scenes stores the dismiss time in
            // AdStateHolder.lastTime.
            override fun onAdDismissed(item: AdItem, scene: AdScene) {
                val name = scene.name
                Logger.log(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "") + name
                )

                // Matched by name, so any scene whose name equals OPEN_AD's also gets this event.
                if (name == AdUnits.OPEN_AD.name) {
                    AnalyticsTracker.get().logEvent(
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "")
                    )
                }
                AdClickPush.onAdClick(name)
                if (scene.type == AdType.Open) {
                    AdStateHolder.lastTime = System.currentTimeMillis()
                    Logging.tag(StringDecoder.decodeXor("", ""))
                    Logging.log(StringDecoder.decodeXor("", "") + AdStateHolder.lastTime + " ")
                }
            }

            override fun onAdLoadCompleted(
                scene: AdScene,
                unit: UnitId,
                item: AdItem,
                duration: Duration
            ) {
                val tag = when (scene.type) {
                    AdType.Native -> StringDecoder.decodeXor("", "")
                    AdType.Interstitial -> StringDecoder.decodeXor("", "")
                    AdType.Open -> StringDecoder.decodeXor("", "")
                    else -> ""
                }

                // Load-complete events carry the source and load duration for the same three types
                // as the request events.
                if (tag.isNotEmpty())
                    AnalyticsTracker.get().logEvent(
                        StringDecoder.decodeXor("", ""),
                        tag,
                        scene.name,
                        unit.source,
                        duration.toString()
                    )
            }

            override fun onCallback(scene: AdScene, callback: AdPolicy.Callback?) {
            }

            override fun onRequestCallback(scene: AdScene?, failure: AdResult.Failure<*>?) {
            }
        }
        p.policy = object : AdPolicy {

            // Loads the scene config, fills default priorities, picks the list for this scene,
            // fills any entry that has no ad id, and returns the entries as UnitIds in list order.
            // loadPolicy builds a new config object on every call, so the ids written here are not
            // kept between calls.
            override fun loadSources(scene: AdScene): List<UnitId> {
                val policy = loadPolicy(scene)
                applyPlacements(policy, scene)
                // Non-open scenes use the shared priority list. The open scene uses the media list
                // when PackageChecker.isPremium() is true and the organic list otherwise, matching
                // the list that applyPlacements filled.
                val priority = if (scene != AdUnits.OPEN_AD) {
                    policy.getAdPriority()
                } else if (PackageChecker.isPremium()) {
                    policy.getAdPriorityMedia()
                } else {
                    policy.getAdPriorityOrganic()
                }

                // applyPlacements has just replaced a null or empty list of the chosen kind with
                // defaults before this loop dereferences it.
                for (info in priority!!) {
                    var adId: String = info.adId
                    // Ids already set in the config are kept. Only blank ids are derived from the
                    // entry's source and the scene type.
                    if (adId.isEmpty()) {
                        val source: String = info.source
                        val type = scene.type
                        // Native picks a different id when the source is tertiaryPlacement. Banner
                        // has no primary id.
                        val primaryUnitId = when (type) {
                            AdType.Native -> if (source == tertiaryPlacement) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")
                            AdType.Interstitial -> StringDecoder.decodeXor("", "")
                            AdType.Open -> StringDecoder.decodeXor("", "")
                            AdType.Rewarded -> StringDecoder.decodeXor("", "")
                            AdType.Banner -> ""
                        }
                        val secondaryUnitId = when (type) {
                            AdType.Native -> if (source == quaternaryPlacement) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", "")
                            AdType.Interstitial -> StringDecoder.decodeXor("", "")
                            AdType.Open -> StringDecoder.decodeXor("", "")
                            AdType.Rewarded -> StringDecoder.decodeXor("", "")
                            AdType.Banner -> ""
                        }
                        // Only Native, Interstitial and Banner have a fallback id. Open and
                        // Rewarded entries with the fallback source end up with an empty id.
                        val fallbackUnitId = when (type) {
                            AdType.Native, AdType.Interstitial -> StringDecoder.decodeXor("", "")
                            AdType.Banner -> StringDecoder.decodeXor("", "")
                            else -> ""
                        }
                        // Secondary and quaternary sources share the secondary id, primary and
                        // tertiary share the primary id, and any source not listed gets an empty
                        // id.
                        adId = when (source) {
                            secondaryPlacement -> secondaryUnitId
                            quaternaryPlacement -> secondaryUnitId
                            primaryPlacement -> primaryUnitId
                            tertiaryPlacement -> primaryUnitId
                            fallbackPlacement -> fallbackUnitId
                            else -> ""
                        }
                    }
                    info.adId = adId
                }

                // Same three-way choice as above, so the mapping reads the list whose entries were
                // just filled.
                val units = if (scene != AdUnits.OPEN_AD) {
                    policy.getAdPriority()
                } else if (PackageChecker.isPremium()) {
                    policy.getAdPriorityMedia()
                } else {
                    policy.getAdPriorityOrganic()
                }
                // Each entry becomes UnitId(source, adId) in the same order as the priority list,
                // which the provider receives as the try order.
                return units!!.map { UnitId(it.source, it.adId) }
            }

            override fun canShow(scene: AdScene, callback: AdPolicy.Callback?): Boolean {
                // Delegates to canShowAd and logs the decision with the scene name. The callback
                // is not used.
                return canShowAd(scene).also {
                    Logger.log(
                        StringDecoder.decodeXor("", ""),
                        StringDecoder.decodeXor("", "") + it + "  " + scene.name
                    )
                }
            }

            override fun isNetworkAvailable(scene: AdScene, callback: AdPolicy.Callback?): Boolean {
                val manager =
                    AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = manager.activeNetworkInfo
                // Returns false when there is no active network, and otherwise reports the active
                // network's isAvailable flag.
                return (networkInfo != null && networkInfo.isAvailable)
            }

            override fun layoutFor(item: NativeItem): Int {
                // MaxAdItem renders with layout d9 and AdMobItem with d4. Any other NativeItem,
                // such as a GenericAdItem, throws IllegalArgumentException.
                return when (item) {
                    is MaxAdItem -> R.layout.d9
                    is AdMobItem -> R.layout.d4
                    else -> throw IllegalArgumentException(StringDecoder.decodeXor("", "") + item + StringDecoder.decodeXor("", "") + "")
                }
            }

        }
        provider = ProviderWrapper(p)
    }

    /**
     * 获取默认广告策略配置
     */
    @JvmStatic
    fun createDefaultPolicy(scene: AdScene): AdConfig {
        val await = AdConfig()
        // isCustom is false only for a non-open scene that is in neither BANNER_UNITS nor
        // INTERSTITIAL_UNITS_B but is in one of the other six lists. For example, a scene in
        // NATIVE_UNITS_C gives false and a banner scene gives true.
        val isCustom: Boolean = if (scene != AdUnits.OPEN_AD) {
            if (!AdUnits.BANNER_UNITS.contains(scene) && !AdUnits.INTERSTITIAL_UNITS_B.contains(scene)) {
                if (AdUnits.INTERSTITIAL_UNITS.contains(scene) || AdUnits.NATIVE_UNITS.contains(scene) || AdUnits.INTERSTITIAL_UNITS_C.contains(
                        scene
                    ) || AdUnits.NATIVE_UNITS_C.contains(scene) || AdUnits.INTERSTITIAL_UNITS_D.contains(
                        scene
                    ) || AdUnits.NATIVE_UNITS_D.contains(scene)
                ) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }

        // Custom scenes get 0x08 and the rest 0x3F. getNewOpen later feeds this value to
        // PackageChecker.isAllowed.
        await.setNewOpen(if (isCustom) 0x08 else 0x3F)

        // This override means OPEN_AD ends with 0x3F even though isCustom is true for it, and so
        // does any scene with an empty name.
        if (TextUtils.isEmpty(scene.name) || (scene == AdUnits.OPEN_AD)) {
            await.setNewOpen(0x3F)
        }

        await.resetShowIntervalOrganic()
        await.resetHeight()
        await.setPositionFirst()
        // Defaults are filled last so the returned config already has a non-empty priority list
        // for this scene.
        applyPlacements(await, scene)
        return await
    }

    @JvmStatic
    fun applyPlacements(config: AdConfig, scene: AdScene) {
        // The open scene fills only one of its two lists per call, chosen by the current isPremium
        // result. The other list is left as it was.
        if (scene == AdUnits.OPEN_AD) {
            val primary = primaryPlacement
            val secondary = secondaryPlacement
            val tertiary = tertiaryPlacement
            val quaternary = quaternaryPlacement
            if (PackageChecker.isPremium()) {
                val priority = config.getAdPriorityMedia()
                // Premium default order is secondary, quaternary, tertiary. A non-empty configured
                // list is kept unchanged.
                config.setAdPriorityMedia(
                    if (priority == null || priority.isEmpty()) {
                        listOf(
                            AdInfo(secondary),
                            AdInfo(quaternary),
                            AdInfo(tertiary)
                        )
                    } else {
                        config.getAdPriorityMedia()
                    }
                )
            } else {
                val priority = config.getAdPriorityOrganic()
                // Organic default order is quaternary, secondary, tertiary, the first two swapped
                // compared with premium.
                config.setAdPriorityOrganic(
                    if (priority == null || priority.isEmpty()) {
                        listOf(
                            AdInfo(quaternary),
                            AdInfo(secondary),
                            AdInfo(tertiary)
                        )
                    } else {
                        config.getAdPriorityOrganic()
                    }
                )
            }
        } else {
            val priority = config.getAdPriority()
            // Every non-open scene defaults to secondary, primary, fallback when its list is null
            // or empty.
            config.setAdPriority(
                if (priority == null || priority.isEmpty()) {
                    listOf(
                        AdInfo(secondaryPlacement),
                        AdInfo(primaryPlacement),
                        AdInfo(fallbackPlacement)
                    )
                } else {
                    config.getAdPriority()
                }
            )
        }
    }

    @JvmStatic
    fun loadPolicy(scene: AdScene): AdConfig {
        // The asset is read and decoded again on every call, and every gate check and source load
        // triggers one.
        val config = AssetsUtils.decode(AssetsUtils.read(StringDecoder.decodeXor("", "")))
        // An empty or null asset skips parsing and returns the default policy.
        if (TextUtils.isEmpty(config)) {
            return createDefaultPolicy(scene)
        }

        return runCatching {
            // The asset is one JSON object keyed by scene name. optJSONObject returns null when
            // the key is missing or not an object, which falls back to the default.
            val json = JSONObject(config).optJSONObject(scene.name)
            if (json == null) {
                createDefaultPolicy(scene)
            } else {
                val text = json.toString()
                // a config that cannot be parsed falls back to the default policy
                ((try {
                    // A Gson failure is logged and turned into null, and a null result is replaced
                    // by the default policy. A parsed config is returned without applyPlacements,
                    // which callers such as loadSources apply themselves.
                    GsonUtils.gson.fromJson(text, AdConfig::class.java)
                } catch (e: Exception) {
                    Logger.log("GsonUtils", e.message)
                    null
                }) as AdConfig?) ?: createDefaultPolicy(scene)
            }
        }.onFailure { p ->
            Logging.tag(logTag)
            // Any other throw inside runCatching, such as malformed JSON in the asset, is logged
            // and replaced by the default policy, so this method does not throw.
            Logging.error(p)
        }.getOrElse {
            createDefaultPolicy(scene)
        }
    }

    @JvmStatic
    fun canShowAd(scene: AdScene): Boolean {
        if (scene == AdUnits.OPEN_AD) {
            return canShowOpenAd()
        }
        if (AdUnits.INTERSTITIAL_UNITS.contains(scene)
            || AdUnits.INTERSTITIAL_UNITS_B.contains(scene)
            || AdUnits.INTERSTITIAL_UNITS_C.contains(scene)
            || AdUnits.INTERSTITIAL_UNITS_D.contains(scene)
        ) {
            return passesFrequencyCap(scene)
        }

        val config = loadPolicy(scene)
        if (!PackageChecker.isAllowed(
                config.getNewOpen(),
                logTag,
                scene.name
            )
        ) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        val startTime = currentTime - FeatureFlags.getStartTime()
        // Intervals are configured in seconds. With showInterval 30 and
        // FeatureFlags.getStartTime() 10 s ago, 10000 < 30000 and the scene is refused.
        if (startTime < TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())) {
            Logger.log(
                logTag,
                scene.name + StringDecoder.decodeXor("", "") + startTime +
                        StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())
            )
            return false
        }
        val lastShownTime = currentTime - AdPrefs.getLastShownTime(scene)

        // Uses sceneInterval, the per-scene gap since the time stamped in onAdShown. For example,
        // 45 means 45000 ms must pass since that scene last showed.
        if (lastShownTime < TimeUnit.SECONDS.toMillis(config.getSceneInterval().toLong())) {
            Logger.log(
                logTag,
                scene.name + StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getSceneInterval().toLong())
            )
            return false
        }
        return true
    }


    @JvmStatic
    fun passesFrequencyCap(scene: AdScene): Boolean {
        val config = loadPolicy(scene)
        if (!PackageChecker.isAllowed(
                config.getNewOpen(),
                logTag,
                scene.name
            )
        ) {
            return false
        }

        val now = System.currentTimeMillis()

        // Three elapsed values: since FeatureFlags.getStartTime(), since this scene last showed,
        // and since any interstitial last showed, the last one stamped in onAdShown.
        val startElapsed = now - FeatureFlags.getStartTime()
        val sceneElapsed = now - AdPrefs.getLastShownTime(scene)
        val appElapsed = now - AdPrefs.lastShownTime

        // --- 开始时间阈值判断 ---
        if (startElapsed < TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())) {
            Logger.log(
                logTag,
                scene.name + StringDecoder.decodeXor("", "") + startElapsed +
                        StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())
            )
            return false
        }
        // Premium users are gated by showIntervalMedia and the global buy interval, and other
        // users by showIntervalOrganic and the global natural interval.
        if (PackageChecker.isPremium()) {
            if (sceneElapsed < TimeUnit.SECONDS.toMillis(config.getShowIntervalMedia().toLong())) {
                Logger.log(
                    logTag, scene.name + StringDecoder.decodeXor("", "")
                            + sceneElapsed + StringDecoder.decodeXor("", "") +
                            TimeUnit.SECONDS.toMillis(config.getShowIntervalMedia().toLong())
                )
                return false
            }

            // The global interval is stored in seconds with a default of 0. At the default, the
            // check refuses only if appElapsed is negative.
            val globalLastBuyInsertAdShowTime = Prefs.getLong(
                "key_global_buy_insert_interval_time",
                "__global_config__",
                0L
            )
            if (appElapsed < TimeUnit.SECONDS.toMillis(globalLastBuyInsertAdShowTime)) {
                Logger.log(
                    logTag,
                    scene.name + StringDecoder.decodeXor("", "") + appElapsed +
                            StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(globalLastBuyInsertAdShowTime)
                )
                return false
            }
        } else {
            if (sceneElapsed < TimeUnit.SECONDS.toMillis(config.getShowIntervalOrganic().toLong())) {
                Logger.log(
                    logTag,
                    scene.name + StringDecoder.decodeXor("", "") + sceneElapsed +
                            StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getShowIntervalOrganic().toLong())
                )
                return false
            }

            val globalLastNatIntshowtime = Prefs.getLong(
                "key_global_natural_insert_interval_time",
                "__global_config__",
                0L
            )
            if (appElapsed < TimeUnit.SECONDS.toMillis(globalLastNatIntshowtime)) {
                Logger.log(
                    logTag,
                    scene.name + StringDecoder.decodeXor("", "") + appElapsed +
                            StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(globalLastNatIntshowtime)
                )
                return false
            }

        }
        // --- 插屏广告保护机制判断 ---
        var protectionTriggered = false

        // The protection window applies only when enabled and a first show time has been recorded
        // since the last reset.
        val enabled = Prefs.getBoolean(
            "KEY_INSERT_AD_PROTECTION_ENABLE",
            "__insert_ad_protection_config__", false
        )
        if (enabled && Prefs.getLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L).toInt() != -1
        ) {
            val firstShowTime = Prefs.getLong("KEY_FIRST_SHOW_TIME", "__insert_ad_protection_config__", -1L)
            val lastShowTime = Prefs.getLong("KEY_LAST_SHOW_TIME", "__insert_ad_protection_config__", -1L)
            // Observe time and cooldown are stored in milliseconds, defaulting to 60000 ms and
            // 3600000 ms.
            val protectionObserveTime = Prefs.getLong(
                "KEY_OBSERVE_TIME",
                "__insert_ad_protection_config__",
                TimeUnit.SECONDS.toMillis(60L)
            )
            val currentElapsed = System.currentTimeMillis() - firstShowTime
            val sinceLastShown = System.currentTimeMillis() - lastShowTime
            val cooldown = Prefs.getLong(
                "KEY_FUNCTION_INTERVAL",
                "__insert_ad_protection_config__",
                TimeUnit.SECONDS.toMillis(3600L)
            )
            val showCount = Prefs.getInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
            val threshold = Prefs.getInt(20, "KEY_ADS_COUNT", "__insert_ad_protection_config__")

            // Inside the window, reaching the show threshold sets protecting. The ad is then
            // blocked until the cooldown since the last-show stamp has passed, and after that the
            // counters reset. Example: 20 shows within 60 s stamp the last show time, and the next
            // check is refused for an hour.
            if (currentElapsed < protectionObserveTime) {
                if (showCount >= threshold) {
                    Prefs.putBoolean("KEY_IS_PROTECTING", "__insert_ad_protection_config__", true)
                    if (sinceLastShown >= cooldown) {
                        // 冷却结束，恢复
                        Prefs.putBoolean(
                            "KEY_IS_PROTECTING",
                            "__insert_ad_protection_config__",
                            false
                        )
                        Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                        Prefs.putLong(
                            "KEY_FIRST_SHOW_TIME",
                            "__insert_ad_protection_config__",
                            -1L
                        )
                    } else {
                        protectionTriggered = true
                    }
                }
            } else {
                // Once the window has passed without protection, the count and first show time are
                // cleared so the next show starts a new window. An active protection still waits
                // out the same cooldown.
                val isInProtection =
                    Prefs.getBoolean("KEY_IS_PROTECTING", "__insert_ad_protection_config__", false)
                if (!isInProtection) {
                    // 不在保护期 → 重置
                    Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                    Prefs.putLong(
                        "KEY_FIRST_SHOW_TIME",
                        "__insert_ad_protection_config__",
                        -1L
                    )
                } else {
                    if (sinceLastShown >= cooldown) {
                        // 冷却结束，恢复
                        Prefs.putBoolean(
                            "KEY_IS_PROTECTING",
                            "__insert_ad_protection_config__",
                            false
                        )
                        Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__insert_ad_protection_config__")
                        Prefs.putLong(
                            "KEY_FIRST_SHOW_TIME",
                            "__insert_ad_protection_config__",
                            -1L
                        )
                    } else {
                        protectionTriggered = true
                    }
                }
            }
        }

        // A refusal from the protection window is logged with the scene name before returning
        // false. When protection is disabled or no first show time is recorded, this block is
        // skipped.
        if (protectionTriggered) {
            Logger.log(
                logTag,
                scene.name + StringDecoder.decodeXor("", "")
            )
            return false
        }

        return true
    }


    @JvmStatic
    fun hasAvailableAd(scene: AdScene): Boolean {
        // Requires passesFrequencyCap, with its protection-pref side effects, and at least one
        // cached ad of the scene's type. The cache is counted per type, not per scene.
        return if (passesFrequencyCap(scene))
                provider.getCachedCount(scene.type) > 0
        else false
    }

    @JvmStatic
    fun canShowOpenAd(): Boolean {
        val config = loadPolicy(AdUnits.OPEN_AD)
        if (!PackageChecker.isAllowed(
                config.getNewOpen(),
                logTag,
                AdUnits.OPEN_AD.name
            )
        ) {
            return false
        }
        val currentTime = System.currentTimeMillis()
        val startTime = currentTime - FeatureFlags.getStartTime()
        if (startTime < TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())) {
            Logger.log(
                logTag,
                AdUnits.OPEN_AD.name + StringDecoder.decodeXor("", "") + startTime +
                        StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getShowInterval().toLong())
            )
            return false
        }
        val lastShowTime = currentTime - AdPrefs.getLastShownTime(AdUnits.OPEN_AD)
        if (lastShowTime < TimeUnit.SECONDS.toMillis(config.getSceneInterval().toLong())) {
            Logger.log(
                logTag,
                AdUnits.OPEN_AD.name + StringDecoder.decodeXor("", "") + TimeUnit.SECONDS.toMillis(config.getSceneInterval().toLong())
            )
            return false
        }

        // The open-ad protection is enabled by KEY_OPEN_AD_PROTECTION_ENABLE, unlike the
        // interstitial key, and uses counters that only Open-type shows increment.
        if (Prefs.getBoolean("KEY_OPEN_AD_PROTECTION_ENABLE", "__open_ad_protection_config__", false)
            && Prefs.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L).toInt() != -1
        ) {
            var isAffected = false
            val firstShowTime = Prefs.getLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
            val lastShowTime = Prefs.getLong("KEY_LAST_SHOW_TIME", "__open_ad_protection_config__", -1L)
            val OPEN_PROTECTION_OBSERVE_TIME = Prefs.getLong(
                "KEY_OBSERVE_TIME", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(60L)
            )
            val isExistence = System.currentTimeMillis() - firstShowTime
            val lastShowInterval = System.currentTimeMillis() - lastShowTime
            val functionInterval = Prefs.getLong(
                "KEY_FUNCTION_INTERVAL", "__open_ad_protection_config__", TimeUnit.SECONDS.toMillis(3600L)
            )
            val showAdsCount = Prefs.getInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
            val adsCount = Prefs.getInt(20, "KEY_ADS_COUNT", "__open_ad_protection_config__")
            // Same window and cooldown rules as the interstitial protection, with 60000 ms observe
            // and 3600000 ms cooldown defaults.
            if (isExistence < OPEN_PROTECTION_OBSERVE_TIME) {
                if (showAdsCount >= adsCount) {
                    Prefs.putBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", true)
                    if (lastShowInterval >= functionInterval) {
                        Prefs.putBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", false)
                        Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                        Prefs.putLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                    } else {
                        isAffected = true
                    }
                }
            } else {
                if (!Prefs.getBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", false)) {
                    Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                    Prefs.putLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                } else {
                    if (lastShowInterval >= functionInterval) {
                        Prefs.putBoolean("KEY_IS_PROTECTING", "__open_ad_protection_config__", false)
                        Prefs.putInt(0, "KEY_ADS_SHOW_COUNT", "__open_ad_protection_config__")
                        Prefs.putLong("KEY_FIRST_SHOW_TIME", "__open_ad_protection_config__", -1L)
                    } else {
                        isAffected = true
                    }
                }
            }
            if (isAffected) {
                Logger.log(
                    logTag,
                    AdUnits.OPEN_AD.name + StringDecoder.decodeXor("", "")
                )
                return false
            }
        }

        return true
    }

    @JvmStatic
    fun trackRevenue(record: AdRevenue) {
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + record.revenue +
                    StringDecoder.decodeXor("", "") + record.adNetwork +
                    StringDecoder.decodeXor("", "") + record.adFormat +
                    StringDecoder.decodeXor("", "") + record.mediation
        )
        // ---------- AC2.0 ----------
        val enableAc2 = Prefs.getBoolean("key_is_enable_ac_2_0", "__global_config__", true)
        // Currency is taken from the record. AC2.0 sends an empty string in its place when it is
        // null.
        val currency = record.currency
        if (enableAc2) {
            AnalyticsTracker.get().logEvent(
                "ac_stat",
                "Ad_Impression_Revenue",
                record.revenue.toString(),
                currency ?: "",
                record.adNetwork ?: "",
                record.adFormat ?: ""
            )

            val adRevenue = record.revenue

            if (Prefs.getBoolean("key_is_enable_ac_2_0", "__global_config__", true)) {
                val KEY_AC_LAST_RECORDED_TIME = "key_ac_last_recorded_time"
                val lastTimestamp = Prefs.getLong(KEY_AC_LAST_RECORDED_TIME, null, 0L)

                // Days are compared by day of year in GMT+8. When the stored timestamp falls on a
                // different day, the AC2.0 total resets to 0 before this revenue is added. The
                // default timestamp of 0 usually gives a different day on the first call,
                // resetting a total that is already 0.
                val eastEightTimeZone = TimeZone.getTimeZone("GMT+8:00")
                val now = Calendar.getInstance(eastEightTimeZone)
                val lastCal = Calendar.getInstance(eastEightTimeZone)
                lastCal.timeInMillis = lastTimestamp

                val currentDayOfYear = now.get(Calendar.DAY_OF_YEAR)
                val lastDayOfYear = lastCal.get(Calendar.DAY_OF_YEAR)

                if (currentDayOfYear != lastDayOfYear) {
                    val resetEditor = Prefs.getPrefs("__global_config__").edit()
                    resetEditor.putFloat("key_user_total_ads_revenue_ac2", 0f)
                    resetEditor.apply()
                }
            }
            // The timestamp is refreshed on every call, so the next day comparison is against this
            // impression.
            Prefs.putLong("key_ac_last_recorded_time", null, System.currentTimeMillis())
            val previousTotalRevenue =
                Prefs.getPrefs("__global_config__").getFloat("key_user_total_ads_revenue_ac2", 0f)
            // The total is stored as a Float, so the sum is narrowed after adding the Double
            // revenue.
            val currentTotalRevenue = (previousTotalRevenue + adRevenue).toFloat()

            Logger.log("ACSTAT", "AC2.0 totalRevenue:$currentTotalRevenue")

            val editor = Prefs.getPrefs("__global_config__").edit()
            editor.putFloat("key_user_total_ads_revenue_ac2", currentTotalRevenue)
            editor.apply()

            // Reads at most five thresholds from the keys in RevenueKeys.list, stopping at the
            // first one stored as 0. Slots not filled stay 0f and never fire while the stored
            // total is not negative.
            val listTop = RevenueKeys.list
            val previousTopList = FloatArray(5)
            var convertedIndex = 0
            for (key in listTop) {
                if (convertedIndex < 5) {
                    val preSaveValueX = Prefs.getPrefs(null).getFloat(key, 0f)
                    if (preSaveValueX != 0f) {
                        previousTopList[convertedIndex++] = preSaveValueX
                    } else {
                        break
                    }
                } else {
                    break
                }
            }

            for (i in 0..<5) {
                val threshold = previousTopList[i]
                // An event fires only when this impression moves the total from below a threshold
                // to at or above it. Example: thresholds 0.05 and 0.08, previous total 0.04 and
                // revenue 0.02 give 0.06, which fires only the first key with value 0.05.
                if ((previousTotalRevenue < threshold) && (currentTotalRevenue >= threshold)) {
                    val eventKey = when (i) {
                        0 -> "AdLTV_OneDay_Top50Percent"
                        1 -> "AdLTV_OneDay_Top40Percent"
                        2 -> "AdLTV_OneDay_Top30Percent"
                        3 -> "AdLTV_OneDay_Top20Percent"
                        else -> "AdLTV_OneDay_Top10Percent"
                    }
                    val eventValue = previousTopList[i]
                    val bundle = Bundle()
                    AnalyticsTracker.putCommon(bundle)
                    bundle.putDouble("value", eventValue.toDouble())
                    bundle.putString("currency", "")
                    AnalyticsTracker.rawTracker.log(bundle, eventKey)
                    Logger.log("ACSTAT", "AC2.0 event:$eventKey totalAdsRevenue:$eventValue")
                }
            }
        }

        // ---------- AC3.0 ----------
        val enableAc3 = Prefs.getBoolean("key_is_enable_ac_3_0", "__global_config__", true)
        // AC3.0 sends two raw events per impression: one under the same name as the AC2.0 event
        // with revenue fields, and one ad_impression with platform, source, format and unit name.
        if (enableAc3) {
            val bundle = Bundle()
            AnalyticsTracker.putCommon(bundle)
            bundle.putDouble("value", record.revenue)
            bundle.putString("currency", currency)
            bundle.putString("adNetwork", record.adNetwork)
            bundle.putString("adFormat", record.adFormat)
            bundle.putString("mediation", record.mediation)
            AnalyticsTracker.rawTracker.log(bundle, "Ad_Impression_Revenue")
            Logger.log("ACSTAT", "AC3.0 event:Ad_Impression_Revenue revenue:${record.revenue} currency:$currency adNetwork:${record.adNetwork}")

            val data = Bundle()
            AnalyticsTracker.putCommon(data)
            data.putString("ad_platform", record.mediation)
            data.putString("ad_source", record.adNetwork)
            data.putString("ad_format", record.adFormat)
            data.putString("ad_unit_name", record.adUnitName)
            data.putDouble("value", record.revenue)
            data.putString("currency", currency)
            AnalyticsTracker.rawTracker.log(data, "ad_impression")
            Logger.log("ACSTAT",
            "event:ad_impression " +
            "ad_platform:${record.mediation} " +
            "ad_source:${record.adNetwork} " +
            "revenue:${record.revenue} " +
            "currency:$currency " +
            "ad_format:${record.adFormat} " +
            "ad_unit_name:${record.adUnitName}"
            )

            // ===================== Total_Ads_Revenue_001 =====================
            val KEY_USER_TOTAL_ADS_REVENUE_AC3 = "key_user_total_ads_revenue_ac3"
            // Running AC3.0 total, kept as a Float in the global config prefs and never reset by
            // day.
            val prev001 = Prefs.getPrefs("__global_config__")
                .getFloat(KEY_USER_TOTAL_ADS_REVENUE_AC3, 0f)
            val new001 = (prev001 + record.revenue).toFloat()
            Logger.log("ACSTAT", "AC3.0 current total revenue:$new001")

            val total001 = new001.toDouble()
            // Once the total reaches 0.01, it is reported and reset to zero, otherwise it is saved
            // for the next impression. Example: 0.004 stored plus 0.007 gives 0.011, which fires
            // Total_Ads_Revenue_001 with 0.011 and stores 0.
            if (total001 >= 0.01) {
                Logger.log("ACSTAT", "AC3.0 total >= 0.01 send event and reset, total=$new001")

                // 上报 Total_Ads_Revenue_001
                val paramsTotalAds = Bundle()
                AnalyticsTracker.putCommon(paramsTotalAds)
                paramsTotalAds.putDouble("value", total001)
                paramsTotalAds.putString("currency", "")
                AnalyticsTracker.rawTracker.log(paramsTotalAds, "Total_Ads_Revenue_001")
                Logger.log("ACSTAT", "AC3.0 event:Total_Ads_Revenue_001 totalAdsRevenue:$total001")

                // 重置累计值
                val editor = Prefs.getPrefs("__global_config__").edit()
                editor.putFloat(KEY_USER_TOTAL_ADS_REVENUE_AC3, 0f)
                editor.apply()
            } else {
                // 未达阈值，保存累计值
                val editor = Prefs.getPrefs("__global_config__").edit()
                editor.putFloat(KEY_USER_TOTAL_ADS_REVENUE_AC3, new001)
                editor.apply()
            }
        }
    }


    @JvmStatic
    fun fetchAd(builder: AdRequest): AdResult<LoadableAd> {
        val scene = builder.scene
        // The scene reports the attempt before fetching, and any Failure is reported after. The
        // result is returned unchanged for the caller to handle.
        scene.reportEvent()

        val result = provider.fetch<LoadableAd>(builder)

        if (result is AdResult.Failure<*>) {
            scene.reportFailure(result)
        }
        return result
    }

    /** Shows the scene's cached native ad in [container] (a FrameLayout), tied to the activity's lifecycle. */
    fun showNativeAd(activity: androidx.lifecycle.LifecycleOwner, request: AdRequest, container: android.view.ViewGroup, scene: AdScene): Boolean {
        val result = provider.fetch<NativeItem>(request)
        // Returns false when the fetch fails or the container is not a FrameLayout. Only failures
        // are reported, so a successful fetch into a wrong container returns false without a
        // report.
        if (result !is AdResult.Success || container !is android.widget.FrameLayout) {
            if (result is AdResult.Failure<*>) scene.reportFailure(result)
            return false
        }
        // The item is registered as an observer of the owner's lifecycle before it is shown into
        // the container.
        activity.lifecycle.addObserver(result.value)
        result.value.show(container, scene)
        return true
    }
}
