/*
 * Receives a loaded native ad and resumes the waiting continuation with a Success. The Success
 * wraps the ad in AdMobNative together with the unit id, the listener list as dispatcher, and the
 * config's delegate and event listener.
 */
package com.jallazo.source.admob

import com.jallazo.AdsConfig
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdResult
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AdMobNativeLoadedListener(
    val unitId: String,
    val listener: AdMobListenerList,
    val config: AdsConfig,
    private val continuation: CancellableContinuation<AdResult<NativeItem>>
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(it: NativeAd) {
        val amn = AdMobNative(unitId = unitId, item = it, dispatcher = listener, delegate = config.delegate, eventListener = config.listener)
        continuation.resume(AdResult.Success(amn))
    }

}
