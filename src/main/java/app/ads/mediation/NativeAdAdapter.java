/*
 * Registers a mediated native ad's views with MBNativeHandler for tracking and later unregisters
 * them. trackViews also hooks this adapter as the media listener on the MBMediaView inside the
 * first MediaView asset. Both methods pass the inherited campaign field to the handler and skip
 * the handler call while nativeHandler is null.
 */
package app.ads.mediation;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import adbase.NativeAdBase;

public class NativeAdAdapter extends NativeAdBase {
    /**
     * Not assigned in this class; while it is null, trackViews and untrackView register or
     * unregister nothing.
     */
    public MBNativeHandler nativeHandler;

    public NativeAdAdapter(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
                           @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        super(mediationNativeAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public final void trackViews(@NonNull View view, @NonNull Map<String, View> clickableViews, @NonNull Map<String, View> nonClickableViews) {
        // Copies the clickable map so that removing keys leaves the caller's map untouched.
        HashMap assetViews = new HashMap(clickableViews);
        // Views stored under the keys "3011" and "3012" are kept out of the list passed to
        // registerView.
        assetViews.remove("3011");
        assetViews.remove("3012");
        // HashMap value order is unspecified, so which MediaView counts as the first one can vary
        // between calls.
        ArrayList views = new ArrayList(assetViews.values());
        // Only the first media view is inspected; its first Mintegral media child gets the listener.
        for (int i = 0; i < views.size(); i++) {
            View assetView = (View) views.get(i);
            if (assetView instanceof MediaView) {
                int childIndex = 0;
                while (childIndex < ((MediaView) assetView).getChildCount()) {
                    View childAt = ((MediaView) assetView).getChildAt(childIndex);
                    if (childAt instanceof MBMediaView) {
                        ((MBMediaView) childAt).setOnMediaViewListener(this);
                        break;
                    }
                    childIndex++;
                }
                // Leaves the outer loop after the first MediaView, even when that view has no
                // MBMediaView child.
                break;
            }
        }
        if (this.nativeHandler != null) {
            this.nativeHandler.registerView(view, views, campaign);
        }
    }

    @Override
    public final void untrackView(View view) {
        if (this.nativeHandler != null) {
            this.nativeHandler.unregisterView(view, NativeAdBase.collectChildViews(view), campaign);
        }
    }
}
