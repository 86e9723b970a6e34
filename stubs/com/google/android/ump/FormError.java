/* Stand-in for Google's User Messaging Platform (consent SDK, not served here): no network and no form; consent is "not required" (ads may be requested) unless a request's debug settings put the device in the EEA, which makes it required; no form can be shown, so it then stays required. */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
