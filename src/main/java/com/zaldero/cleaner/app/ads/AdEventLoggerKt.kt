/*
 * Sends ad analytics for an AdScene through AnalyticsTracker, but only while AdManager allows that
 * scene to show ads. The event's placement tag comes from the scene's type. A failure's reason
 * comes from its result code.
 */
package com.zaldero.cleaner.app.ads

import analytics.AnalyticsTracker
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.StringDecoder

val TAG = StringDecoder.decodeXor("", "")


/**
 * Analytics functions
 */
fun AdScene.reportEvent() {
    if (AdManager.canShowAd(this)) {

        val placementTag = when (type) {
            AdType.Open -> StringDecoder.decodeXor("","")
            AdType.Interstitial -> StringDecoder.decodeXor("","")
            AdType.Rewarded -> StringDecoder.decodeXor("","")
            else -> ""
        }

        // Scene types other than Open, Interstitial and Rewarded map to an empty tag, and
        // reportEvent logs nothing for them.
        if (placementTag.isNotEmpty()) {
            val actionType = StringDecoder.decodeXor("","")
            AnalyticsTracker.getInstance().logEventWithLabel(
                actionType,
                placementTag,
                name
            )
        }
    }
}

fun AdScene.reportFailure(status: AdResult.Failure<*>) {
    if (!AdManager.canShowAd(this)) return

    val code = status.code
    // A failure with code 2 is dropped and produces no event.
    if (code == 2) return

    // Unlike reportEvent, other scene types are still logged here, with an empty placement tag.
    val placementTag = when (type) {
        AdType.Open -> StringDecoder.decodeXor("","")
        AdType.Interstitial -> StringDecoder.decodeXor("","")
        AdType.Rewarded -> StringDecoder.decodeXor("","")
        else -> ""
    }

    // Codes 4, 10, 13, 7 and 8 map to fixed reasons. Any other code, for example 3, gives "3"
    // followed by a decoded string and then the failure message.
    val reason = when (code) {
        4 -> StringDecoder.decodeXor("", "")
        10 -> StringDecoder.decodeXor("", "")
        13 -> StringDecoder.decodeXor("", "")
        7 -> StringDecoder.decodeXor("", "")
        8 -> StringDecoder.decodeXor("", "")
        else -> "${code}${StringDecoder.decodeXor("", "")}${status.message}"
    }

    val eventName = StringDecoder.decodeXor("", "")
    AnalyticsTracker.getInstance().logEventWithParams(
        eventName,
        placementTag,
        name, TAG, reason,
    )
}
