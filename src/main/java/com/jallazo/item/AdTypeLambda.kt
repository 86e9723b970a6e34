/*
 * Function type that listens for rewarded item events and returns nothing.
 */
package com.jallazo.item

internal typealias AdTypeLambda = (RewardedItem.RewardedEvent) -> Unit
