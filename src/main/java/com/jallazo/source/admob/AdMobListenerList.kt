/*
 * Fans a single ad-click callback out to every registered listener, in insertion order.
 */
package com.jallazo.source.admob

class AdMobListenerList : AdMobClickListener {
    val listeners = ArrayList<AdMobClickListener>()
    override fun onAdClicked() {
        listeners.forEach { it.onAdClicked() }
    }
}
