/* Stand-in for the Mintegral SDK (com.mbridge.msdk, not served here): no ad network; nothing is loaded or shown. */
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    /** Nothing was loaded, so nothing is put in the container. */
    public void show(ViewGroup container, String bidToken) {
    }

    /** Nothing was loaded, so nothing is put in the container. */
    public void show(ViewGroup container) {
    }
}
