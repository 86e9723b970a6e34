/*
 * Suspending extension that fills a frame card of ResultRecommendCardAdapter with a native ad for
 * the adapter's nativeAd scene. It reports the scene, then either uses an ad already cached by the
 * provider or queues a request and suspends until the provider's cached flow emits, reporting a
 * failure if that emission is null. Only on success does it fetch a NativeItem, give the card 6dp
 * vertical margins, attach the item to the adapter's lifecycle and show it in frameRoot. It then
 * records the fetch outcome in adLoaded, which stops the adapter from launching further loads.
 * nativeAd must be non-null when this runs and on each later read, or the !! throws.
 */
package com.zaldero.cleaner.app.fc.ui.result

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdsProvider.Companion.getCachedFlow
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.reportEvent
import com.zaldero.cleaner.app.ads.reportFailure
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.lib.utils.DimensionUtils
import app.databinding.FrameBaseBinding
import kotlinx.coroutines.flow.first
import logging.Logging

internal suspend fun ResultRecommendCardAdapter.updateItemNativeAdView(binding: FrameBaseBinding) {
    val adRequest = AdRequest(context, nativeAd!!)
    val scene = adRequest.scene
    scene.reportEvent()
    val provider = AdManager.provider
    // Use an already available ad, otherwise queue the request and wait for it to load
    val result: AdResult<Unit> = if (provider.getCachedCount(scene.type) > 0) {
        AdResult.Success(Unit)
    } else {
        provider.request(adRequest)
        Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene)
        val loadedFlow = provider.getCachedFlow(scene.type)
        Logger.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + scene + StringDecoder.decode("", "")
        )
        // first() suspends the caller until the flow emits once, so this coroutine stays parked
        // until an ad arrives or its scope is cancelled.
        val loadedAd = loadedFlow.first()
        Logger.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + adRequest.scene + StringDecoder.decode("", "") + loadedAd
        )
        val loadResult: AdResult<Unit> = if (loadedAd == null) AdResult.Failure(8) else AdResult.Success(Unit)
        if (loadResult is AdResult.Failure) {
            adRequest.scene.reportFailure(loadResult)
        }
        loadResult
    }
    if (result is AdResult.Success) {
        // A new AdRequest is built from nativeAd, which is read again after the suspension and
        // must still be non-null.
        val result2 = AdManager.provider.fetch<NativeItem>(AdRequest(context, nativeAd!!))
        val fetched = result2 is AdResult.Success
        if (result2 is AdResult.Success) {
            val adItem: NativeItem = result2.value

            (binding.frameRoot.layoutParams as? RecyclerView.LayoutParams)?.run {
                // The same pixel value goes to top and bottom, and only when the root's params are
                // RecyclerView.LayoutParams; other param types leave the margins untouched.
                val offset = DimensionUtils.dp2px(6.0f)
                topMargin = offset
                bottomMargin = offset
                binding.frameRoot.requestLayout()
            }
            val adScene = nativeAd!!
            val lifecycle = lifecycleOwner.lifecycle
            // INITIALIZED is the lowest state after DESTROYED, so this skips showing only when the
            // owner is already destroyed, avoiding an observer on a dead lifecycle.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                lifecycle.addObserver(adItem)
                adItem.show(binding.frameRoot, adScene)
            } else {
                Logging.warn(
                    StringDecoder.decode("", "") + StringDecoder.decode("", "") + lifecycle.currentState
                )
            }
        }
        // Set only after a cache hit or a successful load; a failed fetch leaves it false, so the
        // next bind of a style-1 item launches another attempt.
        this.adLoaded = fetched
    }
}
