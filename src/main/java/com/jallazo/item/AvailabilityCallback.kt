/*
 * Adapts a Boolean callback into a rewarded event listener, passing false only for Failed and true
 * for any other event.
 */
package com.jallazo.item

internal class AvailabilityCallback(
    private val callback: (Boolean) -> Unit,
) : AdTypeLambda {

    override fun invoke(event: RewardedItem.RewardedEvent) {
        val available = event != RewardedItem.RewardedEvent.Failed
        callback.invoke(available)
    }
}
