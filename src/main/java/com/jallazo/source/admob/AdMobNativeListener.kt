/*
 * Handles the general events of a native ad load: clicks are forwarded to the shared
 * AdMobListenerList, and a load error resumes the waiting continuation with a Failure under code
 * 7. No Success is produced here, because onAdLoaded only logs; the loaded ad comes through a
 * separate NativeAd.OnNativeAdLoadedListener such as AdMobNativeLoadedListener.
 */
package com.jallazo.source.admob

import com.jallazo.item.NativeItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class AdMobNativeListener(
    private val listener: AdMobListenerList,
    private val unitId: String,
    private val continuation: CancellableContinuation<AdResult<NativeItem>>,
) : AdListener() {

    override fun onAdLoaded() {
        Timber.tag("AdsProvider")
        Timber.i("AdMob.Native.onAdLoaded, unitId=${unitId}")
    }

    override fun onAdClicked() {
        listener.onAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.tag("AdsProvider")
        Timber.e("AdMob.Native.onAdFailedToLoad, unitId=${unitId}, $adError")
        continuation.resume(
            AdResult.Failure(
                code = 7,
                message = "code=${adError.code}, message=${adError.message}"
            )
        )
    }

}
