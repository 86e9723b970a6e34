/*
 * Wraps a MaxAdView as a banner item. show attaches the view to a container, installs listeners
 * and starts a load, while the lifecycle callbacks resume and pause auto-refresh and destroy the
 * view. Within one show call, the first load outcome, success or failure, goes to eventListener
 * once, guarded by a local flag. Display, click and display-failure events are forwarded each time
 * they fire. loadedAd is replaced on every successful load, so networkName follows the most recent
 * ad.
 */
package com.jallazo.source.max

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber
import com.jallazo.AdConfig
import com.jallazo.AdEventListener
import com.jallazo.AdLogger
import com.jallazo.AdScene
import com.jallazo.AdType
import com.jallazo.UnitId
import com.jallazo.item.BannerItem
import com.jallazo.provider.AdResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import timing.LoadTimer

class MaxBanner(
    val adView: MaxAdView,
    val _unitId: UnitId,
    val eventListener: AdEventListener,
) : BannerItem, MaxAdItem {

    override val sdkName: String
        get() = "Max"

    override val type: AdType
        get() = AdType.Banner

    override val unitId: String
        get() = _unitId.id

    /**
     * Null until the first onAdLoaded, so networkName returns "Unload" before any ad has arrived.
     */
    private var loadedAd: MaxAd? = null
    override val networkName: String
        get() = loadedAd?.networkName ?: "Unload"

    private val config = AdConfig.defaults

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Auto-refresh runs only between onResume and onPause of the owner.
     */
    override fun onResume(owner: LifecycleOwner) {
        adView.startAutoRefresh()
    }

    override fun onPause(owner: LifecycleOwner) {
        adView.stopAutoRefresh()
    }

    /**
     * Runs the BannerItem default first, then destroys the SDK view, which must not be shown again
     * afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super<BannerItem>.onDestroy(owner)
        adView.destroy()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun show(container: ViewGroup, scene: AdScene) {
        // Kept hidden until onAdLoaded makes it visible, so the container holds no visible view
        // while the load is pending.
        adView.visibility = View.GONE
        adView.setRevenueListener(EasyRevenueListener(this, scene, eventListener))
        eventListener.onRequest(scene, _unitId)

        // Created before loadAd; timer.end is read only in whichever load callback reports first.
        val timer = LoadTimer()

        // The load result is reported only once
        var reported = false

        adView.setListener(object : MaxAdViewListenerAdapter() {
            override fun onAdLoaded(ad: MaxAd) {
                Timber.tag("AdsProvider")
                Timber.i("Max.Banner.onAdLoaded, unitId=" + ad.adUnitId)
                adView.visibility = View.VISIBLE
                // With auto-refresh, onAdLoaded fires again for each refreshed ad; only the first
                // call reports completion, and later ones just update loadedAd and visibility.
                if (!reported) {
                    eventListener.onAdLoadCompleted(scene, _unitId, this@MaxBanner, timer.end)
                    reported = true
                }
                loadedAd = ad
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                AdLogger.logAdFailedToShow(this@MaxBanner, error.toString())
                eventListener.onAdFailed(this@MaxBanner, scene, "code=${error.code}, message=${error.message}")
            }


            override fun onAdDisplayed(ad: MaxAd) {
                AdLogger.logAdShowed(this@MaxBanner)
                eventListener.onAdShown(this@MaxBanner, scene)
            }


            override fun onAdLoadFailed(unitId: String, error: MaxError) {
                Timber.tag("AdsProvider")
                Timber.i("Max.Banner.onAdLoadFailed unitId=$unitId, error=$error")
                if (!reported) {
                    // A failure also sets the flag, so if a later refresh then succeeds, that
                    // success is not reported as a load completion.
                    eventListener.onRequestFailed(scene, _unitId, AdResult.Failure(7, "code=${error.code}, message=${error.message}"), timer.end)
                    reported = true
                }
            }

            override fun onAdClicked(ad: MaxAd) {
                AdLogger.logAdClicked(this@MaxBanner)
                eventListener.onAdClicked(this@MaxBanner, scene)
            }
        })

        // Also detaches adView if an earlier showIn put it in this or another container. addView
        // throws if the view still has a parent.
        container.removeAllViews()
        (adView.parent as? ViewGroup)?.removeView(adView)
        container.addView(adView)

        // Called after the listener is set and the view is attached, so the load callbacks reach
        // the listener above.
        adView.loadAd()

    }

}
