/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.Placeholder;
import com.google.android.gms.ads.ResponseInfo;

/** The stand-in's native ad (no such class in the SDK): no assets, so the app's ad layout shows only the plain media placeholder. */
public final class PlaceholderNativeAd extends NativeAd {
    private OnPaidEventListener paidListener;
    private boolean shown;

    @Override
    public ResponseInfo getResponseInfo() {
        return Placeholder.RESPONSE_INFO;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    @Override
    public void destroy() {
    }

    /** Put on screen by a NativeAdView: the first time, its paid event (no value). */
    @Override
    void onShown() {
        if (shown) return;
        shown = true;
        Placeholder.post(() -> Placeholder.reportPaid(paidListener));
    }
}
