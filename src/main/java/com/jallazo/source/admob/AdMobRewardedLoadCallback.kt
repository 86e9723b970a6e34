/*
 * Turns the rewarded ad load callback into an AdResult for a suspended caller. onAdLoaded wraps
 * the RewardedAd in AdMobRewarded with the config's event listener, and onAdFailedToLoad resumes
 * with a Failure under code 7.
 */
package com.jallazo.source.admob

import com.jallazo.AdsConfig
import com.jallazo.item.RewardedItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class AdMobRewardedLoadCallback(
    val unitId: String,
    private val continuation: CancellableContinuation<AdResult<RewardedItem>>,
    private val config: AdsConfig
) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        Timber.tag("AdsProvider")
        Timber.i("AdMob.RewardedAd.onAdLoaded, unitId=${unitId}")
        continuation.resume(AdResult.Success(AdMobRewarded(ad, config.listener)))
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.tag("AdsProvider")
        Timber.e("AdMob.RewardedAd.onAdFailedToLoad, unitId=${unitId}, $adError")
        // For example, an SDK error with code 3 and message "No fill" becomes the message "code=3,
        // message=No fill". The outer code stays 7 whatever the SDK error is.
        continuation.resume(
            AdResult.Failure(
                code = 7,
                message = "code=${adError.code}, message=${adError.message}"
            )
        )
    }
}
