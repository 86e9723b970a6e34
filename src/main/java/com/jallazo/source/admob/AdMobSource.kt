/*
 * Loads an AdMob ad of the scene's ad type as one suspending call by wrapping the SDK's
 * callback-based loaders in coroutines. Each branch waits for SDK initialization and builds its
 * request from AdMobInterstitialLoader's shared builder. It then hands the continuation to a
 * type-specific callback or listener, which produces the AdResult. Open ads use the app-open API
 * only when useAppOpen is set; otherwise they load as interstitials.
 */
package com.jallazo.source.admob

import androidx.core.os.bundleOf
import com.jallazo.AdSource
import com.jallazo.AdType
import com.jallazo.AdsConfig
import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

class AdMobSource(val useAppOpen: Boolean = false) : AdSource {
    /**
     * Every AdType is accepted; the when in load is used as an expression, so it must have a
     * branch for each type.
     */
    override fun supports(type: AdType) = true
    override fun isLazy(type: AdType) = false
    override suspend fun load(config: AdsConfig): AdResult<AdItem> {
        // Suspends until AdMobState.initialization completes, so no request is issued before it.
        AdMobState.initialization.await()
        return when (config.provider.scene.type) {
            AdType.Open -> {
                if (useAppOpen) {
                    // The continuation is passed to AdMobOpenLoadCallback along with the unit id
                    // and config; this block only starts the load.
                    suspendCancellableCoroutine { continuation ->
                        val request = AdMobInterstitialLoader.newRequestBuilder().build()
                        val unitId = config.unitId.id
                        AppOpenAd.load(
                            config.provider.context,
                            unitId,
                            request,
                            AdMobOpenLoadCallback(unitId, continuation, config)
                        )
                    }
                } else AdMobInterstitialLoader.loadInterstitial(config)
            }

            AdType.Interstitial -> AdMobInterstitialLoader.loadInterstitial(config)
            // Native ads start muted, because the video options are attached to the native options
            // before the loader is built.
            AdType.Native -> suspendCancellableCoroutine { continuation ->
                val unitId = config.unitId.id
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                // The same list instance is handed to both the ad listener and the native-ad
                // listener, so both see one shared set of click listeners.
                val list = AdMobListenerList()
                AdLoader.Builder(
                    config.provider.context.applicationContext,
                    unitId
                )
                    .withNativeAdOptions(adOptions)
                    .withAdListener(AdMobNativeListener(list, unitId, continuation))
                    .forNativeAd(AdMobNativeLoadedListener(unitId, list, config, continuation))
                    .build()
                    .loadAd(AdMobInterstitialLoader.newRequestBuilder().build())
            }

            AdType.Banner -> {
                suspendCancellableCoroutine { continuation ->
                    val context = config.provider.context.applicationContext
                    val metrics = context.resources.displayMetrics
                    val density = metrics.density
                    val widthPixels = metrics.widthPixels
                    // Converts the screen width from pixels to dp for the adaptive banner size.
                    // For example, 1080 px at density 2.75 is 392.7, which toInt truncates to 392.
                    val adWidth = (widthPixels / density).toInt()
                    val view = AdView(context)
                    view.setAdSize(
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            adWidth
                        )
                    )
                    view.adUnitId = config.unitId.id
                    // The listener gets the view together with the continuation and config, so the
                    // loaded view and the load outcome meet in one place.
                    view.adListener = AdMobBannerListener(
                        config, continuation, view
                    )
                    val request = AdMobInterstitialLoader.newRequestBuilder().apply {
                        // The collapsible network extra is added only when the provider's extras
                        // contain a collapsible entry. Its value is passed through unchanged.
                        val collapsible = config.provider.extras["collapsible"]
                        if (collapsible != null) {
                            addNetworkExtrasBundle(
                                AdMobAdapter::class.java,
                                bundleOf(
                                    "collapsible" to collapsible,
                                    "collapsible_request_id" to UUID.randomUUID().toString(),
                                )
                            )
                        }
                    }.build()
                    // The ad unit and listener are assigned before loadAd, so the load's callbacks
                    // reach AdMobBannerListener.
                    view.loadAd(request)

                }
            }

            // Rewarded ads use the provider's context as given, while the native and banner
            // branches use its application context.
            AdType.Rewarded -> suspendCancellableCoroutine { continuation ->
                val unitId = config.unitId.id
                RewardedAd.load(
                    config.provider.context,
                    unitId,
                    AdMobInterstitialLoader.newRequestBuilder().build(),
                    AdMobRewardedLoadCallback(unitId, continuation, config)
                )
            }
        }
    }
}
