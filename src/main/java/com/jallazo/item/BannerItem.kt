package com.jallazo.item

import android.view.ViewGroup
import com.jallazo.AdScene

interface BannerItem : AdItem {
    /** Puts the banner in [container] as its only child. */
    fun show(container: ViewGroup, scene: AdScene)
}
