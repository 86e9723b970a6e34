/*
 * Handles rewarded MAX ads by adding reward handling on top of the fullscreen behavior. Every
 * display, click, hide and failure callback is forwarded to an internal EasyFullscreenListener
 * built from the same arguments. Only onUserRewarded is handled here directly.
 */
package com.jallazo.source.max

import com.jallazo.AdEventListener
import com.jallazo.AdLifecycleListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

open class EasyRewardedListener(
    private val item: MaxAdItem,
    private val scene: AdScene,
    listeners: ArrayList<AdLifecycleListener>,
    private val eventListener: AdEventListener,
    block: (Boolean) -> Unit
) : MaxAdViewAdListener, MaxRewardedAdListener,
    MaxAdItem by item {

    /**
     * Created once per instance, so block runs through this helper when display fails or the ad is
     * hidden.
     */
    private val fullscreenListener =
        EasyFullscreenListener(item, scene, listeners, eventListener, block)


    /**
     * Unlike the other callbacks, a reward is not passed to the lifecycle listeners or to block;
     * it is only logged and reported through onPaidImpl.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        AdLogger.logAdRewarded(this)
        val paid = MaxPaidImpl(this, ad)
        eventListener.onPaidImpl(paid, scene)
    }

    override fun onAdClicked(ad: MaxAd) {
        fullscreenListener.onAdClicked(ad)
    }

    /**
     * EasyFullscreenListener does not override collapse, expand or load callbacks, so these three
     * reach MaxAdViewListenerAdapter's versions.
     */
    override fun onAdCollapsed(ad: MaxAd) {
        fullscreenListener.onAdCollapsed(ad)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        fullscreenListener.onAdDisplayFailed(ad, error)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        fullscreenListener.onAdDisplayed(ad)
    }

    override fun onAdExpanded(ad: MaxAd) {
        fullscreenListener.onAdExpanded(ad)
    }

    override fun onAdHidden(ad: MaxAd) {
        fullscreenListener.onAdHidden(ad)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        fullscreenListener.onAdLoadFailed(adUnitId, error)
    }

    override fun onAdLoaded(ad: MaxAd) {
        fullscreenListener.onAdLoaded(ad)
    }

}
