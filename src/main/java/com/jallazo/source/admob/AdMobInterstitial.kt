/*
 * Adapts a loaded AdMob InterstitialAd to InterstitialItem. show installs a fullscreen callback,
 * which forwards lifecycle events to the inherited listeners, to eventListener and to dismiss. It
 * also sets a paid-event listener, and only after both are in place does it show the ad.
 */
package com.jallazo.source.admob

import android.app.Activity
import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.InterstitialItem
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdMobInterstitial(
    private val item: InterstitialAd,
    private val eventListener: AdEventListener,
) : AdMobFullscreenItem(), InterstitialItem, AdMobItem {

    override val type = AdType.Interstitial
    /**
     * A getter, so it is read again on each access; it falls back to "Unknown" when no adapter
     * name is reported.
     */
    override val adapterName get() = item.responseInfo.mediationAdapterClassName ?: "Unknown"

    override val adUnitId: String get() = item.adUnitId
    override val source = "AdMob"

    override fun show(activity: Activity, scene: AdScene, dismiss: (Boolean) -> Unit) {
        val callback = EasyFullscreenCallback(this, scene, listeners, eventListener, dismiss)
        item.fullScreenContentCallback = callback
        item.setOnPaidEventListener(EasyPaidEventListener(this, scene, eventListener))
        item.show(activity)
    }
}
