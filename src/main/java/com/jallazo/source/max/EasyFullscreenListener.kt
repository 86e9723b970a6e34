/*
 * Turns AppLovin MAX fullscreen display callbacks into the app's own ad events. Each handled
 * callback logs, notifies every lifecycle listener, and then reports to the event listener with
 * the scene. Display failure and hiding also call block, with false or true, to say how showing
 * ended. Through delegation the listener is itself a MaxAdItem, so this object is what gets logged
 * and reported.
 */
package com.jallazo.source.max

import com.jallazo.AdEventListener
import com.jallazo.AdLifecycleListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

open class EasyFullscreenListener(
    private val item: MaxAdItem,
    private val scene: AdScene,
    private val listeners: ArrayList<AdLifecycleListener>,
    private val eventListener: AdEventListener,
    private val block: (Boolean) -> Unit
) : MaxAdViewListenerAdapter(), MaxAdItem by item {
    override fun onAdClicked(ad: MaxAd) {
        AdLogger.logAdClicked(this)
        listeners.forEach { it.onClicked() }
        eventListener.onAdClicked(this, scene)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AdLogger.logAdFailedToShow(this, error.toString())
        listeners.forEach { it.onFailedToShow() }
        eventListener.onAdFailed(this, scene, error.toString())
        block(false)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdLogger.logAdShowed(this)
        listeners.forEach { it.onShowed() }
        eventListener.onAdShown(this, scene)
    }

    override fun onAdHidden(ad: MaxAd) {
        AdLogger.logAdDismissed(this)
        listeners.forEach { it.onDismissed() }
        eventListener.onAdDismissed(this, scene)
        block(true)
    }
}
