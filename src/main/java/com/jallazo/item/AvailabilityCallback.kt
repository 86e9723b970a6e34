package com.jallazo.item

import com.zaldero.cleaner.app.OpenAdResultCallback

internal class AvailabilityCallback(
    private val callback: OpenAdResultCallback,
) : AdTypeLambda {

    override fun invoke(event: RewardedItem.RewardedEvent) {
        // Every event other than Failed, including intermediate ones, reports available.
        val available = event != RewardedItem.RewardedEvent.Failed
        callback.invoke(available)
    }
}
