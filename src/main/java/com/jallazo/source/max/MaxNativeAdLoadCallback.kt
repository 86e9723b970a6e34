/*
 * Maps MAX native-ad load results onto a suspended load. A loaded ad is wrapped in a MaxNative,
 * together with its loader and the config's delegate and listener, and returned as Success. A
 * failure returns Failure code 7 with the MAX error code and message.
 */
package com.jallazo.source.max

import timber.log.Timber
import com.jallazo.AdsConfig
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MaxNativeAdLoadCallback(
    private val adUnitId: String,
    private val nativeAdLoader: MaxNativeAdLoader,
    private val adsComponent: AdsConfig,
    private val continuation: CancellableContinuation<AdResult<out NativeItem>>,
) : MaxNativeAdListener() {

    /**
     * adView may be null and is not used. Only the MaxAd and the loader are kept in the result.
     */
    override fun onNativeAdLoaded(adView: MaxNativeAdView?, nativeAd: MaxAd) {
        Timber.tag("AdsProvider")
        Timber.i("Max.Native.onNativeAdLoaded, unitId=$adUnitId")
        continuation.resume(
            AdResult.Success(
                MaxNative(nativeAd, nativeAdLoader, adsComponent.delegate, adsComponent.listener)
            )
        )
    }

    /**
     * The adUnitId parameter shadows the property of the same name. This failure is logged at info
     * level, not error level.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Timber.tag("AdsProvider")
        Timber.i("Max.Native.onNativeAdLoadFailed unitId=$adUnitId, error=$error")
        continuation.resume(
            AdResult.Failure(
                7, "code=${error.code}, message=${error.message}"
            )
        )
    }
}
