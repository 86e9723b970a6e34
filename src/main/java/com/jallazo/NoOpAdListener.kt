package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.jallazo.source.max.MaxPaidImpl

/**
 * Every callback is empty, so passing this listener drops all ad events without side effects.
 */
public class NoOpAdListener : AdEventListener {
    override fun onAdRequestFailed(scene: AdScene, unitId: UnitId, error: AdResult.Failure<*>, elapsedTime: Long) {
    }

    override fun onAdRequested(scene: AdScene, unitId: UnitId) {
    }

    override fun onAdLoaded(scene: AdScene, unitId: UnitId, item: AdItem, elapsedTime: Long) {
    }

    override fun onAdLoadFailed(scene: AdScene, error: AdResult.Failure<*>) {
    }

    override fun onAdReady(item: AdItem, scene: AdScene) {
    }

    override fun onPaid(paidInfo: AdPaidInfo, scene: AdScene) {
    }

    override fun onAdImpression(impl: MaxPaidImpl, scene: AdScene) {
    }

    /**
     * The callback is never invoked here, so nothing waiting on it receives an answer from this
     * listener.
     */
    override fun onAdPolicyChecked(scene: AdScene, callback: AdPolicy.Callback) {
    }

    override fun onAdDisplayed(item: AdItem, scene: AdScene) {
    }

    override fun onAdFailedToShow(item: AdItem, scene: AdScene, message: String) {
    }

    override fun onAdClicked(item: AdItem, scene: AdScene) {
    }

    override fun onAdDismissed(item: AdItem, scene: AdScene) {
    }

}
