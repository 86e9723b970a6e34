package com.jallazo.source.admob

import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.jallazo.ScanTask
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Delegates AdsConfig to the item, so this callback itself is what gets logged and reported as the
 * ad.
 */
open class EasyFullscreenCallback(
    item: AdsConfig,
    private val scene: AdScene,
    private val listener: List<ScanTask>,
    private val eventListener: AdEventListener,
    private val dismiss: (Boolean) -> Unit,
) : FullScreenContentCallback(), AdsConfig by item {

    override fun onAdShowedFullScreenContent() {
        AdLogger.logAdShowed(this)
        listener.forEach(ScanTask::onShowed)
        eventListener.onShowed(this, scene)
    }

    override fun onAdClicked() {
        AdLogger.logAdClicked(this)
        listener.forEach(ScanTask::onClicked)
        eventListener.onClicked(this, scene)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        AdLogger.logAdFailedToShow(this, error.toString())
        listener.forEach(ScanTask::onFailedToShow)
        eventListener.onFailedToShow(this, scene, error.toString())
        // Dismiss runs last in each path, after logging and all listeners. False means the ad
        // never showed.
        dismiss(false)
    }

    override fun onAdDismissedFullScreenContent() {
        AdLogger.logAdDismissed(this)
        listener.forEach(ScanTask::onDismissed)
        eventListener.onDismissed(this, scene)
        dismiss(true)
    }
}
