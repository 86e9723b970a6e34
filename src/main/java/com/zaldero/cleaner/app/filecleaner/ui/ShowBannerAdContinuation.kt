/*
 * Shows a banner ad in a container, waiting for one to be cached if needed. A positive cached
 * count for the scene type counts as success at once. Otherwise it issues a request and suspends
 * on the first value of the cached flow, treating null as failure code 8, which is reported. It
 * then waits until the activity is resumed before fetching the item, making the container visible,
 * registering the item as a lifecycle observer and showing it.
 */
package com.zaldero.cleaner.app.filecleaner.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.media3.common.util.EventLogHelpers
import com.jallazo.AdScene
import com.jallazo.item.BannerItem
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdsProvider.Companion.getCachedFlow
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.reportEvent
import com.zaldero.cleaner.app.ads.reportFailure
import com.zaldero.cleaner.lib.log.Logger
import kotlinx.coroutines.flow.first
import logging.Logging
import viewmodel.JunkCleanViewModel

/**
 * Waits for a cached banner ad when none is ready yet, then shows it in [container]
 * once the activity is resumed.
 */
internal suspend fun BaseFunctionActivity<ViewDataBinding, JunkCleanViewModel>.showBannerAdContinuation(
    request: AdRequest,
    container: ViewGroup,
    adScene: AdScene
) {
    // Reported on every call, before the cache is checked.
    request.scene.reportEvent()

    val s = request.scene

    val preloadResult: AdResult<Unit> = if (AdManager.provider.getCachedCount(s.type) > 0) {
        AdResult.Success(Unit)
    } else {
        AdManager.provider.request(request)
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + s)
        // first() suspends until the flow emits, so if nothing is ever cached this function does
        // not return.
        val firstOrNull = AdManager.provider.getCachedFlow(s.type).also {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + s + StringDecoder.decode("", ""))
        }.first()

        Logger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + request.scene + StringDecoder.decode("", "") + firstOrNull
        )
        if (firstOrNull != null) {
            AdResult.Success(Unit)
        } else {
            AdResult.Failure(8)
        }
    }
    if (preloadResult is AdResult.Failure) {
        request.scene.reportFailure(preloadResult)
    }

    // Suspends until the lifecycle is at least RESUMED; if the lifecycle is destroyed first, the
    // call throws instead of returning.
    withResumed { }

    if (preloadResult is AdResult.Success) {
        // A non-success fetch becomes null through the safe cast, leaving the container's
        // visibility unchanged.
        val adItem = AdManager.provider.fetch<BannerItem>(request) as? AdResult.Success<BannerItem>
        if (adItem != null) {
            container.visibility = View.VISIBLE
            // Every lifecycle state except DESTROYED passes this check, so the logging branch runs
            // only if the activity was destroyed after resuming.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                // Registering the item lets it receive this activity's lifecycle events.
                lifecycle.addObserver(adItem.value)
                adItem.value.show(container, adScene)
            } else {
                val logger = Logging.logger
                logger.log(
                    EventLogHelpers.startTaggedMessage("", "", logger)
                        .append(StringDecoder.decode("", ""))
                        .append(lifecycle.currentState)
                        .toString()
                )
            }
        }
    }
}
