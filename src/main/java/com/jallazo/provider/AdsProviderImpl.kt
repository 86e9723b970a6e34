package com.jallazo.provider

import bb.b_2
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
import com.jallazo.provider.AdProvider.CacheSettings
import java.util.LinkedList
import kotlin.math.max
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class AdsProviderImpl : AdProvider {
    /**
     * SupervisorJob keeps one failed preload from cancelling the others. Main.immediate runs a
     * launch started on the main thread without redispatching.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    val cache = AdsCaches()
    val sources: MutableMap<String, AdSource> = LinkedHashMap()
    val configs: MutableMap<AdType, CacheSettings> = LinkedHashMap()
    var policy: AdPolicy = DefaultPolicy()
    var tracker: AdEventListener = NoOpAdListener()

    val status: StateFlow<AdsStatus> = cache.countState

    override fun countsFlow(): StateFlow<AdsStatus> = status

    override fun request(request: AdRequest) {
        val scene = request.scene
        val config = configs[scene.type] ?: DEFAULT_SETTINGS

        // Both policy checks run before any coroutine starts. A rejected preload is reported at
        // once with UnitId.EMPTY and zero duration: code 13 if unknown, 2 if disabled.
        if (!policy.isKnown(scene, Callback.Preload)) {
            b_2.u("AdsProvider")
            b_2.c("failed to preload, unknown network, $scene")
            tracker.reportResult(
                scene = scene, unitId = UnitId.EMPTY, result = AdResult.Failure(13), delta = 0.nanoseconds
            )
            return
        }

        if (!policy.isEnabled(scene, Callback.Preload)) {
            b_2.u("AdsProvider")
            b_2.c("failed to preload, AD is disabled, $scene")
            tracker.reportResult(
                scene = scene,
                unitId = UnitId.EMPTY,
                result = AdResult.Failure(2),
                delta = 0.nanoseconds
            )
            return
        }

        scope.launch {
            // The larger of the two values is used. For example, priority 1 and maxSize 3 give 3.
            val preloadExpand = max(request.priority, config.maxSize)
            val result = cache.loadToCache(scene, preloadExpand) {
                b_2.u("AdsProvider")
                b_2.h("preloading $scene, ${status.value}")
                val result = loadFromSource<AdItem>(request)
                if (result is AdResult.Success) {
                    val item = result.value
                    b_2.u("AdsProvider")
                    b_2.h(
                        "cached AdItem.${item.type}(source=${item.source}, mediation=${item.mediation}, unitId=${item.unitId})"
                    )
                    // Items join the tail of the per-type queue and fetch polls the head, so ads
                    // are served oldest first. Counts are republished so status matches the new
                    // size.
                    val cacheList = cache.pendingLoads.getOrPut(scene.type) { LinkedList() }
                    cacheList.add(item)
                    cache.publishCounts()
                }
                result
            }
            if (result is AdResult.Success) {
                b_2.u("AdsProvider")
                b_2.h("preloaded, $scene, ${status.value}")
            }
            if (result is AdResult.Failure) {
                b_2.u("AdsProvider")
                b_2.h("failed to preload, $scene, ${status.value}")
            }
        }
    }


    @Suppress("LoopWithTooManyJumpStatements", "detekt.CyclomaticComplexMethod")
    override fun <T : AdItem> fetch(
        request: AdRequest,
    ): AdResult<T> {
        val scene = request.scene

        // The start is reported before any check, so every fetch ends in exactly one onPolled or
        // onPollFailed.
        tracker.reportStart(scene, Callback.Poll)
        var result: AdResult<AdItem>

        if (!policy.isKnown(scene, Callback.Poll)) {
            b_2.u("AdsProvider")
            b_2.c("failed to poll, unknown network, $scene")
            result = AdResult.Failure(13)
        } else if (!policy.isEnabled(scene, Callback.Poll)) {
            b_2.u("AdsProvider")
            b_2.c("failed to poll, AD is disabled, $scene")
            result = AdResult.Failure(2)
        } else {
            // poll removes the item. Counts are republished even on a miss or a missing queue.
            val item = cache.pendingLoads[scene.type]?.poll()
            cache.publishCounts()
            if (item == null) {
                b_2.u("AdsProvider")
                b_2.c("poll miss cache, $scene")
                result = AdResult.Failure(4)
            } else {
                result = runCatching { AdResult.Success(item) }.onFailure {
                    b_2.u("AdsProvider")
                    b_2.e(it, "poll, $scene")
                }.getOrElse { AdResult.Failure(5) }
                if (result is AdResult.Success) {
                    b_2.u("AdsProvider")
                    b_2.h(
                        "polled ad(AdItem.${item.type}(source=${item.source}, mediation=${item.mediation}, unitId=${item.unitId})), $scene"
                    )
                }
            }
        }

        when (result) {
            is AdResult.Success -> tracker.onPolled(result.value, scene)
            is AdResult.Failure -> tracker.onPollFailed(scene, result)
        }

        // Auto-preload needs both the request's cacheEnabled flag and the preload setting for this
        // ad type.
        val autoPreload = if (!request.cacheEnabled) false else {
            (configs[scene.type] ?: DEFAULT_SETTINGS).preload
        }
        val preloadRequest = AdRequest(request.context, request.preloadScene)

        when {
            !autoPreload -> { /* just return result */
            }

            result is AdResult.Success -> {
                when (val item = result.value) {
                    is LoadableAd -> {
                        // A LoadableAd receives the preload request inside PollCallback, so no
                        // request is made here for it.
                        item.load(PollCallback(request, this, preloadRequest))
                    }

                    else -> {
                        b_2.u("AdsProvider")
                        b_2.h("automatically(Poll) load the next AD, $scene")
                        request(preloadRequest)
                    }
                }
            }

            // Code 4 is the cache miss set above, so only a miss triggers a refill. Unknown or
            // disabled scenes (13, 2) do not.
            result is AdResult.Failure && result.code == 4 -> {
                b_2.u("AdsProvider")
                b_2.h("automatically(missCache) load the next AD, $scene")
                val fillRequest = AdRequest(request.context, request.preloadScene)
                request(fillRequest)
            }
        }

        // T is erased, so nothing is checked here. A caller whose T differs from the queued item's
        // class fails later where the value is used.
        @Suppress("UNCHECKED_CAST") return result as AdResult<T>
    }

    @Suppress("ReturnCount", "NestedBlockDepth", "LoopWithTooManyJumpStatements")
    suspend fun <T : AdItem> loadFromSource(request: AdRequest): AdResult<T> {
        val scene = request.scene

        // Unit ids are tried in order and the first success is returned.
        val unitIds = policy.unitIds(scene)
        if (unitIds.isEmpty()) {
            b_2.u("AdsProvider")
            b_2.c("not fount unitId, $scene")
            val result = AdResult.Failure<T>(3)
            tracker.reportResult(scene, UnitId.EMPTY, result, 0.nanoseconds)
            return result
        }

        // An entry with no registered source, an unsupported type, or an empty id is skipped
        // without a tracker report.
        for (unitId in unitIds) {
            val sourceName = unitId.source
            val source = sources[sourceName]
            if (source == null) {
                b_2.u("AdsProvider")
                b_2.c("not found source($sourceName), $scene")
                continue
            }
            if (!source.canLoad(scene.type)) {
                b_2.u("AdsProvider")
                b_2.c("source($sourceName) cant load ${scene.type}")
                continue
            }
            if (unitId.id.isEmpty()) {
                b_2.u("AdsProvider")
                b_2.c("empty unitId from $unitId, $scene")
                continue
            }
            // Try loading from the [AdSource] APIs.
            b_2.u("AdsProvider")
            b_2.h("loading AD from $unitId, $scene")
            val isLazy = source.isLazy(scene.type)
            val ad = AdsConfig(request, unitId, policy, tracker)

            // Lazy sources get neither reportPreparing nor reportLoaded. Failures are reported
            // either way.
            if (!isLazy) tracker.reportPreparing(scene, unitId)
            // A monotonic mark keeps elapsed time unaffected by wall-clock changes.
            val startAt = TimeSource.Monotonic.markNow()
            val result = source.load(ad)
            val delta = startAt.elapsedNow()

            when (result) {
                is AdResult.Failure -> {
                    b_2.u("AdsProvider")
                    b_2.c("failed to load AD from $unitId, $scene, elapsed=$delta")
                    tracker.reportResult(scene, unitId, result, delta)
                }

                is AdResult.Success -> {
                    val item = result.value
                    buildString {
                        append("loaded")
                        if (isLazy) { append("(lazy)") } else {
                            tracker.reportLoaded(scene, unitId, item, delta)
                        }
                        append(
                            " AdItem.${item.type}(source=${item.source}, mediation=${item.mediation}, unitId=${item.unitId}) from $unitId, $scene"
                        )
                        append(", elapsed=$delta")
                    }.also {
                        b_2.u("AdsProvider")
                        b_2.h(it)
                    }
                    // runCatching is inline, so this return leaves loadFromSource. If it throws
                    // instead, the loop moves on to the next unit id.
                    runCatching {
                        @Suppress("UNCHECKED_CAST")
                        return AdResult.Success(item as T)
                    }.onFailure {
                        b_2.u("AdsProvider")
                        b_2.e(it, "load, $scene")
                    }
                }
            }
        }

        b_2.u("AdsProvider")
        b_2.c("failed to load AD from all source, $scene")
        // Code 7 means every unit id was skipped or failed.
        return AdResult.Failure(7)
    }

    companion object AdsProviderImplCompanion {

        const val INITIAL_INDEX = 0
    }
}
