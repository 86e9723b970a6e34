package com.jallazo.source.max

import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdType
import com.jallazo.item.AdItem
import com.applovin.mediation.MaxAd

/**
 * Pairs an ad item with the MaxAd that paid for it. Revenue and placement come from the ad, and
 * everything else goes to item.
 */
class MaxPaidImpl(private val item: AdItem, private val ad: MaxAd) : MaxPaid, AdItem {

    override val revenue: Double
        get() = ad.revenue

    /**
     * An ad without a placement yields an empty string, never null.
     */
    override val placement: String
        get() = ad.placement ?: ""

    /**
     * Always "USD", whatever the ad reports.
     */
    override val currency: String
        get() = "USD"

    override val sdkName: String
        get() = item.sdkName

    override val networkName: String
        get() = item.networkName

    override val type: AdType
        get() = item.type

    override val unitId: String
        get() = item.unitId

    override fun a(owner: LifecycleOwner) {
        item.a(owner)
    }

    override fun c(owner: LifecycleOwner) {
        item.c(owner)
    }

    override fun d(owner: LifecycleOwner) {
        item.d(owner)
    }

    override fun e(owner: LifecycleOwner) {
        item.e(owner)
    }

    override fun f(owner: LifecycleOwner) {
        item.f(owner)
    }

    override fun g(owner: LifecycleOwner) {
        item.g(owner)
    }
}
