/*
 * When a native ad is clicked, logs the click through AdLogger and forwards it, with the stored
 * AdScene, to the MaxNative's event listener.
 */
package com.jallazo.source.max

import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener

internal class NativeAdClickListener(
    private val nativeAd: MaxNative,
    private val clickCallback: AdScene,
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        AdLogger.logAdClicked(nativeAd)
        nativeAd.eventListener.onAdClicked(nativeAd, clickCallback)
    }
}
