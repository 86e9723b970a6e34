/*
 * Wraps each paid event from an AdMob ad in AdMobPaidImpl, logs it through AdLogger and passes it
 * to the event listener with its scene. Because AdMobItem is delegated to item, this object stands
 * in for the ad in both calls.
 */
package com.jallazo.source.admob

import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * 广告收益透传监听
 */
internal class EasyPaidEventListener(private val item: AdMobItem,
                                     private val scene: AdScene,
                                     private val eventListener: AdEventListener
) : OnPaidEventListener, AdMobItem by item {
    override fun onPaidEvent(adValue: AdValue) {
        val info = AdMobPaidImpl(this, adValue)
        AdLogger.logAdPaid(this, info)
        eventListener.onAdPaid(info, scene)
    }
}
