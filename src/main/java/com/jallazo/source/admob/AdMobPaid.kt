package com.jallazo.source.admob

import com.jallazo.AdPaidInfo

/** What an AdMob ad earned, in micro-units of [currencyCode]. */
interface AdMobPaid : AdPaidInfo {
    val currencyCode: String
    val precision: Int

    override val currency: String get() = currencyCode
}
