/*
 * Connects MAX rewarded-ad load callbacks to a suspended load. A loaded ad becomes a MaxRewarded
 * built from the SDK object, the ad and the config's listener, and is returned as Success. A load
 * failure returns Failure code 7 with the MAX error's code and message. Display, hide, click,
 * display-failure and reward callbacks are empty here.
 */
package com.jallazo.source.max

import timber.log.Timber
import com.jallazo.AdsConfig
import com.jallazo.item.RewardedItem
import com.jallazo.provider.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RewardedAdCallback(
    private val adUnitId: String,
    private val continuation: CancellableContinuation<AdResult<out RewardedItem>>,
    private val rewardedAd: MaxRewardedAd,
    private val adsComponent: AdsConfig,
) : MaxRewardedLoadListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Timber.tag applies only to the next log call, so this order must be kept.
        Timber.tag("AdsProvider")
        Timber.i("Max.RewardedAd.onAdLoaded, unitId=$adUnitId")
        val rewarded = MaxRewarded(rewardedAd, ad, adsComponent.listener)
        continuation.resume(AdResult.Success(rewarded))
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(unitId: String, error: MaxError) {
        Timber.tag("AdsProvider")
        Timber.e("Max.RewardedAd.onAdLoadFailed, unitId=$unitId, $error")
        continuation.resume(
            AdResult.Failure(7, "code=${error.code}, message=${error.message}")
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    /**
     * Rewards are not handled here. This listener only settles the load result.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }
}
