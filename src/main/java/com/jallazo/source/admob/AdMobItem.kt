package com.jallazo.source.admob

import com.jallazo.item.AdItem

/** An ad loaded by AdMob, named the way the AdMob SDK names it. */
interface AdMobItem : AdItem {
    val source: String
    val adapterName: String
    val adUnitId: String

    override val sdkName: String get() = source
    override val networkName: String get() = adapterName
    override val unitId: String get() = adUnitId
}
