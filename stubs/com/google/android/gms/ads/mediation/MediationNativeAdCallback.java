/* Stand-in for the Google Mobile Ads mediation API (not served here): the stand-in SDK runs no mediation, so these types only let the app's adapters compile. */
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
}
