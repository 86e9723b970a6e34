/*
 * Keeps the configuration and load callback AdMob hands an interstitial adapter, both fixed at
 * construction for subclasses to read. showAd of MediationInterstitialAd is not implemented here,
 * so only a concrete subclass can show the ad.
 */
package adbase;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/** Base of the AdMob mediation adapters that show a Mintegral interstitial. */
public abstract class InterstitialAdBase implements MediationInterstitialAd {
    protected final MediationInterstitialAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> adLoadCallback;

    public InterstitialAdBase(@NonNull MediationInterstitialAdConfiguration adConfiguration,
                              @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> adLoadCallback) {
        // The @NonNull marks are annotations only; nothing here checks the arguments for null.
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
    }
}
