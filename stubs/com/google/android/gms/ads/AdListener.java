/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
