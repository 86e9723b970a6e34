// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

public interface ICallbackRepeatFileScan {
    void onStart();

    /** Steps done, steps in all, the file being looked at. */
    void onProgress(int done, int total, String path);

    /** 1 when the scan completed, 0 when it was cancelled. */
    void onFinished(int result);
}
