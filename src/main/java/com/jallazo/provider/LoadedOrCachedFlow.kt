/*
 * Forwards the upstream AdsStatus unchanged only when getCount for one ad type is above zero, and
 * drops it otherwise. collect wraps the downstream collector in a private filtering collector, so
 * every status the state flow emits goes through that check.
 */
package com.jallazo.provider

import com.jallazo.AdType
import com.jallazo.AdsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class LoadedOrCachedFlow(
    private val upstream: StateFlow<AdsStatus>,
    private val type: AdType,
) : Flow<AdsStatus> {

    override suspend fun collect(collector: FlowCollector<AdsStatus>) {
        upstream.collect(LoadedOrCachedCollector(collector, type))
    }


    private class LoadedOrCachedCollector<T>(
        private val downstream: FlowCollector<AdsStatus>,
        private val type: AdType,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast holds because collect hands this collector only to an AdsStatus upstream.
            val cachedOrLoading = value as AdsStatus
            val count = cachedOrLoading.getCount(type)
            // 该类型广告，只要有：1、加载中的，或2、缓存过的，则通知
            if (count > 0) downstream.emit(cachedOrLoading)
        }
    }
}
