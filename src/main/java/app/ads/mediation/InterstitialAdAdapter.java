/*
 * Shows a mediated interstitial in two steps: it applies the mute choice from the mediation extras
 * to the MBNewInterstitialHandler held in field a of the ad object, then calls show on that
 * handler.
 */
package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.ads.mediation.mintegral.f_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

import adbase.InterstitialAdBase;

public class InterstitialAdAdapter extends InterstitialAdBase {
    /**
     * Must be set before showAd runs, because showAd reads it twice with no null check.
     */
    public f_2 ad;

    public InterstitialAdAdapter(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                 @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        super(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public final void showAd(@NonNull Context context) {
        boolean isMute = this.adConfiguration.getMediationExtras().getBoolean("mute_audio");
        f_2 mintegralInterstitial = this.ad;
        // A true "mute_audio" extra maps to mode 1; false maps to 2, and so does an absent key,
        // since Bundle.getBoolean defaults to false.
        int muteMode = isMute ? 1 : 2;
        MBNewInterstitialHandler interstitialHandler = mintegralInterstitial.a;
        // When field a is null, both steps are skipped, so neither the mute mode nor show is
        // applied.
        if (interstitialHandler != null) {
            interstitialHandler.playVideoMute(muteMode);
        }
        MBNewInterstitialHandler interstitialHandler2 = this.ad.a;
        if (interstitialHandler2 != null) {
            interstitialHandler2.show();
        }

    }
}
