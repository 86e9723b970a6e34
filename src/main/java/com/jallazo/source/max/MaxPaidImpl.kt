/*
 * Pairs an ad item with a MaxAd. Revenue and placement come from the MaxAd, and currency is fixed
 * to USD. Identity fields and every lifecycle callback are delegated to item.
 */
package com.jallazo.source.max

import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdType
import com.jallazo.item.AdItem
import com.applovin.mediation.MaxAd

class MaxPaidImpl(private val item: AdItem, private val ad: MaxAd) : MaxPaidAd, AdItem {

    override val revenue: Double
        get() = ad.revenue

    /**
     * A MaxAd with no placement yields an empty string, so callers never see null.
     */
    override val placement: String
        get() = ad.placement ?: ""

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

    /**
     * Forwarding means a lifecycle event sent to this wrapper acts on the wrapped item; for
     * example, onDestroy here destroys a MaxBanner's view if item is one.
     */
    override fun onCreate(owner: LifecycleOwner) {
        item.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        item.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        item.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        item.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        item.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        item.onStart(owner)
    }
}
