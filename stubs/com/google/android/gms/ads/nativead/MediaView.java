/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network; every load ends in "no fill" and nothing is shown. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** The native ad's media slot; the stand-in puts nothing in it. */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
