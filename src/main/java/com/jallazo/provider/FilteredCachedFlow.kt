/*
 * Passes on each upstream AdsStatus unchanged only while getCount for the chosen type is above
 * zero. Statuses at zero are dropped rather than emitted. collect wraps the downstream collector
 * in a private filtering one.
 */
package com.jallazo.provider

import com.jallazo.AdType
import com.jallazo.AdsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredCachedFlow(
    private val upstream: Flow<AdsStatus>,
    private val sceneType: AdType,
) : Flow<AdsStatus> {

    override suspend fun collect(collector: FlowCollector<AdsStatus>) {
        upstream.collect(FilteredCachedCollector(collector, sceneType))
    }


    private class FilteredCachedCollector<T>(
        private val downstream: FlowCollector<T>,
        private val sceneType: AdType,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val status = value as AdsStatus
            val count = status.getCount(sceneType)
            // Example: a status with count 0 emits nothing, so a collector waiting for the first
            // item suspends until the count turns positive.
            if (count > 0) downstream.emit(value)
        }
    }
}
