/* Stand-in for the Mintegral SDK (com.mbridge.msdk, not served here): no ad network; nothing is loaded or shown. */
package com.mbridge.msdk.newinterstitial.out;

public class MBNewInterstitialHandler {
    public void playVideoMute(int muteMode) {
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }
}
