/*
 * Banner ad adapter that only passes its mediation configuration and load callback to
 * BannerAdBase; it declares no fields or methods of its own, so all loading and rendering is
 * inherited.
 */
package app.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import adbase.BannerAdBase;

public class BannerAdAdapter extends BannerAdBase {

    public BannerAdAdapter(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
                           @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        super(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }
}
