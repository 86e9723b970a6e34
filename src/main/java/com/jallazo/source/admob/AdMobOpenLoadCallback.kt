/*
 * Adapts the app-open ad load callback to a suspended caller. A loaded AppOpenAd resumes the
 * continuation as a Success wrapped in AdMobOpen with the config's event listener. A load error
 * resumes it as a Failure with code 7, with the SDK's own code and message joined into one string.
 */
package com.jallazo.source.admob

import com.jallazo.AdsConfig
import com.jallazo.item.OpenItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class AdMobOpenLoadCallback(
    private val unitId: String,
    private val continuation: CancellableContinuation<AdResult<OpenItem>>,
    val config: AdsConfig
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        Timber.tag("AdsProvider")
        Timber.i("AdMob.Open.onAdLoaded, unitId=${unitId}")
        continuation.resume(AdResult.Success(AdMobOpen(ad, config.listener)))
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.tag("AdsProvider")
        Timber.e("AdMob.Open.onAdFailedToLoad, unitId=${unitId}, $adError")
        continuation.resume(
            AdResult.Failure(
                code = 7,
                message = "code=${adError.code}, message=${adError.message}"
            )
        )
    }
}
