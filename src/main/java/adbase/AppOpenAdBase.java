package adbase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashHandler;

/** Base of the AdMob mediation adapters that show a Mintegral splash ad as an app-open ad. */
public abstract class AppOpenAdBase implements MediationAppOpenAd {
    protected final MediationAppOpenAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> adLoadCallback;
    /** The loaded splash ad; null until Mintegral fills one. */
    protected SplashAd appOpenAd;

    public AppOpenAdBase(@NonNull MediationAppOpenAdConfiguration adConfiguration,
                         @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
    }

    protected SplashAd getMintegralAd() {
        return appOpenAd;
    }

    /** A Mintegral splash ad: its handler shows it in a container. */
    public static class SplashAd {
        public MBSplashHandler a;

        public void showInContainer(ViewGroup container) {
            if (a != null) {
                a.show(container);
            }
        }
    }
}
