package com.jallazo.item

import android.widget.FrameLayout
import com.jallazo.AdScene

interface NativeItem : AdItem {
    /** Shows the ad in [layout], hiding its other children. */
    fun show(layout: FrameLayout, scene: AdScene)
}
