/*
 * Reports MAX revenue callbacks: each wraps the ad and this item in MaxPaidImpl, logs it, and
 * forwards it to the event listener with the scene.
 */
package com.jallazo.source.max

import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

open class EasyRevenueListener(
    private val item: MaxAdItem,
    private val scene: AdScene,
    private val eventListener: AdEventListener
) : MaxAdRevenueListener, MaxAdItem by item {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val paid = MaxPaidImpl(this, ad)
        AdLogger.logAdPaid(this, paid)
        eventListener.onAdPaid(paid, scene)
    }
}
