/*
 * Forwards request, countsFlow and fetch unchanged to an AdsProviderImpl delegate. The internal
 * constructor means only this module can create the wrapper.
 */
package com.zaldero.cleaner.app.ads

import com.jallazo.provider.AdResult

class ProviderWrapper internal constructor(
    private val delegate: com.jallazo.provider.AdsProviderImpl
) : com.jallazo.provider.AdsProvider {

    override fun request(scope: com.jallazo.provider.AdRequest) {
        delegate.request(scope)
    }

    override fun countsFlow(): kotlinx.coroutines.flow.StateFlow<com.jallazo.AdsStatus> = delegate.countsFlow()

    override fun <T: com.jallazo.item.AdItem> fetch(scope: com.jallazo.provider.AdRequest): AdResult<T> {
        return delegate.fetch<T>(scope)
    }

    suspend fun <T: com.jallazo.item.AdItem> load(): AdResult<T> {
        throw NullPointerException()
    }
}
