/*
 * Turns each AdsStatus from the upstream state flow into getCount for one ad type and emits it,
 * zero included. collect wraps the downstream collector in a private collector that does the
 * mapping, so nothing is read until collection starts.
 */
package com.jallazo.provider

import com.jallazo.AdType
import com.jallazo.AdsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class CachedCountFlow(
    private val upstream: StateFlow<AdsStatus>,
    private val type: AdType,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CachedCountCollector(collector, type))
    }


    private class CachedCountCollector<T>(
        private val downstream: FlowCollector<Int>,
        private val type: AdType,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast holds because collect hands this collector only to an AdsStatus upstream.
            val counts = value as AdsStatus
            val count = counts.getCount(type)
            downstream.emit(count)
        }
    }
}
