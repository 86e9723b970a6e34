package com.jallazo.source.max

import com.jallazo.AdPaidInfo

/** What a MAX ad earned, in its [placement]. */
interface MaxPaidAd : AdPaidInfo {
    val placement: String
}
