/*
 * Shows a mediated rewarded video through the MBRewardVideoHandler in the public
 * rewardVideoHandler field, applying the mute choice from the mediation extras before showing.
 */
package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import adbase.RewardedAdBase;

public class RewardedAdAdapter extends RewardedAdBase {

    /**
     * Must be set before showAd runs, because showAd calls it twice with no null check.
     */
    public MBRewardVideoHandler rewardVideoHandler;

    public RewardedAdAdapter(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                             @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public final void showAd(@NonNull Context context) {
        boolean isMute = this.adConfiguration.getMediationExtras().getBoolean("mute_audio");
        // A true "mute_audio" extra gives mode 1; false or a missing key gives 2, and the mode is
        // applied before show.
        this.rewardVideoHandler.playVideoMute(isMute ? 1 : 2);
        this.rewardVideoHandler.show();
    }
}
