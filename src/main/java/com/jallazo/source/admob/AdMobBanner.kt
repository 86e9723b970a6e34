/*
 * Wraps a loaded AdMob AdView as a banner item. show detaches the view from any earlier parent,
 * installs click and paid-event listeners bound to the given scene, reports the show and then adds
 * the view to the container. onStop destroys the view after the BannerItem default runs.
 */
package com.jallazo.source.admob

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdConfig
import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.BannerItem
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

class AdMobBanner(
    private val adView: AdView,
    private val eventListener: AdEventListener,
) : BannerItem, AdMobItem {

    override val type = AdType.Banner
    /**
     * Read once at construction; "Unknown" is used when responseInfo or the adapter class name is
     * null.
     */
    override val adapterName = adView.responseInfo?.mediationAdapterClassName ?: "Unknown"

    override val adUnitId: String = adView.adUnitId
    override val source = "AdMob"

    private val adConfig = AdConfig.defaults

    override fun onStop(owner: LifecycleOwner) {
        super<BannerItem>.onStop(owner)
        adView.destroy()
    }

    override fun show(container: ViewGroup, scene: AdScene) {
        // A view that still has a parent cannot be added elsewhere, so the view is detached from
        // its old container first.
        container.removeAllViews()
        (adView.parent as? ViewGroup)?.removeView(adView)

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                AdLogger.logAdClicked(this@AdMobBanner)
                eventListener.onAdClicked(this@AdMobBanner, scene)
            }
        }
        adView.setOnPaidEventListener(EasyPaidEventListener(this, scene, eventListener))
        // The show is logged and reported before the view is attached to the container.
        AdLogger.logAdShowed(this)
        eventListener.onAdShown(this, scene)
        container.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                AdLogger.logAdClicked(this@AdMobBanner)
                eventListener.onAdClicked(this@AdMobBanner, scene)
            }
        }
    }
}
