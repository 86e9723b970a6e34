/*
 * Bridges AdMob banner load callbacks to a suspended caller: the listener is set on an AdView, and
 * the caller waits on the continuation. That continuation receives either a Success wrapping that
 * same AdView or a Failure carrying the SDK error code and message under code 7.
 */
package com.jallazo.source.admob

import com.jallazo.AdsConfig
import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class AdMobBannerListener(
    val config: AdsConfig, val continuation: CancellableContinuation<AdResult<AdItem>>, val adView: AdView
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.tag("AdsProvider")
        Timber.e("AdMob.Banner.onAdFailedToLoad, unitId=${config.unitId.id}, $adError")
        // The isActive check means the continuation is resumed at most once and never after
        // cancellation, because resuming a second time would throw.
        if (continuation.isActive) {
            continuation.resume(
                AdResult.Failure(
                    code = 7,
                    message = "code=${adError.code}, message=${adError.message}"
                )
            )
        }
    }

    override fun onAdLoaded() {
        Timber.tag("AdsProvider")
        Timber.i("AdMob.Banner.onAdLoaded, unitId=${config.unitId.id}")
        if (continuation.isActive) {
            continuation.resume(AdResult.Success(AdMobBanner(adView = adView, eventListener = config.listener)))
        }
    }
}
