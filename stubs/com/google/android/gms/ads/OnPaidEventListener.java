/* Stand-in for the Google Mobile Ads SDK (not served here): no ad network; every load ends in "no fill" and nothing is shown. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
