// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoScan {
    void onStart();

    /** Files looked at, videos found so far, the file being looked at. */
    void onProgress(int scanned, int found, String path);

    /** 1 when the scan completed. */
    void onFinished(int result);
}
