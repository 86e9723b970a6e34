/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A banner view: loadAd fills it with a plain placeholder of the banner's height and tells its listener the ad loaded. */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;
    private OnPaidEventListener paidListener;
    private boolean loaded;
    private boolean paidReported;

    public AdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    /** Null until an ad has loaded. */
    public ResponseInfo getResponseInfo() {
        return loaded ? Placeholder.RESPONSE_INFO : null;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void loadAd(AdRequest request) {
        Placeholder.post(() -> {
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Placeholder.COLOR);
            int heightDp = adSize != null ? adSize.getHeight() : 50;
            int height = Math.round(heightDp * getResources().getDisplayMetrics().density);
            addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    /** On screen with an ad: the impression's paid event (no value), once. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !paidReported) {
            paidReported = true;
            Placeholder.post(() -> Placeholder.reportPaid(paidListener));
        }
    }

    public void destroy() {
        removeAllViews();
    }
}
