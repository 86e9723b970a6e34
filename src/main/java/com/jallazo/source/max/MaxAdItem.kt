package com.jallazo.source.max

import com.jallazo.item.AdItem

/** An ad loaded through AppLovin MAX. */
interface MaxAdItem : AdItem
