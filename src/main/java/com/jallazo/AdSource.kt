package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult

/** An ad network the provider loads from, registered under the source name of its unit ids. */
interface AdSource {
    fun supports(type: AdType): Boolean

    /** A lazy source hands out an ad that loads itself when shown, so the provider reports no load for it. */
    fun isLazy(type: AdType): Boolean

    suspend fun load(config: AdsConfig): AdResult<AdItem>
}
