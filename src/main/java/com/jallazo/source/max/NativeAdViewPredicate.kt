/*
 * Returns true only for MaxNativeAdView instances and false for null or any other object.
 */
package com.jallazo.source.max

import com.applovin.mediation.nativeAds.MaxNativeAdView

internal object NativeAdViewPredicate : (Any?) -> Boolean {

    override fun invoke(obj: Any?): Boolean {
        return obj is MaxNativeAdView
    }
}
