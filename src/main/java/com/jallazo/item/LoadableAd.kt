package com.jallazo.item

import android.app.Activity
import com.jallazo.AdScene
import com.jallazo.provider.PollCallback

/** A full-screen ad: shown over an activity, [dismiss] hears true when it closes and false when it could not show. */
interface LoadableAd : AdItem {
    /** Adds a listener to the next show of this ad. */
    fun addListener(l: PollCallback): LoadableAd

    fun show(activity: Activity, scene: AdScene, dismiss: (Boolean) -> Unit)
}
