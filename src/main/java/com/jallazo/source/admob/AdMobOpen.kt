/*
 * Adapts a loaded AdMob AppOpenAd to OpenItem in the same way as the interstitial wrapper. show
 * installs an EasyFullscreenCallback and a paid-event listener before calling item.show. Because
 * of this order, the show, click, failure and dismiss events reach the logger, the listeners and
 * the dismiss callback.
 */
package com.jallazo.source.admob

import android.app.Activity
import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.OpenItem
import com.google.android.gms.ads.appopen.AppOpenAd

class AdMobOpen(
    private val item: AppOpenAd,
    private val eventListener: AdEventListener,
) : AdMobFullscreenItem(), OpenItem, AdMobItem {

    override val type = AdType.Open
    /**
     * Evaluated on each access; it gives "Unknown" when the adapter name is null.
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
