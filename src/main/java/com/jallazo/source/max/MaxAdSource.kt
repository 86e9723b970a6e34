/*
 * Picks how to load one ad through AppLovin MAX from the scene's ad type and hands the outcome
 * back as an AdResult. Open, native and rewarded loads suspend the coroutine until the callback
 * object, which is given the continuation, resumes it. Banners return at once with an ad view that
 * has not loaded yet.
 */
package com.jallazo.source.max

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.jallazo.AdSource
import com.jallazo.AdType
import com.jallazo.AdsConfig
import com.jallazo.item.AdItem
import com.jallazo.item.OpenItem
import com.jallazo.provider.AdResult
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads ads through AppLovin MAX. useAppOpen decides whether Open scenes load a MaxAppOpenAd or fall back to the
 * interstitial loader. A banner loads itself when it is shown, so banners are lazy.
 */
class MaxAdSource(val useAppOpen: Boolean = false) : AdSource {
    /**
     * Every AdType is claimed, so no caller filters this source out by type.
     */
    override fun supports(type: AdType) = true
    override fun isLazy(type: AdType) = type == AdType.Banner
    override suspend fun load(config: AdsConfig): AdResult<AdItem> {
        val unitId = config.unitId.id
        val context = config.provider.context
        // The when is an expression with no else branch, so each AdType needs its own branch here.
        return when (config.provider.scene.type) {
            // The callback gets the continuation, the ad and the config, and the coroutine waits
            // until it resumes; loadAd is called only after the listener is set, so the outcome
            // cannot be missed.
            AdType.Open -> if (useAppOpen) suspendCancellableCoroutine<AdResult<OpenItem>> { continuation ->
                val appOpenAd = MaxAppOpenAd(unitId, context)
                appOpenAd.setListener(AppOpenAdCallback(unitId, continuation, appOpenAd, config))
                appOpenAd.loadAd()
            } else MaxInterstitialLoader.loadInterstitial(config)

            AdType.Interstitial -> MaxInterstitialLoader.loadInterstitial(config)
            AdType.Native -> suspendCancellableCoroutine { continuation ->
                val loader = MaxNativeAdLoader(unitId, context)
                loader.setNativeAdListener(MaxNativeAdLoadCallback(unitId, loader, config, continuation))
                loader.loadAd()
            }

            // No request is made here: the Success wraps an unloaded MaxAdView, which matches
            // isLazy returning true for banners.
            AdType.Banner -> AdResult.Success(MaxBanner(MaxAdView(unitId, context), config.unitId, config.listener))
            // Unlike the other branches, this one does not construct the ad: it fetches the SDK's
            // instance for unitId, so setListener replaces any listener set by an earlier load of
            // the same unit.
            AdType.Rewarded -> suspendCancellableCoroutine { continuation ->
                val rewardedAd = MaxRewardedAd.getInstance(unitId, context)
                rewardedAd.setListener(RewardedAdCallback(unitId, continuation, rewardedAd, config))
                rewardedAd.loadAd()
            }
        }
    }
}
