/*
 * Turns each AdsStatus from the upstream state flow into getLoadingCount for one ad type and emits
 * it, zero included. collect wraps the downstream collector in a private mapping collector.
 */
package com.jallazo.provider

import com.jallazo.AdType
import com.jallazo.AdsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class LoadingCountFlow(
    private val upstream: StateFlow<AdsStatus>,
    private val type: AdType,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LoadingCountCollector(collector, type))
    }


    private class LoadingCountCollector<T>(
        private val downstream: FlowCollector<Int>,
        private val type: AdType,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Reads the loading count through getLoadingCount, not getCount as CachedCountFlow
            // does.
            val loadingCount = (value as AdsStatus).getLoadingCount(type)
            downstream.emit(loadingCount)
        }
    }
}
