/*
 * Counts cached and loading ads per AdType. Types missing from a map count as zero.
 */
package com.jallazo

public data class AdsStatus(
    val cache: Map<AdType, Int> = emptyMap(),
    val loading: Map<AdType, Int> = emptyMap(),
) {
    public fun getCount(type: AdType): Int {
        return cache[type] ?: 0
    }

    public fun getLoadingCount(type: AdType): Int = loading[type] ?: 0

}
