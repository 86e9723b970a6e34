/*
 * Keeps the configuration and load callback AdMob hands a banner adapter, both fixed at
 * construction, and gives AdMob the banner through getView; the class is abstract, so loading the
 * ad and setting bannerView fall to a subclass.
 */
package adbase;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/** Base of the AdMob mediation adapters that show a Mintegral banner. */
public abstract class BannerAdBase implements MediationBannerAd {
    protected final MediationBannerAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> adLoadCallback;
    /** The loaded banner's view; null until Mintegral fills one. */
    protected View bannerView;

    public BannerAdBase(@NonNull MediationBannerAdConfiguration adConfiguration,
                        @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public View getView() {
        // Returns the field as it stands, so a call made before bannerView is set gets null.
        return bannerView;
    }
}
