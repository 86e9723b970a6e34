/*
 * Interstitial item that, on each show, attaches a new full-screen listener and revenue listener
 * to the MaxInterstitialAd and then shows it over the given activity.
 */
package com.jallazo.source.max

import android.app.Activity
import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.InterstitialItem
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd

class MaxInterstitial(ad: MaxAd, private val interstitialAd: MaxInterstitialAd, private val eventListener: AdEventListener) : MaxFullscreenItem(ad), InterstitialItem, MaxAdItem {

    override val sdkName: String
        get() = "Max"

    override val type: AdType
        get() = AdType.Interstitial

    override fun show(activity: Activity, scene: AdScene, dismiss: (Boolean) -> Unit) {
        // The listener receives this item, the scene, the shared listeners list, eventListener and
        // dismiss, replacing any listener set by an earlier show.
        val listener = EasyFullscreenListener(this, scene, listeners, eventListener, dismiss)
        interstitialAd.setListener(listener)
        interstitialAd.setRevenueListener(EasyRevenueListener(this, scene, eventListener))
        interstitialAd.showAd(activity)
    }

}
