package com.jallazo.source.admob

import com.jallazo.AdLifecycleListener
import com.jallazo.item.LoadableAd
import com.jallazo.provider.PollCallback

/** Base of AdMob's full-screen ads: keeps the listeners of their show. */
abstract class AdMobFullscreenItem : LoadableAd {
    val listeners = ArrayList<AdLifecycleListener>()

    override fun addListener(l: PollCallback): LoadableAd {
        listeners.add(l)
        return this
    }
}
