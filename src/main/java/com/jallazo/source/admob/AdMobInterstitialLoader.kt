/*
 * Loads one interstitial ad and suspends until the SDK answers, turning the load callback into an
 * AdResult. A Success wraps the ad in AdMobInterstitial with the config's event listener, and a
 * Failure keeps the SDK code and message under code 7. Every request uses the shared HTTP timeout
 * from AdMobState.
 */
package com.jallazo.source.admob

import com.jallazo.AdsConfig
import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

internal object AdMobInterstitialLoader {

    fun newRequestBuilder(): AdRequest.Builder =
        AdRequest.Builder().setHttpTimeoutMillis(AdMobState.httpTimeoutMillis.toInt())

    /**
     * There is no isActive check here, unlike the banner listener; cancelling the coroutine does
     * not stop the SDK load, and a resume that arrives after cancellation is ignored by the
     * coroutine library.
     */
    suspend fun loadInterstitial(c: AdsConfig): AdResult<AdItem> = suspendCancellableCoroutine { cont ->
        val unitId = c.unitId.id
        val request = newRequestBuilder().build()
        // The context comes from the config's provider, and unitId is read once so the request and
        // both log lines use the same id.
        InterstitialAd.load(c.provider.context, unitId, request, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.tag("AdsProvider")
                Timber.e("AdMob.Interstitial.onAdFailedToLoad, unitId=${unitId}, $adError")
                cont.resume(
                    AdResult.Failure(
                        code = 7,
                        message = "code=${adError.code}, message=${adError.message}"
                    )
                )
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                Timber.tag("AdsProvider")
                Timber.i("AdMob.Interstitial.onAdLoaded, unitId=${unitId}")
                cont.resume(AdResult.Success(AdMobInterstitial(item = ad, eventListener = c.listener)))
            }

        })
    }
}
