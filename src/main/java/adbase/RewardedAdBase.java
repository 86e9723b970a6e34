/*
 * Keeps the configuration and load callback AdMob hands a rewarded-video adapter, both fixed at
 * construction for subclasses to read; the abstract class leaves showAd of MediationRewardedAd to
 * a subclass.
 */
package adbase;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/** Base of the AdMob mediation adapters that show a Mintegral rewarded video. */
public abstract class RewardedAdBase implements MediationRewardedAd {
    protected final MediationRewardedAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback;

    public RewardedAdBase(@NonNull MediationRewardedAdConfiguration adConfiguration,
                          @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
        // Arguments are stored unchecked; @NonNull is an annotation, not a runtime null test.
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
    }
}
