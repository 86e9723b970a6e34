/*
 * Tracks, per ad type, a queue of loaded ads and the number of loads in progress, and publishes
 * both as an AdsStatus state flow. loadToCache counts a load as in progress around the supplied
 * suspend call. Code that changes the queues through pendingLoads must call publishCounts itself.
 */
package com.jallazo.provider

import timber.log.Timber
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.AdsStatus
import com.jallazo.item.AdItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.LinkedList
import kotlin.math.max

internal class AdsCaches {

    private val _pendingCaches = mutableMapOf<AdType, LinkedList<AdItem>>()

    /** 各类型正在加载中的数量 */
    private val _loadedCounts = mutableMapOf<AdType, Int>()
    private val _countState = MutableStateFlow(AdsStatus())


    /** 将新加载出来的一个广告缓存起来——非具体广告场景，只是按类型 */
    suspend fun loadToCache(scene: AdScene, maxSize: Int, event: suspend () -> AdResult<AdItem>): AdResult<AdItem> {
        val type = scene.type
        val caches = _pendingCaches.getOrPut(type) { LinkedList() }
        val cached = caches.size
        val caching = _loadedCounts[type] ?: 0
        // Example: maxSize 2 with one queued ad and one load in progress gives 2 >= 2, so the call
        // returns Failure(9) and never runs event.
        if (cached + caching >= maxSize) {
            Timber.tag("AdsProvider")
            Timber.e("reach max cache, $scene, ${_countState.value}")
            return AdResult.Failure(9)
        }
        // A call that runs while event is suspended sees this load counted toward the limit.
        _loadedCounts[type] = (_loadedCounts[type] ?: 0) + 1
        publishCounts()

        val result = event()

        // 避免计数变为负数
        val loadingCount = _loadedCounts[type] ?: 0
        _loadedCounts[type] = max(loadingCount - 1, 0)
        publishCounts()

        // The loaded item is not queued here; the result is returned unchanged.
        return result
    }

    fun publishCounts() {
        // mapValues builds new maps, so later changes do not alter an already published status.
        _countState.value = AdsStatus(
            _pendingCaches.mapValues { (_, caches) -> caches.size },
            _loadedCounts.mapValues { (_, count) -> count },
        )
    }

    val countState: StateFlow<AdsStatus> get() = _countState

    val pendingLoads: MutableMap<AdType, LinkedList<AdItem>> get() = _pendingCaches
}
