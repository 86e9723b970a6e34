/* Stand-in for the AdMob adapter class of the Google Mobile Ads SDK (not served here): only the key under which a request's network extras are filed. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
