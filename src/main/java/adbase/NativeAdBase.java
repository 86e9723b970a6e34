package adbase;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

import java.util.ArrayList;
import java.util.List;

/** Base of the AdMob mediation adapters that map a Mintegral native ad onto AdMob's native ad. */
public abstract class NativeAdBase extends UnifiedNativeAdMapper implements OnMBMediaViewListener {
    protected final MediationNativeAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> adLoadCallback;
    /** The loaded Mintegral ad; null until Mintegral fills one. */
    protected Campaign campaign;

    public NativeAdBase(@NonNull MediationNativeAdConfiguration adConfiguration,
                        @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.adLoadCallback = adLoadCallback;
    }

    /** The view and every view under it. */
    public static List<View> collectChildViews(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(collectChildViews(group.getChildAt(i)));
            }
        }
        return views;
    }
}
