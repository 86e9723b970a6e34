package com.jallazo.source.admob

import com.jallazo.AdLogger
import com.jallazo.AdScene

/** Reports the clicks on a shown AdMob native ad for the scene it is shown in. */
internal class AdMobNativeClickListener(
    private val nativeAd: AdMobNative,
    private val scene: AdScene,
) : AdMobClickListener {
    override fun onAdClicked() {
        AdLogger.logAdClicked(nativeAd)
        nativeAd.eventListener.onAdClicked(nativeAd, scene)
    }
}
