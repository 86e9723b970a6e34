/*
 * Binds a loaded NativeAd into a caller's FrameLayout. show hides every child and reuses a
 * NativeAdView already in the layout, or builds one from the layout id that the AdPolicy picks. It
 * then fills and registers the asset views and adds a click listener to the shared dispatcher. It
 * also sets a paid-event listener and reports the show, and only then hands the ad to the view.
 * onStop destroys the NativeAd.
 */
package com.jallazo.source.admob

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdConfig
import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdPolicy
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.item.NativeItem
import com.butter.junk.cleaner.phone.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdMobNative(
    unitId: String,
    private val item: NativeAd,
    private val dispatcher: AdMobListenerList,
    private val delegate: AdPolicy,
    val eventListener: AdEventListener,
) : NativeItem, AdMobItem {

    override val type = AdType.Native
    override val adapterName get() = item.responseInfo?.mediationAdapterClassName ?: "Unknown"

    override val adUnitId: String = unitId
    override val source = "AdMob"

    private val adConfig = AdConfig.defaults

    override fun onStop(owner: LifecycleOwner) {
        super<NativeItem>.onStop(owner)
        item.destroy()
    }

    override fun show(layout: FrameLayout, scene: AdScene) {
        val childCount = layout.childCount
        // Everything is hidden first, including a reused NativeAdView; that view is made visible
        // again after the lookup below.
        for (index in 0 until childCount) {
            layout.getChildAt(index).visibility = View.GONE
        }
        // Reusing the first NativeAdView child keeps repeated show calls on one layout from
        // stacking views; the MediaView swap only runs when a new view is built.
        var nativeAdView = layout.children.filterIsInstance<NativeAdView>().firstOrNull()
        if (nativeAdView == null) {
            val layoutId = delegate.layoutFor(this)
            nativeAdView = NativeAdView(layout.context)
            nativeAdView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.addView(nativeAdView)
            // Inflated with attachToRoot false and added explicitly, so the inflated root becomes
            // the NativeAdView's only child.
            val viewGroup = LayoutInflater.from(layout.context).inflate(layoutId, nativeAdView, false) as ViewGroup
            nativeAdView.addView(viewGroup)
            // Swap the layout's placeholder for a real MediaView with the same id and size
            val mediaPlaceholder = viewGroup.findViewById<View>(R.id.nn)
            // The inflated layout must contain a view with id R.id.nn whose parent is a ViewGroup,
            // or this lookup or cast fails; the MediaView is then added as the last child of that
            // parent.
            val parent = mediaPlaceholder.parent as ViewGroup
            parent.removeView(mediaPlaceholder)
            val mediaView = MediaView(layout.context)
            mediaView.id = mediaPlaceholder.id
            mediaView.layoutParams = mediaPlaceholder.layoutParams
            mediaView.minimumHeight = mediaPlaceholder.minimumHeight
            parent.addView(mediaView)
        }
        nativeAdView.visibility = View.VISIBLE
        val iconView = nativeAdView.findViewById<ImageView>(R.id.l0)
        // Each asset view is shown only when the ad supplies that asset, so an ad with no icon
        // hides R.id.l0 and leaves its old drawable in place.
        iconView.visibility = if (item.icon != null) View.VISIBLE else View.GONE
        item.icon?.let {
            iconView.setImageDrawable(it.drawable)
        }
        nativeAdView.iconView = iconView
        val imageView = nativeAdView.findViewById<ImageView>(R.id.l1)
        nativeAdView.imageView = imageView
        // Registered with the ad but always hidden, so images appear through the MediaView.
        imageView.visibility = View.GONE
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.nn)
        nativeAdView.mediaView = mediaView
        val headlineView = nativeAdView.findViewById<TextView>(R.id.w2)
        headlineView.visibility = if (item.headline != null) View.VISIBLE else View.GONE
        headlineView.text = item.headline
        nativeAdView.headlineView = headlineView
        val advertiserView = nativeAdView.findViewById<TextView>(R.id.w4)
        advertiserView.visibility = if (item.advertiser != null) View.VISIBLE else View.GONE
        advertiserView.text = item.advertiser
        nativeAdView.advertiserView = advertiserView
        val bodyView = nativeAdView.findViewById<TextView>(R.id.w1)
        bodyView.visibility = if (item.body != null) View.VISIBLE else View.GONE
        // Body and call-to-action fall back to an empty string, while headline and advertiser take
        // their value as given.
        bodyView.text = item.body ?: ""
        nativeAdView.bodyView = bodyView
        val callToActionView = nativeAdView.findViewById<TextView>(R.id.df)
        callToActionView.visibility = if (item.callToAction != null) View.VISIBLE else View.GONE
        callToActionView.text = item.callToAction ?: ""
        nativeAdView.callToActionView = callToActionView
        // Posted, so the layout pass runs after the visibility and text changes above.
        nativeAdView.post(nativeAdView::requestLayout)
        val listener = AdMobNativeClickListener(this, scene)
        // A new listener is added on every show call to the list that the dispatcher shares.
        dispatcher.listeners.add(listener)
        item.setOnPaidEventListener(EasyPaidEventListener(this, scene, eventListener))
        AdLogger.logAdShowed(this)
        eventListener.onAdShown(this, scene)
        // Called last, after every asset view is registered on the NativeAdView.
        nativeAdView.setNativeAd(item)
    }
}
