/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** The native ad's media slot; the stand-in shows a plain placeholder colour in it. */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(com.google.android.gms.ads.Placeholder.COLOR);
    }
}
