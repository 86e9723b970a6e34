/*
 * Adapts a RewardedAd to RewardedItem. showRewarded converts the caller's RewardedEvent callback
 * into the boolean dismiss form through DismissCallbackAdapter and passes it to an
 * EasyFullscreenCallback. It then sets a paid-event listener and shows the ad with a reward
 * callback that reports Rewarded.
 */
package com.jallazo.source.admob

import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.RewardedItem
import com.zaldero.cleaner.app.AppActivity
import com.google.android.gms.ads.rewarded.RewardedAd

class AdMobRewarded(
    private val rewarded: RewardedAd,
    private val eventListener: AdEventListener,
) : AdMobFullscreenItem(), RewardedItem, AdMobItem {

    override val type = AdType.Rewarded
    /**
     * Falls back to an empty string when no adapter name is reported.
     */
    override val adapterName get() = rewarded.responseInfo.mediationAdapterClassName ?: ""

    override val adUnitId: String get() = rewarded.adUnitId
    override val source = "AdMob"

    override fun showRewarded(activity: AppActivity, scene: AdScene, dismiss: (RewardedItem.RewardedEvent) -> Unit) {
        // The adapter is needed because EasyFullscreenCallback only takes a (Boolean) -> Unit
        // callback.
        val callback = EasyFullscreenCallback(this, scene, listeners, eventListener, DismissCallbackAdapter(dismiss))
        rewarded.fullScreenContentCallback = callback
        rewarded.setOnPaidEventListener(EasyPaidEventListener(this, scene, eventListener))
        // The reward callback reports Rewarded, separately from the fullscreen callback's
        // dismissal path.
        rewarded.show(activity) { dismiss(RewardedItem.RewardedEvent.Rewarded) }
    }
}
