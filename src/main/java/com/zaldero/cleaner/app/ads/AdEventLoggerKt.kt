package com.zaldero.cleaner.app.ads

import analytics.AnalyticsTracker
import com.jallazo.AdScene
import com.jallazo.AdSceneType
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.StringDecoder

val TAG = StringDecoder.decodeXor("", "")


/**
 * Analytics functions
 */
fun AdScene.reportEvent() {
    if (AdMgr.canShowAd(this)) {

        val placementTag = when (type) {
            AdSceneType.Open -> StringDecoder.decodeXor("","")
            AdSceneType.INTERSTITIAL -> StringDecoder.decodeXor("","")
            AdSceneType.REWARDED -> StringDecoder.decodeXor("","")
            else -> ""
        }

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

fun AdScene.reportFailure(status: AdResult.Error<*>) {
    if (!AdMgr.canShowAd(this)) return

    val code = status.code
    if (code == 2) return

    val placementTag = when (type) {
        AdSceneType.Open -> StringDecoder.decodeXor("","")
        AdSceneType.INTERSTITIAL -> StringDecoder.decodeXor("","")
        AdSceneType.REWARDED -> StringDecoder.decodeXor("","")
        else -> ""
    }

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
