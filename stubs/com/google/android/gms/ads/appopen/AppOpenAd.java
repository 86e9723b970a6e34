/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.Placeholder;

/** Every load succeeds with a placeholder app-open ad. */
public abstract class AppOpenAd extends Placeholder.FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        Placeholder.post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId) {
        }));
    }

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public void show(Activity activity) {
        showPlaceholder();
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
