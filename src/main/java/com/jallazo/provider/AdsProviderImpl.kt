/*
 * Preloads ads into a per-type queue and hands them out on demand. request checks the policy for
 * network and permission, then launches a coroutine that loads through loadFromSource and appends
 * each success to the queue in AdsCaches, publishing new counts. fetch polls that queue under the
 * same policy checks and reports the outcome to the tracker. It may then trigger another request
 * to refill the queue, either at once or, for LoadableAd items, through PollCallback. The sources,
 * configs, policy and tracker fields are mutable state that every call reads.
 */
package com.jallazo.provider

import timber.log.Timber
import com.jallazo.AdEventListener
import com.jallazo.AdPolicy
import com.jallazo.AdPolicy.Callback
import com.jallazo.AdSource
import com.jallazo.AdType
import com.jallazo.AdsConfig
import com.jallazo.AdsStatus
import com.jallazo.DefaultPolicy
import com.jallazo.NoOpAdListener
import com.jallazo.UnitId
import com.jallazo.item.AdItem
import com.jallazo.item.LoadableAd
import com.jallazo.provider.AdsProvider.CacheSettings
import com.jallazo.provider.AdsProvider.Companion.DEFAULT_SETTINGS
import java.util.LinkedList
import kotlin.math.max
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class AdsProviderImpl : AdsProvider {
    /**
     * SupervisorJob keeps one failed preload from cancelling the scope or other preloads, and
     * Main.immediate starts the launched block without a dispatch when the caller is already on
     * the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    val cache = AdsCaches()
    /**
     * Keyed by the source name carried in each UnitId, which is how loadFromSource looks up a
     * source.
     */
    val sources: MutableMap<String, AdSource> = LinkedHashMap()
    /**
     * Types with no entry fall back to DEFAULT_SETTINGS in both request and fetch.
     */
    val configs: MutableMap<AdType, CacheSettings> = LinkedHashMap()
    var policy: AdPolicy = DefaultPolicy()
    var tracker: AdEventListener = NoOpAdListener()

    /**
     * Mirrors cache.countState, which changes when publishCounts runs after a queue add or poll.
     */
    val status: StateFlow<AdsStatus> = cache.countState

    override fun countsFlow(): StateFlow<AdsStatus> = status

    override fun request(request: AdRequest) {
        val scene = request.scene
        val config = configs[scene.type] ?: DEFAULT_SETTINGS

        // Both policy checks run before anything is launched, so a rejected preload is reported
        // synchronously with UnitId.EMPTY and a zero delta. The codes 13 and 2 are the same ones
        // fetch uses for these cases.
        if (!policy.isNetworkAvailable(scene, Callback.Preload)) {
            Timber.tag("AdsProvider")
            Timber.e("failed to preload, unknown network, $scene")
            tracker.onRequestFailed(
                scene = scene, unitId = UnitId.EMPTY, result = AdResult.Failure(13), delta = 0.nanoseconds
            )
            return
        }

        if (!policy.canShow(scene, Callback.Preload)) {
            Timber.tag("AdsProvider")
            Timber.e("failed to preload, AD is disabled, $scene")
            tracker.onRequestFailed(
                scene = scene,
                unitId = UnitId.EMPTY,
                result = AdResult.Failure(2),
                delta = 0.nanoseconds
            )
            return
        }

        scope.launch {
            // Takes the larger of the two values, so priority 1 with maxSize 3 passes 3 to
            // loadToCache along with the loader block.
            val preloadExpand = max(request.priority, config.maxSize)
            val result = cache.loadToCache(scene, preloadExpand) {
                Timber.tag("AdsProvider")
                Timber.i("preloading $scene, ${status.value}")
                val result = loadFromSource<AdItem>(request)
                if (result is AdResult.Success) {
                    val item = result.value
                    Timber.tag("AdsProvider")
                    Timber.i(
                        "cached AdItem.${item.type}(source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId})"
                    )
                    // The queue for a type is created on first success; items go on the tail and
                    // fetch polls the head, so ads are served oldest first.
                    val cacheList = cache.pendingLoads.getOrPut(scene.type) { LinkedList() }
                    cacheList.add(item)
                    // Publishing right after the add keeps countsFlow in step with the queue
                    // contents.
                    cache.publishCounts()
                }
                result
            }
            if (result is AdResult.Success) {
                Timber.tag("AdsProvider")
                Timber.i("preloaded, $scene, ${status.value}")
            }
            if (result is AdResult.Failure) {
                Timber.tag("AdsProvider")
                Timber.i("failed to preload, $scene, ${status.value}")
            }
        }
    }


    @Suppress("LoopWithTooManyJumpStatements", "detekt.CyclomaticComplexMethod")
    override fun <T : AdItem> fetch(
        request: AdRequest,
    ): AdResult<T> {
        val scene = request.scene

        // Reported before the policy checks, so the tracker sees every fetch, including rejected
        // ones.
        tracker.onCallback(scene, Callback.Poll)
        var result: AdResult<AdItem>

        if (!policy.isNetworkAvailable(scene, Callback.Poll)) {
            Timber.tag("AdsProvider")
            Timber.e("failed to poll, unknown network, $scene")
            result = AdResult.Failure(13)
        } else if (!policy.canShow(scene, Callback.Poll)) {
            Timber.tag("AdsProvider")
            Timber.e("failed to poll, AD is disabled, $scene")
            result = AdResult.Failure(2)
        } else {
            // A missing queue and an empty queue both give null here, and both become the
            // cache-miss code 4.
            val item = cache.pendingLoads[scene.type]?.poll()
            // Counts are published even on a miss.
            cache.publishCounts()
            if (item == null) {
                Timber.tag("AdsProvider")
                Timber.e("poll miss cache, $scene")
                result = AdResult.Failure(4)
            } else {
                // If building the Success throws, the error is logged and the result becomes code
                // 5.
                result = runCatching { AdResult.Success(item) }.onFailure {
                    Timber.tag("AdsProvider")
                    Timber.e(it, "poll, $scene")
                }.getOrElse { AdResult.Failure(5) }
                if (result is AdResult.Success) {
                    Timber.tag("AdsProvider")
                    Timber.i(
                        "polled ad(AdItem.${item.type}(source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId})), $scene"
                    )
                }
            }
        }

        when (result) {
            is AdResult.Success -> tracker.onAdLoaded(result.value, scene)
            is AdResult.Failure -> tracker.onRequestCallback(scene, result)
        }

        // Auto-preload needs both cacheEnabled on the request and the preload flag in the settings
        // for this type.
        val autoPreload = if (!request.cacheEnabled) false else {
            (configs[scene.type] ?: DEFAULT_SETTINGS).preload
        }
        // The refill uses preloadScene, not scene, so what is loaded next can differ from what was
        // just fetched.
        val preloadRequest = AdRequest(request.context, request.preloadScene)

        when {
            !autoPreload -> { /* just return result */
            }

            result is AdResult.Success -> {
                when (val item = result.value) {
                    is LoadableAd -> {
                        // For a LoadableAd the refill is left to PollCallback, which gets the
                        // original request, this provider and the preload request.
                        item.addListener(PollCallback(request, this, preloadRequest))
                    }

                    else -> {
                        Timber.tag("AdsProvider")
                        Timber.i("automatically(Poll) load the next AD, $scene")
                        request(preloadRequest)
                    }
                }
            }

            // Among failures, only a cache miss triggers a refill; policy rejections (13, 2) and
            // code 5 return without loading.
            result is AdResult.Failure && result.code == 4 -> {
                Timber.tag("AdsProvider")
                Timber.i("automatically(missCache) load the next AD, $scene")
                val fillRequest = AdRequest(request.context, request.preloadScene)
                request(fillRequest)
            }
        }

        @Suppress("UNCHECKED_CAST") return result as AdResult<T>
    }

    @Suppress("ReturnCount", "NestedBlockDepth", "LoopWithTooManyJumpStatements")
    suspend fun <T : AdItem> loadFromSource(request: AdRequest): AdResult<T> {
        val scene = request.scene

        // Unit ids are tried in the order the policy returns them. An empty list fails at once
        // with code 3 and reports UnitId.EMPTY.
        val unitIds = policy.loadSources(scene)
        if (unitIds.isEmpty()) {
            Timber.tag("AdsProvider")
            Timber.e("not fount unitId, $scene")
            val result = AdResult.Failure<T>(3)
            tracker.onRequestFailed(scene, UnitId.EMPTY, result, 0.nanoseconds)
            return result
        }

        // A skipped or failed unit id moves on to the next one, so a later source can still fill
        // the request.
        for (unitId in unitIds) {
            val sourceName = unitId.source
            val source = sources[sourceName]
            if (source == null) {
                Timber.tag("AdsProvider")
                Timber.e("not found source($sourceName), $scene")
                continue
            }
            if (!source.supports(scene.type)) {
                Timber.tag("AdsProvider")
                Timber.e("source($sourceName) cant load ${scene.type}")
                continue
            }
            if (unitId.id.isEmpty()) {
                Timber.tag("AdsProvider")
                Timber.e("empty unitId from $unitId, $scene")
                continue
            }
            // Try loading from the [AdSource] APIs.
            Timber.tag("AdsProvider")
            Timber.i("loading AD from $unitId, $scene")
            // Lazy sources bypass onRequest and onAdLoadCompleted tracking, and their log line is
            // marked "(lazy)" instead.
            val isLazy = source.isLazy(scene.type)
            val ad = AdsConfig(request, unitId, policy, tracker)

            if (!isLazy) tracker.onRequest(scene, unitId)
            // The monotonic mark gives the load duration passed to the tracker as delta on both
            // success and failure.
            val startAt = TimeSource.Monotonic.markNow()
            val result = source.load(ad)
            val delta = startAt.elapsedNow()

            when (result) {
                is AdResult.Failure -> {
                    Timber.tag("AdsProvider")
                    Timber.e("failed to load AD from $unitId, $scene, elapsed=$delta")
                    tracker.onRequestFailed(scene, unitId, result, delta)
                }

                is AdResult.Success -> {
                    val item = result.value
                    buildString {
                        append("loaded")
                        if (isLazy) { append("(lazy)") } else {
                            tracker.onAdLoadCompleted(scene, unitId, item, delta)
                        }
                        append(
                            " AdItem.${item.type}(source=${item.sdkName}, mediation=${item.networkName}, unitId=${item.unitId}) from $unitId, $scene"
                        )
                        append(", elapsed=$delta")
                    }.also {
                        Timber.tag("AdsProvider")
                        Timber.i(it)
                    }
                    // The return inside runCatching leaves loadFromSource directly with the first
                    // success. Only an exception thrown before it reaches onFailure, which logs it
                    // and moves the loop to the next unit id.
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        return AdResult.Success(item as T)
                    }.onFailure {
                        Timber.tag("AdsProvider")
                        Timber.e(it, "load, $scene")
                    }
                }
            }
        }

        Timber.tag("AdsProvider")
        Timber.e("failed to load AD from all source, $scene")
        // Reached when every unit id was skipped or failed. Skipped ids report nothing to the
        // tracker, only to the log.
        return AdResult.Failure(7)
    }

    companion object AdsProviderImplCompanion {

        const val INITIAL_INDEX = 0
    }
}
