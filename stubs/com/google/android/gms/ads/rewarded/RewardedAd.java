/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.Placeholder;

/** Every load succeeds with a placeholder rewarded ad. */
public abstract class RewardedAd extends Placeholder.FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        Placeholder.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId) {
        }));
    }

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /** Plays nothing, so no reward is earned. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder();
    }
}
