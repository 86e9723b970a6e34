/* Stand-in for the Mintegral adapter's interstitial ad (obfuscated f_2) of the AdMob-Mintegral mediation adapter (not served here). */
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

public class f_2 {
    /** The Mintegral interstitial handler; null until an ad is loaded, which never happens here. */
    public MBNewInterstitialHandler a;
}
