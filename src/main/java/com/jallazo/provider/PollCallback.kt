package com.jallazo.provider

import com.jallazo.AdLifecycleListener
import timber.log.Timber

/**
 * Rides on a full-screen ad handed out by [provider] for [request]: once the ad has closed, or could not show,
 * the next ad of [preloadRequest] is loaded into the cache.
 */
class PollCallback internal constructor(
    private val request: AdRequest,
    private val provider: AdsProviderImpl,
    private val preloadRequest: AdRequest,
) : AdLifecycleListener {
    override fun onShowed() {
    }

    override fun onClicked() {
    }

    override fun onFailedToShow() = preload()

    override fun onDismissed() = preload()

    private fun preload() {
        Timber.tag("AdsProvider")
        Timber.i("automatically(Poll) load the next AD, ${request.scene}")
        provider.request(preloadRequest)
    }
}
