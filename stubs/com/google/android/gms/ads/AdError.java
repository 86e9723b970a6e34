/* Stand-in for the Google Mobile Ads SDK (not served here): no network, no third-party content; every load succeeds on the main thread with a placeholder ad, a full-screen ad reports shown then dismissed without a screen of its own, native and banner ads are plain placeholder views, paid events carry no value. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
