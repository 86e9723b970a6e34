// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk;

/** Raised by the SDK entry points when the clear module is not ready. */
public class ClearSDKException extends Exception {
    public ClearSDKException(String message) {
        super(message);
    }
}
