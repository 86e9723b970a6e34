/* Stand-in for the Google Mobile Ads mediation API (not served here): the stand-in SDK runs no mediation, so these types only let the app's adapters compile. */
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
