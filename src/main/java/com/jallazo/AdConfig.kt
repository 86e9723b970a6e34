package com.jallazo

import com.jallazo.provider.AdsProvider

/** The ad library's shared defaults: the cache settings of a type that has none of its own. */
object AdConfig {
    val defaults: AdsProvider.CacheSettings = AdsProvider.DEFAULT_SETTINGS
}
