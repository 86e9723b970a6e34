/*
 * Native item holding one MaxAd and the loader it came from. show hides the layout's existing
 * children, then reuses or creates a MaxNativeAdView bound to the layout chosen by delegate. It
 * registers revenue and click listeners on the loader, reports the impression and renders the ad
 * into the view. Lifecycle callbacks are empty except onDestroy, which releases the ad through the
 * loader.
 */
package com.jallazo.source.max

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdConfig
import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdPolicy
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.NativeItem
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.butter.junk.cleaner.phone.R

class MaxNative(
    val ad: MaxAd,
    val loader: MaxNativeAdLoader,
    val delegate: AdPolicy,
    val eventListener: AdEventListener,
) : NativeItem, MaxAdItem {

    override val sdkName: String
        get() = "Max"

    override val type: AdType
        get() = AdType.Native

    override val networkName: String
        get() = ad.networkName

    override val unitId: String
        get() = ad.adUnitId

    private val config = AdConfig.defaults

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<NativeItem>.onDestroy(owner)
        // After the loader destroys the ad, show should not be called on this item again.
        loader.destroy(ad)
    }

    override fun show(layout: FrameLayout, scene: AdScene) {
        // Hides every child, including an ad view left by an earlier show; the reused ad view is
        // made visible again below.
        val count = layout.childCount
        for (index in 0 until count) {
            layout.getChildAt(index).visibility = View.GONE
        }
        // Reuse an ad view already added to the layout, if any
        var adView = layout.children.filterIsInstance<MaxNativeAdView>().firstOrNull()
        // The binder maps the title, body, advertiser, icon, media, options and call-to-action
        // slots to view IDs, which must exist in the layout that layoutFor returns.
        if (adView == null) {
            val layoutId = delegate.layoutFor(this)
            val binder = MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(R.id.w3)
                .setBodyTextViewId(R.id.w1)
                .setAdvertiserTextViewId(R.id.w4)
                .setIconImageViewId(R.id.l0)
                .setMediaContentViewGroupId(R.id.m3)
                .setOptionsContentViewGroupId(R.id.m0)
                .setCallToActionButtonId(R.id.df)
                .build()
            adView = MaxNativeAdView(binder, layout.context)
            // Added only once; later shows find it through filterIsInstance instead of adding
            // another.
            layout.addView(adView)
        }
        adView.visibility = View.VISIBLE

        val listener = EasyRevenueListener(this, scene, eventListener)
        loader.setRevenueListener(listener)
        loader.setNativeAdListener(NativeAdClickListener(this, scene))
        // The shown event is reported here, before render, rather than from an SDK impression
        // callback.
        AdLogger.logAdShowed(this)
        eventListener.onAdShown(this, scene)
        loader.render(adView, ad)
        // Posted rather than run directly, so the task executes after show returns and after
        // render has filled adView.
        adView.post(NativeAdBlurTask(adView, 0))
    }



}
