/* Stand-in for the Mintegral SDK (com.mbridge.msdk, not served here): no ad network; nothing is loaded or shown. */
package com.mbridge.msdk.out;

import android.view.View;

import java.util.List;

public class MBNativeHandler {
    /** Tracks no impression or click. */
    public void registerView(View view, List<View> views, Campaign campaign) {
    }

    public void unregisterView(View view, List<View> views, Campaign campaign) {
    }
}
