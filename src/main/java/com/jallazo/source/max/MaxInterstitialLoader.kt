/*
 * Loads a MAX interstitial for the configured unit id and suspends until the SDK reports the
 * outcome. A successful load resumes with a MaxInterstitial that wraps the ad, the SDK object and
 * the config's listener. A failed load resumes with Failure code 7 and the error's code and
 * message. Display, hide, click and display-failure callbacks are empty.
 */
package com.jallazo.source.max

import timber.log.Timber
import com.jallazo.AdsConfig
import com.jallazo.provider.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal object MaxInterstitialLoader {

    suspend fun loadInterstitial(config: AdsConfig): AdResult<MaxInterstitial> {
        return suspendCancellableCoroutine { continuation ->
            val unitId = config.unitId.id
            val interstitialAd = MaxInterstitialAd(unitId, config.provider.context)
            interstitialAd.setListener(object : MaxAdLoadListener {
                override fun onAdLoaded(ad: MaxAd) {
                    Timber.tag("AdsProvider")
                    Timber.i("Max.Interstitial.onAdLoaded, unitId=$unitId")
                    val interstitial = MaxInterstitial(
                        ad, interstitialAd, config.listener
                    )
                    continuation.resume(AdResult.Success(interstitial))
                }

                override fun onAdDisplayed(ad: MaxAd) {
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                // The unitId parameter shadows the outer unitId, so this log shows the id the SDK
                // reports.
                override fun onAdLoadFailed(unitId: String, error: MaxError) {
                    Timber.tag("AdsProvider")
                    Timber.e("Max.Interstitial.onAdLoadFailed, unitId=$unitId, $error")
                    continuation.resume(
                        AdResult.Failure(
                            7, "code=${error.code}, message=${error.message}"
                        )
                    )
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                }
            })
            // The request starts only after setListener, so the load outcome reaches the listener
            // above and resumes the continuation.
            interstitialAd.loadAd()
        }
    }
}
