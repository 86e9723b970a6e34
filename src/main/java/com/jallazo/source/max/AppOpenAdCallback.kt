/*
 * Bridges the AppLovin MAX app-open load callbacks into a suspended coroutine. A successful load
 * wraps the ad, the MaxAppOpenAd and the config's listener in a MaxOpen and resumes with Success.
 * A load failure resumes with Failure code 7 plus the MAX error code and message. Display, hide,
 * click and display-failure callbacks do nothing here.
 */
package com.jallazo.source.max

import timber.log.Timber
import com.jallazo.AdsConfig
import com.jallazo.item.OpenItem
import com.jallazo.provider.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AppOpenAdCallback(
    private val adUnitId: String,
    private val continuation: CancellableContinuation<AdResult<out OpenItem>>,
    private val appOpenAd: MaxAppOpenAd,
    private val adsComponent: AdsConfig,
) : MaxAdLoadListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Timber.tag sets a one-shot tag that the next log call consumes, so it must stay directly
        // before Timber.i.
        Timber.tag("AdsProvider")
        Timber.i("Max.Open.onAdLoaded, unitId=$adUnitId")
        val open = MaxOpen(ad, appOpenAd, adsComponent.listener)
        continuation.resume(AdResult.Success(open))
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(unitId: String, error: MaxError) {
        Timber.tag("AdsProvider")
        Timber.e("Max.Open.onAdLoadFailed, unitId=$unitId, $error")
        // A CancellableContinuation takes a single resume, so the load callbacks are alternative
        // outcomes.
        continuation.resume(
            AdResult.Failure(
                7, "code=${error.code}, message=${error.message}"
            )
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }
}
