/*
 * Gives an empty body to each AdEventListener callback it overrides. It can be passed wherever a
 * listener is required but no reaction is wanted, such as AdsConfig.listener. The class is not
 * open, so callers cannot subclass it to handle only a few events. They must write their own
 * AdEventListener instead.
 */
package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.jallazo.source.max.MaxPaidImpl
import kotlin.time.Duration

public class NoOpAdListener : AdEventListener {
    override fun onRequestFailed(scene: AdScene, unitId: UnitId, result: AdResult.Failure<Any?>, delta: Duration) {
    }

    override fun onRequest(scene: AdScene, unitId: UnitId) {
    }

    override fun onAdLoadCompleted(scene: AdScene, unitId: UnitId, item: AdItem, delta: Duration) {
    }

    /**
     * Unlike most callbacks here, both the scene and the failure may be null here. Both are
     * ignored.
     */
    override fun onRequestCallback(scene: AdScene?, failure: AdResult.Failure<*>?) {
    }

    override fun onAdLoaded(item: AdItem, scene: AdScene?) {
    }

    override fun onAdPaid(paid: AdPaidInfo?, scene: AdScene) {
    }

    override fun onPaidImpl(impl: MaxPaidImpl?, scene: AdScene) {
    }

    override fun onCallback(scene: AdScene, callback: AdPolicy.Callback?) {
    }

    override fun onAdShown(item: AdItem, scene: AdScene) {
    }

    override fun onAdFailed(item: AdItem, scene: AdScene, message: String) {
    }

    override fun onAdClicked(item: AdItem, scene: AdScene) {
    }

    override fun onAdDismissed(item: AdItem, scene: AdScene) {
    }

}
