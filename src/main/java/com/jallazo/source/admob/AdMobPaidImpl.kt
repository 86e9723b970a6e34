/*
 * Gives an AdMob item the paid value reported for it, while the item's own members pass through to
 * the wrapped item.
 */
package com.jallazo.source.admob

import com.google.android.gms.ads.AdValue

class AdMobPaidImpl(
    item: AdMobItem,
    private val adValue: AdValue,
) : AdMobItem by item, AdMobPaid {

    /**
     * Not scaled, so a valueMicros of 1,500,000 yields 1500000.0.
     */
    override val revenue: Double get() = adValue.valueMicros.toDouble()
    override val currencyCode: String get() = adValue.currencyCode

    override val precision: Int get() = adValue.precisionType
}
