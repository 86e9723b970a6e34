/*
 * App-open item that, on each show, sets a full-screen listener and a revenue listener on the
 * MaxAppOpenAd and then shows it.
 */
package com.jallazo.source.max

import android.app.Activity
import com.jallazo.AdEventListener
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.OpenItem
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd

class MaxOpen(ad: MaxAd, private val appOpenAd: MaxAppOpenAd, private val eventListener: AdEventListener) : MaxFullscreenItem(ad), OpenItem, MaxAdItem {

    override val sdkName: String
        get() = "Max"

    override fun show(activity: Activity, scene: AdScene, dismiss: (Boolean) -> Unit) {
        // dismiss and the shared listeners list go to EasyFullscreenListener, replacing whatever
        // listener an earlier show installed.
        val listener = EasyFullscreenListener(this, scene, listeners, eventListener, dismiss)
        appOpenAd.setListener(listener)
        appOpenAd.setRevenueListener(EasyRevenueListener(this, scene, eventListener))
        appOpenAd.showAd()
    }

    override val type: AdType
        get() = AdType.Open

}
