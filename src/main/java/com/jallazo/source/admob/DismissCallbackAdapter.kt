/*
 * Adapts a rewarded-event callback to a Boolean one: true is reported as Dismissed and false as
 * Failed.
 */
package com.jallazo.source.admob

import com.jallazo.item.RewardedItem

internal fun DismissCallbackAdapter(callback: (RewardedItem.RewardedEvent) -> Unit): (Boolean) -> Unit {
    return { callback(if (it) RewardedItem.RewardedEvent.Dismissed else RewardedItem.RewardedEvent.Failed) }
}
