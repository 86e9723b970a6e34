/*
 * Turns a boolean completion result into a rewarded event for the wrapped callback: true becomes
 * Dismissed and false becomes Failed.
 */
package com.jallazo.source.max

import com.jallazo.item.RewardedItem

internal class BooleanResultCallback(
    private val callback: (RewardedItem.RewardedEvent) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        val event = if (result) {
            RewardedItem.RewardedEvent.Dismissed
        } else {
            RewardedItem.RewardedEvent.Failed
        }
        callback.invoke(event)
    }
}
