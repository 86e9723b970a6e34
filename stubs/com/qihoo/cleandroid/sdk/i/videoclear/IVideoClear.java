// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.List;

/** Video files on the storage, grouped by app or folder. Callbacks come on the main thread. */
public interface IVideoClear {
    void scan(ICallbackVideoScan callback);

    /** The groups found by the last scan. */
    List<VideoCategory> getAppVideoList();

    void clear(List<VideoInfo> videos, ICallbackVideoClear callback);
}
