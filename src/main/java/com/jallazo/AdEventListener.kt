package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.jallazo.source.max.MaxPaidImpl
import kotlin.time.Duration

/** Receives every ad event of the provider and its sources: requests and loads per unit id, polls from the cache, shows and revenue. */
interface AdEventListener {
    /** A fetch of [scene] started. */
    fun onCallback(scene: AdScene, callback: AdPolicy.Callback?)

    /** A fetch of [scene] took [item] from the cache. */
    fun onAdLoaded(item: AdItem, scene: AdScene?)

    /** A fetch of [scene] found nothing to hand out. */
    fun onRequestCallback(scene: AdScene?, failure: AdResult.Failure<*>?)

    /** A load from [unitId] started. */
    fun onRequest(scene: AdScene, unitId: UnitId)

    fun onAdLoadCompleted(scene: AdScene, unitId: UnitId, item: AdItem, delta: Duration)

    fun onRequestFailed(scene: AdScene, unitId: UnitId, result: AdResult.Failure<Any?>, delta: Duration)

    fun onAdShown(item: AdItem, scene: AdScene)

    fun onAdFailed(item: AdItem, scene: AdScene, message: String)

    fun onAdClicked(item: AdItem, scene: AdScene)

    fun onAdDismissed(item: AdItem, scene: AdScene)

    fun onAdPaid(paid: AdPaidInfo?, scene: AdScene)

    /** The user earned the reward of a rewarded ad. */
    fun onPaidImpl(impl: MaxPaidImpl?, scene: AdScene)
}
