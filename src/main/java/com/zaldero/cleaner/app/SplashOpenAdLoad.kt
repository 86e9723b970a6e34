/*
 * Loads and shows the app-open ad during splash. load() uses a cached ad if one exists, or else
 * requests one and waits on the provider's cache flow. It then stores readiness on the activity
 * and records analytics. Once the activity resumes, a successful load leads to fetchAndShow(),
 * which bridges the ad's show callback into a coroutine through OpenAdResultCallback. Both the
 * success and failure paths end the activity's splash span.
 */
package com.zaldero.cleaner.app

import analytics.AnalyticsTracker as EventTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import com.jallazo.AdScene
import com.jallazo.AdsStatus as AdStatus
import com.jallazo.item.LoadableAd
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdsProvider.Companion.getCachedFlow
import com.jallazo.provider.AdRequest as AdRequest2
import com.jallazo.provider.AdResult
import com.zaldero.cleaner.app.ads.reportEvent
import com.zaldero.cleaner.app.ads.reportFailure
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.lib.log.Logger
import com.zaldero.cleaner.app.ads.AdUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import logging.Logging

class SplashOpenAdLoad(private val activity: SplashActivity) {

    /**
     * Must run in a coroutine; it can suspend for the ad timeout, for the activity to resume, and
     * for the ad's show callback.
     */
    suspend fun load() {
        val request = AdRequest2(activity, AdUnits.OPEN_AD)
        val waitTimeoutMs = activity.openAdTimeoutMs
        val scene = request.scene

        scene.reportEvent()

        val loadResult: AdResult<Unit>
        // A cached ad skips the request and the wait entirely, so this path never reports a load
        // failure.
        if (AdManager.provider.getCachedCount(scene.type) > 0) {
            loadResult = loaded()
        } else {
            AdManager.provider.request(request)
            Logger.log(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", "") + scene)

            // Returns null only when a positive timeout elapses before the cache flow emits.
            val eventResult = waitForCacheResult(scene, waitTimeoutMs)
            Logger.log(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "") + request.scene + StringDecoder.decodeXor("", "") + eventResult,
            )

            // Any emitted status, whatever its value, counts as loaded; only a timeout gives
            // failure code 8, which is then reported on the scene.
            loadResult = if (eventResult == null) AdResult.Failure(8) else loaded()
            if (loadResult is AdResult.Failure) {
                request.scene.reportFailure(loadResult)
            }
        }

        val ready = loadResult is AdResult.Success
        // Set before the resume wait and the show attempt, so it reflects load readiness, not
        // whether the ad was shown.
        activity.isOpenAdReady = ready
        Logging.logger.tag(StringDecoder.decodeXor("", ""))
            .i(StringDecoder.decodeXor("", "") + activity.isOpenAdReady)

        if (ready) {
            EventTracker.getInstance().track(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""),
                if (AdUtils.level > 0) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", ""),
            )
        } else if (loadResult is AdResult.Failure) {
            EventTracker.getInstance().track(
                StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", ""),
                if (AdUtils.level > 0) StringDecoder.decodeXor("", "") else StringDecoder.decodeXor("", ""),
            )
        }

        // Suspends until the activity is at least RESUMED, so the ad is only fetched and shown
        // once the splash is in the foreground.
        activity.lifecycle.withResumed {
            Logging.logger.tag(StringDecoder.decodeXor("", "")).d(StringDecoder.decodeXor("", ""))
        }

