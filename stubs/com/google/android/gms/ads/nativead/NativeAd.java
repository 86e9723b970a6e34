/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network; every load ends in "no fill" and nothing is shown. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** Never loaded by the stand-in (every native load ends in "no fill"). */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
