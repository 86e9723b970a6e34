/*
 * Shows a mediated app open ad by adding a fresh RelativeLayout to the activity's content view and
 * rendering the ad from the inherited appOpenAd field inside it. The constructor hands loading and
 * the callbacks to AppOpenAdBase.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import adbase.AppOpenAdBase;

public class AppOpenAdAdapter extends AppOpenAdBase {

    public AppOpenAdAdapter(@NonNull MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration,
                            @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> mediationAdLoadCallback) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void showAd(@NonNull Context context) {
        // The context must be an Activity: the cast throws ClassCastException otherwise, and the
        // content view comes from the activity's window.
        Activity activity = (Activity) context;
        if (this.appOpenAd != null) {
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(relativeLayout);
            this.appOpenAd.showInContainer(relativeLayout);
        }
    }
}
