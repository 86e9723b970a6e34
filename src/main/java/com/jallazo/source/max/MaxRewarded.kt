/*
 * Rewarded item that installs a rewarded listener and a revenue listener on each showRewarded,
 * then shows the ad over the given activity. The caller's callback is reached in two ways: wrapped
 * in BooleanResultCallback for the listener's own results, and directly with Rewarded when the
 * user earns a reward.
 */
package com.jallazo.source.max

import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.RewardedItem
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import com.zaldero.cleaner.app.AppActivity

class MaxRewarded(
    private val rewardedAd: MaxRewardedAd,
    ad: MaxAd,
    private val eventListener: AdEventListener,
) : MaxFullscreenItem(ad), RewardedItem, MaxAdItem {

    override val sdkName: String
        get() = "Max"

    override val type: AdType
        get() = AdType.Rewarded

    override fun showRewarded(
        activity: AppActivity,
        scene: AdScene,
        callback: (RewardedItem.RewardedEvent) -> Unit
    ) {
        val resultCallback = BooleanResultCallback(callback)
        val listener = object : EasyRewardedListener(this, scene, listeners, eventListener, resultCallback) {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                // super runs first, so the base listener handles the reward before the Rewarded
                // event reaches the callback.
                super.onUserRewarded(ad, reward)
                callback.invoke(RewardedItem.RewardedEvent.Rewarded)
            }
        }
        rewardedAd.setListener(listener)
        rewardedAd.setRevenueListener(EasyRevenueListener(this, scene, eventListener))
        rewardedAd.showAd(activity)
    }
}
