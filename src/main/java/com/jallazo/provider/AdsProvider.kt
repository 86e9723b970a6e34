/*
 * Declares the provider contract: fetch returns a typed result for a request, request returns
 * nothing, and countsFlow exposes the latest AdsStatus. The companion adds count helpers on
 * ProviderWrapper.
 */
package com.jallazo.provider

import com.jallazo.AdType
import com.jallazo.AdsStatus
import com.jallazo.item.AdItem
import com.zaldero.cleaner.app.ads.ProviderWrapper
import kotlinx.coroutines.flow.StateFlow

interface AdsProvider {

    fun <T : AdItem> fetch(request: AdRequest): AdResult<T>

    fun request(request: AdRequest)

    /** 缓存配置 */
    class CacheSettings(
        /** 缓存最大值 */
        val maxSize: Int,
        /** 是否开启预加载 */
        val preload: Boolean,
    )


    /** 当前最新数量缓存 */
    fun countsFlow(): StateFlow<AdsStatus>


    companion object {

        // Fallback settings with maxSize 0 and preload off.
        val DEFAULT_SETTINGS = CacheSettings(
            maxSize = 0, preload = false,
        )

        fun ProviderWrapper.getCachedCount(type: AdType): Int = countsFlow().value.getCount(type)

        // The returned flow emits only statuses whose getCount for type is above zero.
        fun ProviderWrapper.getCachedFlow(type: AdType) = FilteredCachedFlow(countsFlow(), type)
    }
}
