/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.Placeholder;
import com.google.android.gms.ads.ResponseInfo;

/** Every load succeeds with a placeholder app-open ad. */
public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        Placeholder.post(() -> callback.onAdLoaded(new PlaceholderAd(adUnitId)));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    private static final class PlaceholderAd extends AppOpenAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paidListener;

        PlaceholderAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return Placeholder.RESPONSE_INFO;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            paidListener = listener;
        }

        /** Opens no screen: reports shown, then dismissed. */
        @Override
        public void show(Activity activity) {
            Placeholder.showFullScreen(callback, paidListener);
        }
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