        if (loadResult is AdResult.Success) {
            EventTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))

            val showResult = fetchAndShow()
            // True only when both layers succeed: a failed fetch gives an outer Failure, and a
            // fetched but unshown ad gives Success(Failure(10)); both yield false.
            val shown = (showResult as? AdResult.Success)?.value is AdResult.Success
            Logging.logger.tag(StringDecoder.decodeXor("", ""))
                .d(StringDecoder.decodeXor("", "") + shown)
            // Ended after the show attempt returns, which for a shown ad is after the callback
            // fires.
            activity.splashSpan.end()

            if (shown) {
                EventTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            } else {
                EventTracker.getInstance().track(StringDecoder.decodeXor("", ""), StringDecoder.decodeXor("", ""))
            }
        }

        if (loadResult is AdResult.Failure) {
            Logging.logger.tag(StringDecoder.decodeXor("", "")).d(StringDecoder.decodeXor("", ""))
            activity.splashSpan.end()
        }
    }

    private suspend fun waitForCacheResult(
        scene: AdScene,
        waitTimeoutMs: Long,
    ): AdStatus? {
        val cachedFlow = AdManager.provider.getCachedFlow(scene.type)
        return when {
            // A non-positive timeout means no limit: the call waits for the flow's first value,
            // however long that takes.
            waitTimeoutMs <= 0L -> {
                Logger.log(
                    StringDecoder.decodeXor("", ""),
                    StringDecoder.decodeXor("", "") + scene + StringDecoder.decodeXor("", ""),
                )
                cachedFlow.first()
            }
            else -> withTimeoutOrNull(waitTimeoutMs) {
                cachedFlow.first()
            }
        }
    }

    private fun loaded(): AdResult<Unit> = AdResult.Success(Unit)

    // The outer result tells whether an ad was fetched; the inner one whether it was shown.
    private suspend fun fetchAndShow(): AdResult<AdResult<LoadableAd>> {
        val scene = AdUnits.OPEN_AD
        return when (val fetchResult = AdManager.fetchAd(AdRequest2(activity, scene))) {
            is AdResult.Failure -> AdResult.Failure(fetchResult.code)
            is AdResult.Success -> {
                val loadable = fetchResult.value
                // Marked as showing before the lifecycle checks below, and this class never clears
                // it, even when the ad ends up not shown.
                activity.isOpenAdShowing = true
                activity.markStage(StringDecoder.decodeXor("", ""))

                // The guard branches resume with false at once; the RESUMED branch leaves
                // resumption to the ad's show callback.
                val shown = suspendCancellableCoroutine<Boolean> { continuation ->
                    when {
                        activity.isFinishing -> {
                            Logging.logger.tag(StringDecoder.decodeXor("", "")).w(
                                StringDecoder.decodeXor("", "") + scene + StringDecoder.decodeXor("", "")
                            )
                            continuation.resume(false)
                        }
                        activity.isDestroyed -> {
                            Logging.logger.tag(StringDecoder.decodeXor("", "")).w(
                                StringDecoder.decodeXor("", "") + scene + StringDecoder.decodeXor("", "")
                            )
                            continuation.resume(false)
                        }
                        // Checked after finishing and destroyed, so a finishing activity is
                        // rejected even while still resumed.
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                            loadable.show(activity, scene, OpenAdResultCallback(continuation, scene))
                        }
                        else -> {
                            Logging.logger.tag(StringDecoder.decodeXor("", "")).w(
                                StringDecoder.decodeXor("", "") + scene + StringDecoder.decodeXor("", "") +
                                    activity.lifecycle.currentState
                            )
                            continuation.resume(false)
                        }
                    }
                }

                AdResult.Success<AdResult<LoadableAd>>(
                    if (shown) AdResult.Success(loadable) else AdResult.Failure(10)
                )
            }
        }
    }

    /**
     * Adapts the ad's Boolean show callback to the suspended coroutine in fetchAndShow.
     */
    private class OpenAdResultCallback(
        private val continuation: CancellableContinuation<Boolean>,
        private val scene: AdScene,
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            // Skips resumption once the coroutine was cancelled or already resumed, since a second
            // resume on a resumed continuation throws; the late result is only logged.
            if (continuation.isActive) {
                continuation.resume(result)
            } else {
                Logging.logger.tag(StringDecoder.decodeXor("", "")).w(
                    StringDecoder.decodeXor("", "") + scene + StringDecoder.decodeXor("", "")
                )
            }
        }
    }
}
