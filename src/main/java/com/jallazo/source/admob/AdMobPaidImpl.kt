package com.jallazo.source.admob

import com.google.android.gms.ads.AdValue

class AdMobPaidImpl(
    item: AdsConfig,
    private val adValue: AdValue,
) : AdsConfig by item, AdMobPaidItem {

    /**
     * The value is in micro-units, not whole currency: 1500000 means 1.5 units.
     */
    override val revenue: Double get() = adValue.valueMicros.toDouble()
    override val currencyCode: String get() = adValue.currencyCode
}
