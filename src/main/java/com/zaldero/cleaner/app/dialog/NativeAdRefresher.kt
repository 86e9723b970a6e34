/*
 * Ensures a native ad is available for the NATIVE_13 unit and renders it into the summary screen
 * of an ExitDialog. If the provider's pool already holds ads of that type, loading is skipped.
 * Otherwise it requests one and suspends on the provider's cached flow until it emits; a null
 * emission is reported as a failure. It then waits for the RESUMED state, fetches an ad from the
 * pool again and shows it, tied to the view lifecycle.
 */
package com.zaldero.cleaner.app.dialog

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import com.jallazo.item.NativeItem
import com.jallazo.provider.AdRequest
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdsProvider.Companion.getCachedCount
import com.jallazo.provider.AdsProvider.Companion.getCachedFlow
import com.zaldero.cleaner.app.StringDecoder
import com.zaldero.cleaner.app.ads.AdManager
import com.zaldero.cleaner.app.ads.AdUnits
import com.zaldero.cleaner.app.ads.reportEvent
import com.zaldero.cleaner.app.ads.reportFailure
import com.zaldero.cleaner.lib.log.Logger
import app.databinding.SummaryBinding
import kotlinx.coroutines.flow.first
import logging.Logging

/**
 * Must run in a coroutine; it can suspend both in flow.first() and in withResumed.
 */
internal suspend fun ExitDialog.refreshNativeAd() {
    val request = AdRequest(requireContext(), AdUnits.NATIVE_13)
    val unit = request.scene
    unit.reportEvent()
    val provider = AdManager.provider
    // 池里已有缓存时直接视为成功，否则发起加载并等待结果
    val result: AdResult<Unit> = if (provider.getCachedCount(unit.type) > 0) {
        AdResult.Success(Unit)
    } else {
        // The load result is not taken from this call; it is observed through the cached flow read
        // below.
        provider.request(request)
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + unit
        )
        val loadedFlow = provider.getCachedFlow(unit.type)
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + unit + StringDecoder.decodeXor("", "")
        )
        // first() suspends until the flow emits once, so this waits as long as the provider takes
        // to emit anything.
        val loaded = loadedFlow.first()
        Logger.log(
            StringDecoder.decodeXor("", ""),
            StringDecoder.decodeXor("", "") + unit + StringDecoder.decodeXor(
                "",
                ""
            ) + loaded
        )
        // Only a null emission counts as failure, under code 8; any non-null value is success.
        val r: AdResult<Unit> = if (loaded == null) AdResult.Failure(8) else AdResult.Success(Unit)
        if (r is AdResult.Failure) {
            unit.reportFailure(r)
        }
        r
    }

    // 等界面处于 RESUMED 后再渲染
    lifecycle.withResumed {
        if (result is AdResult.Success) {
            // 从池里取一个已缓存的广告；取不到则跳过渲染。
            val cached = AdManager.provider.fetch<NativeItem>(AdRequest(requireContext(), AdUnits.NATIVE_13))
            if (cached is AdResult.Success) {
                val item = cached.value
                val owner = viewLifecycleOwner
                // The !! throws if the root view carries no SummaryBinding.
                val container = DataBindingUtil.getBinding<SummaryBinding>(requireView())!!.progressFrame
                // Every lifecycle state except DESTROYED is at least INITIALIZED, so the else
                // branch runs only for a destroyed view lifecycle.
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // Observing the view lifecycle lets the ad item follow that view's state after
                    // it is shown.
                    owner.lifecycle.addObserver(item)
                    item.show(container, AdUnits.NATIVE_13)
                } else {
                    Logging.log(
                        StringDecoder.decodeXor("", "") + StringDecoder.decodeXor("", "") +
                            owner.lifecycle.currentState
                    )
                }
            }
        }
    }
}
