/* Stand-in for Google's User Messaging Platform (consent SDK, not served here): no consent form is ever required; ads may be requested once the consent information is updated. */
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
