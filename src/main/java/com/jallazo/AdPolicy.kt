package com.jallazo

import com.jallazo.item.NativeItem

/** The app's rules for ads: which unit ids serve a scene, whether a scene may have ads now, and the layout of a native ad. */
interface AdPolicy {
    /** The unit ids to try for [scene], in order. */
    fun loadSources(scene: AdScene): List<UnitId>

    fun canShow(scene: AdScene, callback: Callback?): Boolean

    fun isNetworkAvailable(scene: AdScene, callback: Callback?): Boolean

    fun layoutFor(item: NativeItem): Int

    /** Who asks: a preload into the cache or a poll from it. */
    enum class Callback { Preload, Poll }
}
