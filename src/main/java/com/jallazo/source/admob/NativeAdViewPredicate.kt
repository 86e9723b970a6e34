/*
 * A predicate that is true only for NativeAdView instances; null gives false.
 */
package com.jallazo.source.admob

import com.google.android.gms.ads.nativead.NativeAdView

internal val nativeAdView: (Any?) -> Boolean = { it is NativeAdView }
