// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

public interface ICallbackRepeatFileClear {
    void onStart();

    /** Files done, files in all, the file just deleted (or failed). */
    void onProgress(int done, int total, RepeatFileInfo info);

    /** 1 when every file was deleted, 0 otherwise. */
    void onFinished(int result);
}
