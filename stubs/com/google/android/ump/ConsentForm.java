/* Stand-in for Google's User Messaging Platform (consent SDK, not served here): no consent form is ever required; ads may be requested once the consent information is updated. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
