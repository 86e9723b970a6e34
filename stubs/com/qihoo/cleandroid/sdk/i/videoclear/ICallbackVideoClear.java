// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoClear {
    void onStart();

    /** Videos done, videos in all, the video just deleted (or failed). */
    void onProgress(int done, int total, VideoInfo info);

    /** 1 when every video was deleted, 0 otherwise. */
    void onFinished(int result);
}
