/*
 * Forwards AdMob fullscreen events to three places, in this order: AdLogger, each
 * AdLifecycleListener and then the AdEventListener with the scene. Because AdMobItem is delegated
 * to the wrapped item, the callback itself stands in for the item in those calls. The two terminal
 * events also call dismiss, with false after a failed show and true after a dismissal.
 */
package com.jallazo.source.admob

import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.jallazo.AdLifecycleListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

open class EasyFullscreenCallback(
    item: AdMobItem,
    private val scene: AdScene,
    private val listener: List<AdLifecycleListener>,
    private val eventListener: AdEventListener,
    private val dismiss: (Boolean) -> Unit,
) : FullScreenContentCallback(), AdMobItem by item {

    override fun onAdShowedFullScreenContent() {
        AdLogger.logAdShowed(this)
        listener.forEach(AdLifecycleListener::onShowed)
        eventListener.onAdShown(this, scene)
    }

    override fun onAdClicked() {
        AdLogger.logAdClicked(this)
        listener.forEach(AdLifecycleListener::onClicked)
        eventListener.onAdClicked(this, scene)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AdLogger.logAdFailedToShow(this, error.toString())
        listener.forEach(AdLifecycleListener::onFailedToShow)
        eventListener.onAdFailed(this, scene, error.toString())
        // Called last, so listeners have seen the failure before the caller continues.
        dismiss(false)
    }

    override fun onAdDismissedFullScreenContent() {
        AdLogger.logAdDismissed(this)
        listener.forEach(AdLifecycleListener::onDismissed)
        eventListener.onAdDismissed(this, scene)
        // Called last, after logging and every listener has been notified.
        dismiss(true)
    }
}
