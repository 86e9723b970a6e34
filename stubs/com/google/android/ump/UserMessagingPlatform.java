/* Stand-in for Google's User Messaging Platform (consent SDK, not served here): no network and no form; consent is "not required" (ads may be requested) unless a request's debug settings put the device in the EEA, which makes it required; no form can be shown, so it then stays required. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent state per process. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new LocalConsentInformation();
        return consentInformation;
    }

    /** The stand-in has no form to show: the listener is told the form was dismissed without error, and consent stays as it was. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        /** A consent form would be required: set by an update whose debug settings put the device in the EEA. */
        private volatile boolean required;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                required = parameters.debugSettings != null
                        && parameters.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        /** True while consent is "not required". */
        @Override
        public boolean canRequestAds() {
            return !required;
        }
    }
}
