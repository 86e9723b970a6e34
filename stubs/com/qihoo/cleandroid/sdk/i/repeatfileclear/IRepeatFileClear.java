// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.List;

/**
 * Duplicate files on the storage: same size, then same content (SHA-1). In each group every copy but the most
 * recently modified one starts selected. Callbacks come on the main thread.
 */
public interface IRepeatFileClear {
    void scan(ICallbackRepeatFileScan callback);

    void cancelScan();

    /** The groups found by the last scan. */
    List<RepeatFileGroup> getRepeatFileGroupList();

    /** Deletes the given files and drops them from the groups (a group left with one file goes). */
    void clear(List<RepeatFileInfo> files, ICallbackRepeatFileClear callback);
}
