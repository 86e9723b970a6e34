/*
 * Empty implementations of all MaxAdViewAdListener callbacks, so a subclass such as the one in
 * MaxBanner overrides only the events it needs.
 */
package com.jallazo.source.max

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

open class MaxAdViewListenerAdapter : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(unitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    /**
     * Expanded and collapsed are final, so these two events always do nothing in every subclass.
     */
    final override fun onAdExpanded(ad: MaxAd) {
    }

    final override fun onAdCollapsed(ad: MaxAd) {
    }
}
