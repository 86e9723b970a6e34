/*
 * Base for full-screen Max items built around one MaxAd, from which network and unit id are read.
 * Lifecycle callbacks do nothing except onDestroy, which delegates to the interface default.
 * addListener collects callbacks in listeners, which subclasses hand to their full-screen listener
 * when they show.
 */
package com.jallazo.source.max

import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdLifecycleListener
import com.jallazo.item.LoadableAd
import com.jallazo.provider.PollCallback
import com.applovin.mediation.MaxAd

abstract class MaxFullscreenItem(val ad: MaxAd) : LoadableAd {

    override val networkName: String
        get() = ad.networkName

    override val unitId: String
        get() = ad.adUnitId

    val listeners = ArrayList<AdLifecycleListener>()

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Returns this so calls can be chained; adding the same callback twice stores it twice.
     */
    override fun addListener(l: PollCallback): LoadableAd {
        listeners.add(l)
        return this
    }

}
