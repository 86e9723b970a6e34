package com.jallazo.source.max

import androidx.lifecycle.LifecycleOwner
import com.jallazo.item.LoadableAd
import com.jallazo.provider.PollCallback
import com.applovin.mediation.MaxAd

/**
 * Base for fullscreen Max ads that wrap an ad already loaded. Network name and unit id come from
 * that MaxAd.
 */
abstract class MaxFullscreenItem(val ad: MaxAd) : LoadableAd {

    override val networkName: String
        get() = ad.networkName

    override val unitId: String
        get() = ad.adUnitId

    /**
     * Subclasses pass these to their show listeners. Nothing removes them here, so a callback
     * added twice is kept twice.
     */
    val listeners = ArrayList<PollCallback>()

    override fun a(owner: LifecycleOwner) {

    }

    override fun c(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
        super.f(owner)
    }

    override fun g(owner: LifecycleOwner) {
    }

    override fun addListener(l: PollCallback): LoadableAd {
        listeners.add(l)
        // Returns this so calls can be chained.
        return this
    }

}
